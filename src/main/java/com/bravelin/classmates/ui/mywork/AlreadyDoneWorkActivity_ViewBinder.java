/*
 * Implements ButterKnife's ViewBinder for AlreadyDoneWorkActivity by passing target, finder and
 * source to a new AlreadyDoneWorkActivityBinder and returning it as the Unbinder.
 */
package com.bravelin.classmates.ui.mywork;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simplest possible binding class.
 */
public final class AlreadyDoneWorkActivity_ViewBinder implements ViewBinder<AlreadyDoneWorkActivity> {
  @Override public Unbinder bind(Finder finder, AlreadyDoneWorkActivity target, Object source) {
    return new AlreadyDoneWorkActivityBinder<>(target, finder, source);
  }
}
