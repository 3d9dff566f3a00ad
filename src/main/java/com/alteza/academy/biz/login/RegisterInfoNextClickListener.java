/*
 * Debounced click handler, created by RegisterInfoFragment's view injector, that moves
 * registration forward through the fragment's onNextStep for each accepted tap.
 */
package com.alteza.academy.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterInfoNextClickListener
  extends DebouncingOnClickListener
{
  final RegisterInfoFragment$$ViewInjector injector;
  final RegisterInfoFragment fragment;

  RegisterInfoNextClickListener(RegisterInfoFragment$$ViewInjector injector, RegisterInfoFragment fragment)
  {
    this.injector = injector;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onNextStep();
  }
}
