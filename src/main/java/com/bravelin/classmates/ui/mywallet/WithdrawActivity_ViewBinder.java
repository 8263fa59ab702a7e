/*
 * Binds views for WithdrawActivity by building a WithdrawActivityUnbinder from the target, finder
 * and source, and returns it so the binding can be undone.
 */
package com.bravelin.classmates.ui.mywallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawActivity_ViewBinder implements ViewBinder<WithdrawActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawActivity target, Object source) {
    return new WithdrawActivityUnbinder<>(target, finder, source);
  }
}
