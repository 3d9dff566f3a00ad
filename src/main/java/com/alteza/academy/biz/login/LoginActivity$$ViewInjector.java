/*
 * inject binds the two EditTexts and attaches one listener object to each of the five clickable
 * views, each holding this injector and the activity. LoginActivity.onCreate calls
 * ButterKnife.inject before adding its text watcher and editor listener to these fields, so inject
 * must run first. reset nulls only the two fields.
 */
package com.alteza.academy.biz.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alteza.academy.R;

/**
 * Binds LoginActivity's account and password fields and its five clicks. findRequiredView fails if
 * an id is missing from the layout.
 */
public class LoginActivity$$ViewInjector
  implements ButterKnife.Injector<LoginActivity>
{
  public void inject(ButterKnife.Finder finder, LoginActivity target, Object source)
  {
    // login_identify_code is bound to the password field; the id is used as it stands.
    target.mAccountET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.login_name, "field 'mAccountET'"), R.id.login_name, "field 'mAccountET'"));
    target.mPswET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.login_identify_code, "field 'mPswET'"), R.id.login_identify_code, "field 'mPswET'"));
    ((View)finder.findRequiredView(source, R.id.close, "method 'close'")).setOnClickListener(new LoginCloseClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.btn_login, "method 'login'")).setOnClickListener(new LoginSubmitClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.forget_psw, "method 'forgetPsw'")).setOnClickListener(new LoginForgetPswClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.go_register, "method 'goRegister'")).setOnClickListener(new LoginRegisterClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.root_rl, "method 'onRootClick'")).setOnClickListener(new LoginRootClickListener(this, target));
  }

  /**
   * The five click listeners stay on the views after reset.
   */
  public void reset(LoginActivity target)
  {
    target.mAccountET = null;
    target.mPswET = null;
  }
}
