/*
 * ButterKnife binder that hands the activity, finder and source to MyMedalActivity_ViewBinding and
 * returns that as the Unbinder.
 */
package com.bravelin.classmates.ui.mymedal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMedalActivity_ViewBinder implements ViewBinder<MyMedalActivity> {
  @Override public Unbinder bind(Finder finder, MyMedalActivity target, Object source) {
    return new MyMedalActivity_ViewBinding<>(target, finder, source);
  }
}
