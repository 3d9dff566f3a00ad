/*
 * ButterKnife Injector for BottomPagerHolder: the Object overloads cast their arguments and
 * delegate to the typed ones, where inject fills homepageBottomLayout from view R.id.fa and reset
 * sets it back to null.
 */
package com.alteza.academy.biz.decorationcollege;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;

public class HomePageAdapter$BottomPagerHolder$$ViewInjector implements ButterKnife.Injector {
  @Override public void inject(ButterKnife.Finder finder, Object target, Object source) {
    inject(finder, (HomePageAdapter$BottomPagerHolder) target, source);
  }

  @Override public void reset(Object target) {
    reset((HomePageAdapter$BottomPagerHolder) target);
  }

  public void inject(ButterKnife.Finder finder, HomePageAdapter$BottomPagerHolder target, Object source) {
    View view;
    // findRequiredView throws if R.id.fa is absent from source, so a wrong layout fails as soon as
    // the holder is built.
    view = finder.findRequiredView(source, R.id.fa, "field 'homepageBottomLayout'");
    target.homepageBottomLayout = finder.castView(view, R.id.fa, "field 'homepageBottomLayout'");
  }

  public void reset(HomePageAdapter$BottomPagerHolder target) {
    target.homepageBottomLayout = null;
  }
}
