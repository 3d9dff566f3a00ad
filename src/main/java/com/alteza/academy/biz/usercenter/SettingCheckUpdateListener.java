/*
 * Debounced click listener built with the settings injector and fragment. Each accepted click,
 * whatever the clicked view, calls SettingFragment.checkUpdate.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingCheckUpdateListener extends DebouncingOnClickListener {
  final SettingFragment$$ViewInjector injector;
  final SettingFragment fragment;

  SettingCheckUpdateListener(SettingFragment$$ViewInjector injector, SettingFragment fragment) {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.checkUpdate();
  }
}
