/*
 * Countdown that drives the SMS button's label: each tick writes the remaining time, and the
 * finish resets the button with a string resource. Both callbacks do nothing once the fragment has
 * no activity.
 */
package com.alteza.academy.biz.login;

import android.os.CountDownTimer;

import com.alteza.academy.R;
import com.alteza.academy.app.GjjApp;

class GetTokenCountDownTimer
  extends CountDownTimer
{
  final GetTokenFragment fragment;

  public GetTokenCountDownTimer(GetTokenFragment fragment, long millisInFuture, long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.fragment = fragment;
  }
  
  @Override
  public void onFinish()
  {
    if (this.fragment.getActivity() != null) {
      this.fragment.resetSmsButton(GjjApp.getInstance().getString(R.string.c6));
    }
  }
  
  @Override
  public void onTick(long millisUntilFinished)
  {
    // Integer division drops the fraction, so 59400 ms left shows as 59.
    if (this.fragment.getActivity() != null) {
      // Show the remaining seconds on the button
      this.fragment.getSmsBtn.setText(this.fragment.getCountDownText(millisUntilFinished / 1000L));
    }
  }
}
