/*
 * Editor action handler that moves the registration form forward through the fragment's onNextStep
 * for every action id.
 */
package com.alteza.academy.biz.login;

import android.view.KeyEvent;
import android.widget.TextView;

class RegisterInfoEditorActionListener
  implements TextView.OnEditorActionListener
{
  final RegisterInfoFragment fragment;

  RegisterInfoEditorActionListener(RegisterInfoFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    this.fragment.onNextStep();
    // False leaves the event unconsumed, so the default action also runs.
    return false;
  }
}
