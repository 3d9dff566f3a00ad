/*
 * Click handler that sends a tap to back() on the TopNavSubActivity given at construction; its
 * ButterKnife debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.alteza.academy.biz.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final com.alteza.academy.biz.base.TopNavSubActivity$$ViewInjector injector;
  final com.alteza.academy.biz.base.TopNavSubActivity activity;

  BackClickListener(com.alteza.academy.biz.base.TopNavSubActivity$$ViewInjector injector, com.alteza.academy.biz.base.TopNavSubActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back();
  }
}
