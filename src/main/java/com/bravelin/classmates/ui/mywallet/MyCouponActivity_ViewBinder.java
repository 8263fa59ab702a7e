/*
 * Binds views for MyCouponActivity by building a MyCouponActivityUnbinder from the target, finder
 * and source, and returns it so the binding can be undone.
 */
package com.bravelin.classmates.ui.mywallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCouponActivity_ViewBinder implements ViewBinder<MyCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCouponActivity target, Object source) {
    return new MyCouponActivityUnbinder<>(target, finder, source);
  }
}
