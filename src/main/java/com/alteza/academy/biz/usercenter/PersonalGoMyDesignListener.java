/*
 * Debounced click listener built with the personal center injector and fragment. Each accepted
 * click, whatever the clicked view, calls the fragment's goMyDesign.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalGoMyDesignListener extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewInjector injector;
  final PersonalCenterFragment fragment;

  PersonalGoMyDesignListener(PersonalCenterFragment$$ViewInjector injector, PersonalCenterFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.goMyDesign();
  }
}
