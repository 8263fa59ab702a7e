/*
 * Click listener that closes the page by calling closePage on the SimpleWebActivity_ it was built
 * with.
 */
package com.bravelin.classmates.ui.webview;

import android.view.View;

class SimpleWebClickListener implements View.OnClickListener {

    final SimpleWebActivity_ activity;

    SimpleWebClickListener(SimpleWebActivity_ activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.closePage();
    }
}
