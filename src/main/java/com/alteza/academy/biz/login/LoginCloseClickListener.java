/*
 * Debounced click handler, created by LoginActivity's view injector, that calls the activity's
 * close method for each tap the debouncer accepts.
 */
package com.alteza.academy.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCloseClickListener
  extends DebouncingOnClickListener
{
  final LoginActivity$$ViewInjector injector;
  final LoginActivity activity;

  LoginCloseClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity)
  {
    this.injector = injector;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.close();
  }
}
