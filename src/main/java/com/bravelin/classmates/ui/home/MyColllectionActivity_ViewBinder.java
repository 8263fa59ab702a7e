/*
 * Butter Knife binder that wraps the activity, finder and source in a
 * MyColllectionActivity_ViewBinding, returned as its Unbinder.
 */
package com.bravelin.classmates.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyColllectionActivity_ViewBinder implements ViewBinder<MyColllectionActivity> {
  @Override
  public Unbinder bind(Finder finder, MyColllectionActivity target, Object source) {
    return new MyColllectionActivity_ViewBinding<>(target, finder, source);
  }
}
