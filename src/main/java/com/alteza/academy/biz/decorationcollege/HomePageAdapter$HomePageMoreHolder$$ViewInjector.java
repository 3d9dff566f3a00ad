/*
 * ButterKnife Injector for HomePageMoreHolder: the typed inject finds R.id.eh and R.id.eb in
 * source, casts them to the field types and stores them in homepageMore and homepageMoreLayout,
 * and reset nulls both. The Object overloads cast and delegate.
 */
package com.alteza.academy.biz.decorationcollege;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;

public class HomePageAdapter$HomePageMoreHolder$$ViewInjector implements ButterKnife.Injector {
  @Override public void inject(ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (HomePageAdapter$HomePageMoreHolder) target, source);
  }

  @Override public void reset(Object target) {
    reset((HomePageAdapter$HomePageMoreHolder) target);
  }

  public void inject(ButterKnife.Finder finder, HomePageAdapter$HomePageMoreHolder target, Object source) {
    View view;
    // If the id is missing or the view has another type, findRequiredView or castView throws,
    // naming the field.
    view = finder.findRequiredView(source, R.id.eh, "field 'homepageMore'");
    target.homepageMore = finder.castView(view, R.id.eh, "field 'homepageMore'");
    view = finder.findRequiredView(source, R.id.eb, "field 'homepageMoreLayout'");
    target.homepageMoreLayout = finder.castView(view, R.id.eb, "field 'homepageMoreLayout'");
  }

  public void reset(HomePageAdapter$HomePageMoreHolder target) {
    target.homepageMore = null;
    target.homepageMoreLayout = null;
  }
}
