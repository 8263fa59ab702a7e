/*
 * Gives Butter Knife a binder for LoginActivity: bind passes finder, target and source to a new
 * LoginActivityBinding and returns it as the Unbinder.
 */
package com.bravelin.classmates.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the LoginActivity.
 *
 */
public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
    @Override
    public Unbinder bind(Finder finder, LoginActivity target, Object source) {
        return new LoginActivityBinding<>(target, finder, source);
    }
}
