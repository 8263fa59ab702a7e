/*
 * Gives ButterKnife a JobComplainActivity binder that delegates each bind call to a new
 * JobComplainActivityBinder.
 */
package com.bravelin.classmates.ui.mywork;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simplest possible binding class.
 */
public final class JobComplainActivity_ViewBinder implements ViewBinder<JobComplainActivity> {
  @Override public Unbinder bind(Finder finder, JobComplainActivity target, Object source) {
    // A fresh binder is returned per call, serving as the Unbinder for that binding.
    return new JobComplainActivityBinder<>(target, finder, source);
  }
}
