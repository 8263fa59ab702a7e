/*
 * Binds views for MyWalletActivity by building a MyWalletActivityUnbinder from the target, finder
 * and source, and returns it so the binding can be undone.
 */
package com.bravelin.classmates.ui.mywallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWalletActivity_ViewBinder implements ViewBinder<MyWalletActivity> {
  @Override
  public Unbinder bind(Finder finder, MyWalletActivity target, Object source) {
    return new MyWalletActivityUnbinder<>(target, finder, source);
  }
}
