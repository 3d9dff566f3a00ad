/*
 * Runs the activity's login for every editor action, whatever its action id or key event.
 */
package com.alteza.academy.biz.login;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginEditorActionListener
  implements TextView.OnEditorActionListener
{
  final LoginActivity activity;

  LoginEditorActionListener(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    this.activity.login();
    // Returning false leaves the action unconsumed, so the editor's default handling runs as well.
    return false;
  }
}
