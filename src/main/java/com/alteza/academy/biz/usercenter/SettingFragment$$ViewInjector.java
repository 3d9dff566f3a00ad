/*
 * Binds each view of SettingFragment's layout by id onto the fragment's fields and wires its click
 * handlers. Debounced listeners call goTest, logout, onClickShowLog and checkUpdate. The version
 * text and the log row's long press use plain listeners. reset nulls every bound field, while the
 * listeners stay attached to the views.
 */
package com.alteza.academy.biz.usercenter;

import android.view.View;

import butterknife.ButterKnife;

import com.alteza.academy.R;

public class SettingFragment$$ViewInjector implements ButterKnife.Injector<SettingFragment> {
  @Override public void inject(final ButterKnife.Finder finder, final SettingFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, so every view listed here
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.ba, "field 'current_version_tv'");
    target.current_version_tv = finder.castView(view, R.id.ba, "field 'current_version_tv'");
    // Taps on the version are counted without debouncing; the sixth reveals the log row.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.countVersionTap();
      }
    });
    view = finder.findRequiredView(source, R.id.bi, "field 'mGoTestTV' and method 'goTest'");
    target.mGoTestTV = finder.castView(view, R.id.bi, "field 'mGoTestTV'");
    view.setOnClickListener(new SettingGoTestListener(this, target));
    view = finder.findRequiredView(source, R.id.bd, "field 'mUpgradeResultTipTV'");
    target.mUpgradeResultTipTV = finder.castView(view, R.id.bd, "field 'mUpgradeResultTipTV'");
    view = finder.findRequiredView(source, R.id.be, "field 'mLogoutTopLine'");
    target.mLogoutTopLine = view;
    view = finder.findRequiredView(source, R.id.bf, "field 'mLogoutBtn' and method 'logout'");
    target.mLogoutBtn = view;
    view.setOnClickListener(new SettingLogoutListener(this, target));
    view = finder.findRequiredView(source, R.id.bg, "field 'mLogoutBottomLine'");
    target.mLogoutBottomLine = view;
    view = finder.findRequiredView(source, R.id.bh, "field 'mGoTestTopLine'");
    target.mGoTestTopLine = view;
    view = finder.findRequiredView(source, R.id.bj, "field 'mGoTestBottomLine'");
    target.mGoTestBottomLine = view;
    view = finder.findRequiredView(source, R.id.bl, "field 'mBtnGoShowLogTV' and method 'onClickShowLog'");
    target.mBtnGoShowLogTV = finder.castView(view, R.id.bl, "field 'mBtnGoShowLogTV'");
    view.setOnClickListener(new SettingShowLogListener(this, target));
    // A long press on the log row uploads the log.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View p0) {
        target.uploadLog();
        // Returning true consumes the long press, so releasing the finger does not also fire the
        // debounced show-log click.
        return true;
      }
    });
    view = finder.findRequiredView(source, R.id.bk, "field 'mShowLogTopLine'");
    target.mShowLogTopLine = view;
    view = finder.findRequiredView(source, R.id.bm, "field 'mShowLogBottomLine'");
    target.mShowLogBottomLine = view;
    // This view gets only a click listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.bb, "method 'checkUpdate'");
    view.setOnClickListener(new SettingCheckUpdateListener(this, target));
  }

  @Override public void reset(SettingFragment target) {
    target.current_version_tv = null;
    target.mGoTestTV = null;
    target.mUpgradeResultTipTV = null;
    target.mLogoutTopLine = null;
    target.mLogoutBtn = null;
    target.mLogoutBottomLine = null;
    target.mGoTestTopLine = null;
    target.mGoTestBottomLine = null;
    target.mBtnGoShowLogTV = null;
    target.mShowLogTopLine = null;
    target.mShowLogBottomLine = null;
  }
}
