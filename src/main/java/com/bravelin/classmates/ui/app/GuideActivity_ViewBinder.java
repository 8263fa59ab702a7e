/*
 * Gives the binding framework its entry point for GuideActivity: each bind call returns a new
 * GuideActivityUnbinder built from the target, finder and source.
 */
package com.bravelin.classmates.ui.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
    @Override
    public Unbinder bind(Finder finder,
                                                            GuideActivity target, Object source) {
        return new GuideActivityUnbinder<>(target, finder, source);
    }
}
