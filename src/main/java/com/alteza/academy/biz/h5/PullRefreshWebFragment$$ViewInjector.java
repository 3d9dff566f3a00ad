/*
 * Binds PullRefreshWebFragment's view fields from a source view and clears them again. inject
 * looks up each required id, casts the view to the field's type, and wires the error tip's clicks
 * to reload. reset nulls every bound field, so the fragment keeps no views after it is reset.
 */
package com.alteza.academy.biz.h5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;
import com.alteza.academy.biz.widget.SwipeRefreshLayout;

public class PullRefreshWebFragment$$ViewInjector implements Injector<PullRefreshWebFragment> {

  @Override
public void inject(Finder finder, final PullRefreshWebFragment target, Object source) {
    // findRequiredView fails with a message naming the field when the id is absent, so the layout
    // must contain all four ids.
    target.mProgressBar = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.e7, "field 'mProgressBar'"), R.id.e7, "field 'mProgressBar'");
    target.mWebView = (Browser) finder.castView(finder.findRequiredView(source, R.id.b, "field 'mWebView'"), R.id.b, "field 'mWebView'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.e9, "field 'mSwipeLayout'"), R.id.e9, "field 'mSwipeLayout'");
    View view;
    // One lookup serves both the mErrorTip field and its click listener.
    view = finder.findRequiredView(source, R.id.h, "field 'mErrorTip' and method 'reload'");
    target.mErrorTip = (TextView) finder.castView(view, R.id.h, "field 'mErrorTip'");
    // DebouncingOnClickListener drops rapid repeat clicks, so fast taps on the error tip do not
    // start several reloads.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.reload();
      }
    });
  }

  @Override
  public void reset(PullRefreshWebFragment target) {
    target.mProgressBar = null;
    target.mWebView = null;
    target.mSwipeLayout = null;
    target.mErrorTip = null;
  }
}
