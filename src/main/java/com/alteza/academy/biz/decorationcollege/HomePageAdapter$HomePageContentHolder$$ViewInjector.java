/*
 * ButterKnife Injector for HomePageContentHolder: the typed inject looks up five views by id in
 * source and stores each in its field, and the typed reset nulls all five. The Object overloads
 * only cast and delegate. Each findRequiredView throws when its id is missing, with the quoted
 * field name in the message, so a single absent view stops the whole holder from being built.
 */
package com.alteza.academy.biz.decorationcollege;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;

public class HomePageAdapter$HomePageContentHolder$$ViewInjector implements ButterKnife.Injector {
  @Override public void inject(ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (HomePageAdapter$HomePageContentHolder) target, source);
  }

  @Override public void reset(Object target) {
    reset((HomePageAdapter$HomePageContentHolder) target);
  }

  public void inject(ButterKnife.Finder finder, HomePageAdapter$HomePageContentHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed, "field 'homepagePhoto'");
    target.homepagePhoto = finder.castView(view, R.id.ed, "field 'homepagePhoto'");
    view = finder.findRequiredView(source, R.id.ee, "field 'homepageTitleTv'");
    target.homepageTitleTv = finder.castView(view, R.id.ee, "field 'homepageTitleTv'");
    view = finder.findRequiredView(source, R.id.ef, "field 'homepageContentTv'");
    target.homepageContentTv = finder.castView(view, R.id.ef, "field 'homepageContentTv'");
    view = finder.findRequiredView(source, R.id.ec, "field 'homepageContentLayout'");
    target.homepageContentLayout = finder.castView(view, R.id.ec, "field 'homepageContentLayout'");
    // splitLine is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.eg, "field 'splitLine'");
    target.splitLine = view;
  }

  public void reset(HomePageAdapter$HomePageContentHolder target) {
    target.homepagePhoto = null;
    target.homepageTitleTv = null;
    target.homepageContentTv = null;
    target.homepageContentLayout = null;
    target.splitLine = null;
  }
}
