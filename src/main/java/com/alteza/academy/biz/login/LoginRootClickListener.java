/*
 * Debounced click handler, created by LoginActivity's view injector, that forwards taps on the
 * root view to the activity's onRootClick.
 */
package com.alteza.academy.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRootClickListener
  extends DebouncingOnClickListener
{
  final LoginActivity$$ViewInjector injector;
  final LoginActivity activity;

  LoginRootClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onRootClick();
  }
}
