/*
 * Binds UserAgreeFragment's single text view from the inflated view in inject and nulls it in
 * reset. inject must run before the fragment uses the field.
 */
package com.alteza.academy.biz.login;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.alteza.academy.R;

public class UserAgreeFragment$$ViewInjector
  implements ButterKnife.Injector<UserAgreeFragment>
{
  public void inject(ButterKnife.Finder finder, UserAgreeFragment target, Object source)
  {
    target.mAgreeContentTV = ((TextView)finder.castView(finder.findRequiredView(source, R.id.ds, "field 'mAgreeContentTV'"), R.id.ds, "field 'mAgreeContentTV'"));
  }
  
  public void reset(UserAgreeFragment target)
  {
    target.mAgreeContentTV = null;
  }
}
