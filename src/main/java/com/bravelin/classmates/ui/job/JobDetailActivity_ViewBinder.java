/*
 * Gives Butter Knife a binder for JobDetailActivity: bind passes finder, target and source to a
 * new JobDetailActivityBinding and returns it as the Unbinder.
 */
package com.bravelin.classmates.ui.job;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the JobDetailActivity.
 *
 */
public final class JobDetailActivity_ViewBinder implements ViewBinder<JobDetailActivity> {

    @Override
    public Unbinder bind(Finder finder, JobDetailActivity target, Object source) {
        return new JobDetailActivityBinding<>(target, finder, source);
    }
}
