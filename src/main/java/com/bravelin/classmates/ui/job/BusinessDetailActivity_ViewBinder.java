/*
 * Gives Butter Knife a binder for BusinessDetailActivity: bind passes the finder, target and
 * source to a new BusinessDetailActivityBinding and returns it as the Unbinder.
 */
package com.bravelin.classmates.ui.job;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for the BusinessDetailActivity.
 *
 */
public final class BusinessDetailActivity_ViewBinder implements ViewBinder<BusinessDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, BusinessDetailActivity target, Object source) {
        return new BusinessDetailActivityBinding<>(target, finder, source);
    }
}
