/*
 * Created by RegisterInfoFragment$$ViewInjector for the agreement text. It forwards each accepted
 * click to showAgreement, which opens UserAgreeFragment.
 */
package com.alteza.academy.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that only calls the fragment's showAgreement. Rapid repeat taps are
 * dropped.
 */
class RegisterInfoAgreeClickListener
  extends DebouncingOnClickListener
{
  final RegisterInfoFragment$$ViewInjector injector;
  final RegisterInfoFragment fragment;

  RegisterInfoAgreeClickListener(RegisterInfoFragment$$ViewInjector injector, RegisterInfoFragment fragment)
  {
    this.injector = injector;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view)
  {
    this.fragment.showAgreement();
  }
}
