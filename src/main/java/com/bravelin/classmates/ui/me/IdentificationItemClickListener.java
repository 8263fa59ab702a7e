/*
 * Responds to a tap on a verification menu row. An item already in state "1" only gets a toast
 * naming it. Any other state opens the verification web screen with that menu item attached.
 */
package com.bravelin.classmates.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.IdentificationMenu;
import com.bravelin.classmates.ui.webview.IdentificationWebActivity;

class IdentificationItemClickListener implements AdapterView.OnItemClickListener {
    final MyIdentificationActivity activity;

    IdentificationItemClickListener(MyIdentificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Unlike the favorites lists, this list uses the tapped position directly as the index
        // into menus.
        IdentificationMenu identificationMenu = activity.menus.get(position);
        if (identificationMenu.getID_STATE().equals("1")) {
            activity.showToastMsgShort("你已认证" + identificationMenu.getID_TITLE());
        } else {
            Intent intent = new Intent(activity, IdentificationWebActivity.class);
            Bundle bundle = new Bundle();
            // The whole menu item travels serialized under the "authEntity" key, for the web
            // screen to read.
            bundle.putSerializable("authEntity", identificationMenu);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
