/*
 * Butter Knife binder that creates a HomeFragment_ViewBinding for the given fragment, finder and
 * source, returned as its Unbinder.
 */
package com.bravelin.classmates.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
