/*
 * Binds ResetPassword's two password fields and wires the commit button to a debounced listener.
 * inject must run before commit reads the fields, and reset nulls them so the fragment drops its
 * view references.
 */
package com.alteza.academy.biz.login;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alteza.academy.R;

public class ResetPassword$$ViewInjector
  implements ButterKnife.Injector<ResetPassword>
{
  public void inject(ButterKnife.Finder finder, ResetPassword target, Object source)
  {
    // findRequiredView fails if the id is absent and castView checks the type, so a layout
    // mismatch shows up at inject time.
    target.mNewPswET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.dt, "field 'mNewPswET'"), R.id.dt, "field 'mNewPswET'"));
    target.mNewPswAgainET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.du, "field 'mNewPswAgainET'"), R.id.du, "field 'mNewPswAgainET'"));
    ((View)finder.findRequiredView(source, R.id.dv, "method 'commit'")).setOnClickListener(new ResetPasswordClickListener(this, target));
  }
  
  public void reset(ResetPassword target)
  {
    target.mNewPswET = null;
    target.mNewPswAgainET = null;
  }
}
