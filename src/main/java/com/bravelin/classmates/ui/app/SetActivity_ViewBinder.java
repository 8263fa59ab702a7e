/*
 * Gives the binding framework its entry point for SetActivity: each bind call returns a new
 * SetActivityUnbinder built from the target, finder and source.
 */
package com.bravelin.classmates.ui.app;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetActivity_ViewBinder implements ViewBinder<SetActivity> {
    @Override
    public Unbinder bind(Finder finder,
                                                            SetActivity target, Object source) {
        return new SetActivityUnbinder<>(target, finder, source);
    }
}
