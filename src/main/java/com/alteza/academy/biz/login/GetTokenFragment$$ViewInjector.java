/*
 * inject finds each view by id in the source and casts it into the fragment's field. It then
 * attaches the resend and check listeners, each built with this injector and the fragment.
 * GetTokenFragment.onCreateView reads mSmsTipTV and mCheckBtn, and may use getSmsBtn, right after
 * inject, so inject must run first. reset nulls the four fields.
 */
package com.alteza.academy.biz.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alteza.academy.R;

/**
 * Binds GetTokenFragment's tip, token field and two buttons. findRequiredView fails if an id is
 * missing from the layout.
 */
public class GetTokenFragment$$ViewInjector
  implements ButterKnife.Injector<GetTokenFragment>
{
  public void inject(ButterKnife.Finder finder, GetTokenFragment target, Object source)
  {
    target.mSmsTipTV = ((TextView)finder.castView(finder.findRequiredView(source, R.id.sms_tip, "field 'mSmsTipTV'"), R.id.sms_tip, "field 'mSmsTipTV'"));
    target.mSmsET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.sms_edit, "field 'mSmsET'"), R.id.sms_edit, "field 'mSmsET'"));
    // One lookup serves both the field and the click handler of the SMS button.
    View view = finder.findRequiredView(source, R.id.send_again_btn, "field 'getSmsBtn' and method 'onGetSms'");
    // castView gets a narrower description, so a type mismatch names only the field.
    target.getSmsBtn = ((Button)finder.castView(view, R.id.send_again_btn, "field 'getSmsBtn'"));
    view.setOnClickListener(new GetTokenSmsClickListener(this, target));
    // view is reused for the second button, because the first button's listener is already
    // attached.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mCheckBtn' and method 'onCheckToken'");
    target.mCheckBtn = ((Button)finder.castView(view, R.id.btn_next_step, "field 'mCheckBtn'"));
    view.setOnClickListener(new GetTokenCheckClickListener(this, target));
  }

  /**
   * The listeners set in inject stay on the views; only the fragment's references are cleared.
   */
  public void reset(GetTokenFragment target)
  {
    target.mSmsTipTV = null;
    target.mSmsET = null;
    target.getSmsBtn = null;
    target.mCheckBtn = null;
  }
}
