/*
 * Gives Butter Knife a binder for ApplyMedalActivity: bind passes finder, target and source to a
 * new ApplyMedalActivityBinding and returns it as the Unbinder.
 */
package com.bravelin.classmates.ui.mymedal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the ApplyMedalActivity.
 *
 */
public final class ApplyMedalActivity_ViewBinder implements ViewBinder<ApplyMedalActivity> {
    @Override
    public Unbinder bind(Finder finder, ApplyMedalActivity target, Object source) {
        return new ApplyMedalActivityBinding<>(target, finder, source);
    }
}
