/*
 * Debounced click handler, created by the fragment's view injector, that moves the find-password
 * flow on by calling the fragment's onNextStep for each tap the debouncer lets through.
 */
package com.alteza.academy.biz.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstFindPasswordNextListener
  extends DebouncingOnClickListener
{
  final FirstFindPasswordFragment$$ViewInjector injector;
  final FirstFindPasswordFragment fragment;

  FirstFindPasswordNextListener(FirstFindPasswordFragment$$ViewInjector injector, FirstFindPasswordFragment fragment)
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
