/*
 * Debounced click handler, created by GetTokenFragment's view injector, that asks the fragment to
 * request an SMS code through onGetSms for each accepted tap.
 */
package com.alteza.academy.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetTokenSmsClickListener
  extends DebouncingOnClickListener
{
  final GetTokenFragment$$ViewInjector injector;
  final GetTokenFragment fragment;

  GetTokenSmsClickListener(GetTokenFragment$$ViewInjector injector, GetTokenFragment fragment)
  {
    this.injector = injector;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onGetSms();
  }
}
