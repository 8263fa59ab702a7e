/*
 * Implements ButterKnife's ViewBinder for SendTrackActivity by passing target, finder and source
 * to a new SendTrackActivityBinder and returning it as the Unbinder.
 */
package com.bravelin.classmates.ui.mywork;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simplest possible binding class.
 */
public final class SendTrackActivity_ViewBinder implements ViewBinder<SendTrackActivity> {
  @Override public Unbinder bind(Finder finder, SendTrackActivity target, Object source) {
    return new SendTrackActivityBinder<>(target, finder, source);
  }
}
