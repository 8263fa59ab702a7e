/*
 * Implements ButterKnife's ViewBinder for MyRemarkLetterEditActivity by passing target, finder and
 * source to a new MyRemarkLetterEditActivityBinder and returning it as the Unbinder.
 */
package com.bravelin.classmates.ui.mywork;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simplest possible binding class.
 */
public final class MyRemarkLetterEditActivity_ViewBinder implements ViewBinder<MyRemarkLetterEditActivity> {
  @Override public Unbinder bind(Finder finder, MyRemarkLetterEditActivity target, Object source) {
    return new MyRemarkLetterEditActivityBinder<>(target, finder, source);
  }
}
