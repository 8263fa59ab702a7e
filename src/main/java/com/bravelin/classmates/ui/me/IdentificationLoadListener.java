/*
 * Receives the verification menu response for MyIdentificationActivity. On success it parses the
 * body into the activity's menuBean and menus. When the activity is in "part" mode with a label,
 * it narrows the menus to the ids that label names. It then pushes the result into menuAdapter. On
 * failure it shows the server's return message in a toast.
 */
package com.bravelin.classmates.ui.me;

import android.text.TextUtils;
import android.widget.Toast;

import com.minonex.http.MeStringHttpResponseListener;
import com.minonex.util.GetGsondata;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.common.utils.StringUtil;
import com.bravelin.classmates.ui.entity.IdentificationMenu;
import com.bravelin.classmates.ui.entity.IdentificationMenuBean;

import java.util.ArrayList;
import java.util.List;

class IdentificationLoadListener extends MeStringHttpResponseListener {
    final MyIdentificationActivity activity;

    IdentificationLoadListener(MyIdentificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The failure body is passed through ResponseError.toJsonString before parsing, and the
        // toast shows its RETURN_MSG.
        ResponseError responseError = com.alibaba.fastjson.JSON.parseObject(ResponseError.toJsonString(content), ResponseError.class);
        Toast.makeText(activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LogUtil.error("MyIdentificationActivity", "content=" + content);
        activity.menuBean = GetGsondata.getgson(content, IdentificationMenuBean.class);

        activity.menus = activity.menuBean.getDATA();
        // Filtering happens only for type "part" with a non-empty label; in every other case all
        // menus are shown.
        if ("part".equals(activity.type) && !TextUtils.isEmpty(activity.label)) {
            String[] ids = StringUtil.stringSliptArr(activity.label, ",");
            List<IdentificationMenu> menus_new = new ArrayList<>();
            for (IdentificationMenu menu : activity.menus) {
                // Kept menus follow the server order, not the label order. For example, label
                // "5,2" against menus with ids 1, 2, 3 and 5 keeps 2 and then 5. An id repeated in
                // the label adds its menu twice.
                for (int i = 0; i < ids.length; i++) {
                    if (menu.getID_ID().equals(ids[i])) {
                        menus_new.add(menu);
                    }
                }
            }
            // The matches are collected in a separate list first, so clearing menus cannot drop
            // any entry before it has been checked.
            activity.menus.clear();
            activity.menus.addAll(menus_new);
        }
        activity.menuAdapter.setItems(activity.menus);
        activity.menuAdapter.notifyDataSetChanged();
    }
}
