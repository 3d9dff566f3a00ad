/*
 * Binds WebFragment's view fields from a source view and clears them again. inject looks up each
 * required id and casts the view to the field's type. Clicks on the error tip call reload, and
 * clicks on the free design view call onClickBook. reset nulls all four bound fields.
 */
package com.alteza.academy.biz.h5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;

public class WebFragment$$ViewInjector implements Injector<WebFragment> {

  @Override
public void inject(Finder finder, final WebFragment target, Object source) {
    // findRequiredView fails with a message naming the field when the id is absent, so the layout
    // must provide every id used here.
    target.mProgressBar = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.e7, "field 'mProgressBar'"), R.id.e7, "field 'mProgressBar'");
    target.mWebView = (Browser) finder.castView(finder.findRequiredView(source, R.id.b, "field 'mWebView'"), R.id.b, "field 'mWebView'");
    View view;
    // The same view is reused for the field and for its listener, so each clickable id is looked
    // up once.
    view = finder.findRequiredView(source, R.id.h, "field 'mErrorTip' and method 'reload'");
    target.mErrorTip = (TextView) finder.castView(view, R.id.h, "field 'mErrorTip'");
    // DebouncingOnClickListener drops rapid repeat clicks, so fast taps do not start several
    // reloads.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.reload();
      }
    });
    // The e8 view fills mWebFreeDesignLayout, and its clicks open a new page through onClickBook;
    // debouncing keeps fast taps from opening it twice.
    view = finder.findRequiredView(source, R.id.e8, "field 'mWebFreeDesignLayout' and method 'onClickBook'");
    target.mWebFreeDesignLayout = (com.alteza.common.biz.widget.DrawableCenterTextView) finder.castView(view, R.id.e8, "field 'mWebFreeDesignLayout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickBook();
      }
    });
  }

  @Override
  public void reset(WebFragment target) {
    target.mProgressBar = null;
    target.mWebView = null;
    target.mErrorTip = null;
    target.mWebFreeDesignLayout = null;
  }
}
