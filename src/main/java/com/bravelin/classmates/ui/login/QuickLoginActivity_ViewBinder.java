/*
 * Gives Butter Knife a binder for QuickLoginActivity: bind passes finder, target and source to a
 * new QuickLoginActivityBinding and returns it as the Unbinder.
 */
package com.bravelin.classmates.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the QuickLoginActivity.
 *
 */
public final class QuickLoginActivity_ViewBinder implements ViewBinder<QuickLoginActivity> {

    @Override
    public Unbinder bind(Finder finder, QuickLoginActivity target, Object source) {
        return new QuickLoginActivityBinding<>(target, finder, source);
    }

}
