/*
 * Dialog cancel handler that turns cancelling the dialog into the login activity's own back-press
 * handling.
 */
package com.alteza.academy.biz.login;

import android.content.DialogInterface;

class LoginCancelListener
  implements DialogInterface.OnCancelListener
{
  final LoginActivity activity;

  LoginCancelListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(DialogInterface dialog)
  {
    this.activity.onBackPressed();
  }
}
