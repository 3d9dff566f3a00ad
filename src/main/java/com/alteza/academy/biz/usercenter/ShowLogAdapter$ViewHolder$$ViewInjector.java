/*
 * Binds the file-name text view of a log list row onto ShowLogAdapter.ViewHolder.logfileName, and
 * reset clears it again. A row without that id makes inject fail.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.alteza.academy.R;

public class ShowLogAdapter$ViewHolder$$ViewInjector implements ButterKnife.Injector<ShowLogAdapter.ViewHolder> {
  @Override public void inject(final ButterKnife.Finder finder, final ShowLogAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ey, "field 'logfileName'");
    target.logfileName = finder.castView(view, R.id.ey, "field 'logfileName'");
  }

  @Override public void reset(ShowLogAdapter.ViewHolder target) {
    target.logfileName = null;
  }
}
