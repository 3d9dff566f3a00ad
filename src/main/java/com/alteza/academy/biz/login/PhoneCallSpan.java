/*
 * Clickable text span for the find-password fragment. Tapping it passes a fixed phone number and
 * the fragment's host activity to CollectionUtils.dialPhone.
 */
package com.alteza.academy.biz.login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alteza.common.lib.util.CollectionUtils;

class PhoneCallSpan
  extends ClickableSpan
{
  final FirstFindPasswordFragment fragment;

  PhoneCallSpan(FirstFindPasswordFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    CollectionUtils.dialPhone(this.fragment.getActivity(), "400-555-0123");
  }
}
