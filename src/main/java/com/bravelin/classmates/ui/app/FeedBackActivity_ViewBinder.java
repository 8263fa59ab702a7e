/*
 * Gives the binding framework its entry point for FeedBackActivity: each bind call returns a new
 * FeedBackActivityUnbinder built from the target, finder and source.
 */
package com.bravelin.classmates.ui.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedBackActivity_ViewBinder implements ViewBinder<FeedBackActivity> {
    @Override
    public Unbinder bind(Finder finder,
                                                                FeedBackActivity target, Object source) {
        return new FeedBackActivityUnbinder<>(target, finder, source);
    }
}
