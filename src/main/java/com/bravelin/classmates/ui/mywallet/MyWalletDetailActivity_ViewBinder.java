/*
 * Binds views for MyWalletDetailActivity by building a MyWalletDetailActivityUnbinder from the
 * target, finder and source, and returns it so the binding can be undone.
 */
package com.bravelin.classmates.ui.mywallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWalletDetailActivity_ViewBinder implements ViewBinder<MyWalletDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyWalletDetailActivity target, Object source) {
    return new MyWalletDetailActivityUnbinder<>(target, finder, source);
  }
}
