/*
 * Runnable that asks the shared request manager to cancel requests tied to the login activity, so
 * the cancel can be posted instead of run inline.
 */
package com.alteza.academy.biz.login;

import com.alteza.common.module.net.api.GjjRequestManager;

class LoginCancelRequestTask
  implements Runnable
{
  final LoginActivity activity;

  LoginCancelRequestTask(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    GjjRequestManager.getInstance().cancelRequests(this.activity);
  }
}
