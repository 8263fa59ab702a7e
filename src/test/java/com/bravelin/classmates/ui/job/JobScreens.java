package com.bravelin.classmates.ui.job;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

/** What the job screens' tests share: the list a drop-down menu builds in code. */
final class JobScreens {

    private JobScreens() {
    }

    /** The list under root that shows the adapter (the drop-down menus build theirs in code). */
    static ListView listOf(View root, Adapter adapter) {
        if (root instanceof ListView && ((ListView) root).getAdapter() == adapter) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listOf(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
