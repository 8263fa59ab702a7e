/*
 * Wires SetActivity's views to the layout. The constructor looks up nine views into the activity's
 * fields. It then finds eight clickable views by id, attaches one shared debouncing listener that
 * forwards to the activity's onClick, and keeps those views in clickViews. unbind detaches those
 * listeners, drops the array and nulls the nine fields; target doubles as the bound flag, so a
 * second unbind throws. Three of the click ids belong to no field, so those views are held only in
 * clickViews.
 */
package com.bravelin.classmates.ui.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bravelin.classmates.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The binding ButterKnife.bind(SetActivity) looks up (butterknife 8.4.0;
 * SetActivity_ViewBinder is the older form): the @BindView fields, and the clicks of the views
 * onClick handles.
 */
public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private SetActivity target;
    /**
     * Kept so that unbind can detach exactly the listeners set here, including those on the views
     * that have no field.
     */
    private View[] clickViews;

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;
        target.mBack = Utils.findRequiredViewAsType(source, R.id.base_imgview_black_back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.base_public_title_black, "field 'mTitle'", TextView.class);
        target.exitLogin = Utils.findRequiredViewAsType(source, R.id.set_exit_login, "field 'exitLogin'", Button.class);
        target.toggleButtonJobInvite = Utils.findRequiredViewAsType(source, R.id.toggleButtonJobInvite, "field 'toggleButtonJobInvite'", ToggleButton.class);
        target.toggleButtonIsPush = Utils.findRequiredViewAsType(source, R.id.toggleButtonIsPush, "field 'toggleButtonIsPush'", ToggleButton.class);
        target.toggleButtonIsLookResume = Utils.findRequiredViewAsType(source, R.id.toggleButtonIsLookResume, "field 'toggleButtonIsLookResume'", ToggleButton.class);
        target.mTvSetPwd = Utils.findRequiredViewAsType(source, R.id.set_set_password, "field 'mTvSetPwd'", TextView.class);
        target.mTvClearCache = Utils.findRequiredViewAsType(source, R.id.set_clear_cache, "field 'mTvClearCache'", TextView.class);
        target.mTvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.set_check_update, "field 'mTvCheckUpdate'", TextView.class);
        // set_job_invite, set_is_push and set_is_look_resume are views separate from the three
        // toggle buttons bound above.
        int[] ids = {R.id.set_exit_login, R.id.base_imgview_black_back, R.id.set_job_invite, R.id.set_set_password,
                R.id.set_is_push, R.id.set_is_look_resume, R.id.set_check_update, R.id.set_clear_cache};
        clickViews = new View[ids.length];
        // One listener serves all eight views; ButterKnife's debouncing drops a click that follows
        // another too closely.
        DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        for (int i = 0; i < ids.length; i++) {
            // A missing id throws IllegalStateException here, so the later ids in the list get no
            // listener.
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            clickViews[i].setOnClickListener(onClick);
        }
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Setting null listeners makes the views release their reference to this binding and its
        // target.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
        target.mBack = null;
        target.mTitle = null;
        target.exitLogin = null;
        target.toggleButtonJobInvite = null;
        target.toggleButtonIsPush = null;
        target.toggleButtonIsLookResume = null;
        target.mTvSetPwd = null;
        target.mTvClearCache = null;
        target.mTvCheckUpdate = null;
    }
}
