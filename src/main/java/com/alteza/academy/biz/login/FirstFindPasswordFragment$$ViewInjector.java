/*
 * inject looks up three views in the given source. It casts two of them into the fragment's fields
 * and attaches a FirstFindPasswordNextListener to the next-step view. reset nulls the two fields
 * again.
 */
package com.alteza.academy.biz.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alteza.academy.R;

/**
 * Binds FirstFindPasswordFragment's account field, its hint and the next-step button.
 * findRequiredView fails if an id is missing from the layout.
 */
public class FirstFindPasswordFragment$$ViewInjector
  implements ButterKnife.Injector<FirstFindPasswordFragment>
{
  public void inject(ButterKnife.Finder finder, FirstFindPasswordFragment target, Object source)
  {
    // The description string is what the error names if the id is missing or the view is not an
    // EditText.
    target.mAccountET = ((EditText)finder.castView(finder.findRequiredView(source, R.id.register_number, "field 'mAccountET'"), R.id.register_number, "field 'mAccountET'"));
    target.mTipTV = ((TextView)finder.castView(finder.findRequiredView(source, R.id.forget_num_tip, "field 'mTipTV'"), R.id.forget_num_tip, "field 'mTipTV'"));
    ((View)finder.findRequiredView(source, R.id.next_step, "method 'onNextStep'")).setOnClickListener(new FirstFindPasswordNextListener(this, target));
  }

  /**
   * Only the fields are cleared; the listener set in inject stays on the next-step view.
   */
  public void reset(FirstFindPasswordFragment target)
  {
    target.mAccountET = null;
    target.mTipTV = null;
  }
}
