/*
 * Passes a tap from the reset-password view on to ResetPassword.commit. The
 * DebouncingOnClickListener base decides which taps reach doClick.
 */
package com.alteza.academy.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that only calls the fragment's commit. Rapid repeat taps are dropped.
 */
class ResetPasswordClickListener
  extends DebouncingOnClickListener
{
  final ResetPassword$$ViewInjector injector;
  final ResetPassword fragment;

  ResetPasswordClickListener(ResetPassword$$ViewInjector injector, ResetPassword fragment)
  {
    this.injector = injector;
    this.fragment = fragment;
  }
  
  /**
   * The base class calls this only for taps it lets through, so commit runs at most once per
   * accepted tap.
   */
  @Override
  public void doClick(View view)
  {
    this.fragment.commit();
  }
}
