/*
 * Called by ButterKnife.inject from TopNavSubActivity.onCreate after setContentView. It looks up
 * each top-bar view by id in source, casts it and stores it in the activity's package-private
 * fields, then sets click listeners on the three tappable views. Every lookup is required, so a
 * layout lacking any of these ids makes inject fail. reset clears the fields but leaves the
 * listeners on the views.
 */
package com.alteza.academy.biz.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.alteza.academy.R;

/**
 * Binds the top bar's views; the back, title and right views get debounced clicks that call back,
 * titleBtnClick and rightBtnClick. Also serves SecondTopNavSubActivity, as ButterKnife looks up its
 * superclass's injector.
 */
public class TopNavSubActivity$$ViewInjector implements Injector<TopNavSubActivity> {

  @Override
  public void inject(Finder finder, final TopNavSubActivity target, Object source) {
    View view;
    // The description string only names the field and method in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.top_back_tv, "field 'backView' and method 'back'");
    target.backView = (TextView) finder.castView(view, R.id.top_back_tv, "field 'backView'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.top_title_tv, "field 'titleView' and method 'titleBtnClick'");
    target.titleView = (TextView) finder.castView(view, R.id.top_title_tv, "field 'titleView'");
    view.setOnClickListener(new TitleClickListener(this, target));
    view = finder.findRequiredView(source, R.id.top_right_rl, "field 'rightView' and method 'rightBtnClick'");
    // rightView is stored as a plain View with no cast, so any view type is accepted for this id.
    target.rightView = view;
    view.setOnClickListener(new RightClickListener(this, target));
    // The three views below get no click listener; TopNavSubActivity.showText fills them and hides
    // the empty ones.
    target.bottomTitleView = (TextView) finder.castView(finder.findRequiredView(source, R.id.bottom_title_tv, "field 'bottomTitleView'"), R.id.bottom_title_tv, "field 'bottomTitleView'");
    target.rightTitleView = (TextView) finder.castView(finder.findRequiredView(source, R.id.top_right_tv, "field 'rightTitleView'"), R.id.top_right_tv, "field 'rightTitleView'");
    target.rightDeputyTitleView = (TextView) finder.castView(finder.findRequiredView(source, R.id.top_right_deputy_tv, "field 'rightDeputyTitleView'"), R.id.top_right_deputy_tv, "field 'rightDeputyTitleView'");
  }

  @Override
  public void reset(TopNavSubActivity target) {
    target.backView = null;
    target.titleView = null;
    target.rightView = null;
    target.bottomTitleView = null;
    target.rightTitleView = null;
    target.rightDeputyTitleView = null;
  }
}
