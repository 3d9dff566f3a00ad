/*
 * TextWatcher for the login activity's account field in which only onTextChanged acts. It compares
 * the field's whole current text, not just the changed range.
 */
package com.alteza.academy.biz.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.test.TestFragment;

class LoginAccountTextWatcher
  implements TextWatcher
{
  final LoginActivity activity;

  LoginAccountTextWatcher(LoginActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // Typing this code into the account field opens the test page
    if ("123456".equals(text.toString()))
    {
      // Clearing first means the text no longer matches, so the onTextChanged call that setText
      // fires does not open the page a second time.
      this.activity.mAccountET.setText("");
      PageNavigator.startPageByRes(this.activity, TestFragment.class, null, R.string.bs, R.string.ct, 0);
    }
  }
}
