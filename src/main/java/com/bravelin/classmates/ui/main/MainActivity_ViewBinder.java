/*
 * Gives Butter Knife a binder for MainActivity: bind passes finder, target and source to a new
 * MainActivityBinding and returns it as the Unbinder.
 */
package com.bravelin.classmates.ui.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the MainActivity.
 *
 */
public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {

    @Override
    public Unbinder bind(Finder finder, MainActivity target, Object source) {
        return new MainActivityBinding<>(target, finder, source);
    }
}
