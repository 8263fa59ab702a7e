/*
 * Gives the binding framework its entry point for WelcomeActivity: each bind call returns a new
 * WelcomeActivityUnbinder built from the target, finder and source.
 */
package com.bravelin.classmates.ui.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
    @Override
    public Unbinder bind(Finder finder,
                                                                 WelcomeActivity target, Object source) {
        return new WelcomeActivityUnbinder<>(target, finder, source);
    }
}
