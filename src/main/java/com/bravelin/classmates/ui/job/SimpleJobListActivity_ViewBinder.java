/*
 * Gives Butter Knife a binder for SimpleJobListActivity: bind passes the finder, target and source
 * to a new SimpleJobListActivityBinding and returns it as the Unbinder.
 */
package com.bravelin.classmates.ui.job;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the SimpleJobListActivity.
 *
 */
public final class SimpleJobListActivity_ViewBinder implements ViewBinder<SimpleJobListActivity> {
    @Override
    public Unbinder bind(Finder finder, SimpleJobListActivity target, Object source) {
        return new SimpleJobListActivityBinding<>(target, finder, source);
    }
}
