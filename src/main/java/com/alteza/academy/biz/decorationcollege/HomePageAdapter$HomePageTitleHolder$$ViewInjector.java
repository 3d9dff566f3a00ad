/*
 * ButterKnife Injector for HomePageTitleHolder: the typed inject finds R.id.ei in source, casts it
 * and stores it in homepageTitle, throwing if it is missing, and reset nulls the field. The Object
 * overloads cast target to HomePageTitleHolder, so any other type throws ClassCastException.
 */
package com.alteza.academy.biz.decorationcollege;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;

public class HomePageAdapter$HomePageTitleHolder$$ViewInjector implements ButterKnife.Injector {
  @Override public void inject(ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (HomePageAdapter$HomePageTitleHolder) target, source);
  }

  @Override public void reset(Object target) {
    reset((HomePageAdapter$HomePageTitleHolder) target);
  }

  public void inject(ButterKnife.Finder finder, HomePageAdapter$HomePageTitleHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ei, "field 'homepageTitle'");
    target.homepageTitle = finder.castView(view, R.id.ei, "field 'homepageTitle'");
  }

  public void reset(HomePageAdapter$HomePageTitleHolder target) {
    target.homepageTitle = null;
  }
}
