/*
 * inject finds the nickname, mobile and password fields by id and casts them into the fragment. It
 * then sets one debounced listener on the register button and one on the agreement text. The
 * fragment calls it in onCreateView before adding its editor listener to mPswET, so inject must
 * run first. reset nulls the three fields.
 */
package com.alteza.academy.biz.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alteza.academy.R;

/**
 * Binds RegisterInfoFragment's three fields, its next-step button and the agreement text.
 * findRequiredView fails if an id is missing from the layout.
 */
public class RegisterInfoFragment$$ViewInjector
  implements ButterKnife.Injector<RegisterInfoFragment>
{
  public void inject(ButterKnife.Finder finder, RegisterInfoFragment target, Object source)
  {
    target.mNicknameET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.register_nickname, "field 'mNicknameET'"), R.id.register_nickname, "field 'mNicknameET'"));
    // register_name holds the mobile number, which becomes registerName on the next page.
    target.mMobileET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.register_name, "field 'mMobileET'"), R.id.register_name, "field 'mMobileET'"));
    target.mPswET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.register_psw, "field 'mPswET'"), R.id.register_psw, "field 'mPswET'"));
    ((View)finder.findRequiredView(source, R.id.btn_register, "method 'onNextStep'")).setOnClickListener(new RegisterInfoNextClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.agree_tv, "method 'showAgreement'")).setOnClickListener(new RegisterInfoAgreeClickListener(this, target));
  }

  /**
   * The listeners stay on the views; only the fields are cleared.
   */
  public void reset(RegisterInfoFragment target)
  {
    target.mNicknameET = null;
    target.mMobileET = null;
    target.mPswET = null;
  }
}
