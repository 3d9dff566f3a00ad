/*
 * Shows the user center page: account name, contact and avatar, an upgrade badge, a version label
 * and entries to other pages. createView inflates and binds the views, draws the current state and
 * asks for fresh user info. onPageResume and onPagePause register and unregister an event handler
 * around the resumed period. Network replies arrive through the RequestCallback methods, which
 * also drive the upgrade dialog for a manual version check. Several methods cast the host activity
 * to MainActivity, so the fragment only works inside that activity.
 */
package com.alteza.academy.biz.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.app.GjjApp;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.h5.WebFragment;
import com.alteza.academy.biz.main.MainActivity;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.biz.widget.UpgradeDialog;
import com.alteza.common.event.EventOfCheckUpgrade;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.lib.util.AppInfoUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.stat.ClickStatistics;
import com.alteza.common.module.user.BaseUserManager;
import com.alteza.common.module.user.UserUserInfo;

import gjj.account.account_api.IdType;
import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;

import in.srain.cube.image.CubeImageView;
import in.srain.cube.image.ImageLoader;

public class PersonalCenterFragment extends AcademyBaseFragment implements RequestCallback {

    @InjectView(R.id.ba) TextView mCurrentVersionTv;
    @InjectView(R.id.b_) RelativeLayout mCurrentVersion;
    @InjectView(R.id.db) TextView mUsernameTV;
    @InjectView(R.id.dc) TextView mEmailTV; // also may be mobile
    @InjectView(R.id.dg) ImageView mDesignIV;
    @InjectView(R.id.dn) ImageView mSystemIV;
    @InjectView(R.id.d_) CubeImageView mUserHeadIV;
    @InjectView(R.id.d9) RelativeLayout mPersonalRL;
    @InjectView(R.id.da) ImageView mRawIcon;

    /**
     * Created once per fragment so that the same instance is registered on resume and unregistered
     * on pause.
     */
    private Object eventListener = new PersonalCenterEventHandler(this);
    /**
     * Kept after the first upgrade reply and reused by later checks instead of building a new
     * dialog each time.
     */
    private UpgradeDialog upgradeDialog;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before updateSystemIcon, which reads mSystemIV and the other
        // injected fields.
        rootView = inflater.inflate(R.layout.a1, container, false);
        ButterKnife.inject(this, rootView);

        updateSystemIcon();
        requestUserInfo(3);

        return super.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);

        if (!isVisibleToUser) {
            requestUserInfo(3);
        }
    }

    @Override protected void onPageResume() {
        super.onPageResume();
        EventBus.getInstance().register(eventListener);
        // What changed while the page was paused (an upgrade check or a logout on the settings
        // page) shows when it comes back.
        updateSystemIcon();
    }

    @Override protected void onPagePause() {
        super.onPagePause();
        // Unregistering mirrors the registration in onPageResume, so events are handled only while
        // the page is resumed.
        EventBus.getInstance().unregister(eventListener);
    }

    /**
     * 网络请求相关
     */
    @Override
    public void requestUserInfo(int from) {
        final BaseUserManager userManager = AppEnvironment.getUserManager();
        // Without credentials nothing is sent and no unread count is requested; the reply, tagged
        // account.GetUserInfo, comes back to onRequestSucceeded.
        if (userManager.hasCredentials()) {
            Request request = ApiRequests.userInfoRequest();
            GjjRequestManager.getInstance().execute(request, this);

            ((MainActivity) getActivity()).requestUnreadCount();
        }
    }

    /**
     * Sets the upgrade badge, then redraws the user section and version label through
     * showUserInfo, so each caller gets a full refresh.
     */
    private void updateSystemIcon() {
        if (((MainActivity) getActivity()).isUpgradeAvailable()) {
            mSystemIV.setVisibility(View.VISIBLE);
        } else {
            mSystemIV.setVisibility(View.GONE);
        }
        showUserInfo();
    }

    /**
     * 显示已登录用户的信息,未登录时显示登录入口
     */
    final void showUserInfo() {
        BaseUserManager userManager = AppEnvironment.getUserManager();
        // When credentials exist but no user info is cached, the section keeps what it showed
        // before and only the version label is updated at the end.
        if (userManager.hasCredentials()) {
            UserUserInfo userInfo = (UserUserInfo) userManager.getUserInfo();
            if (userInfo != null) {
                mUsernameTV.setText(userInfo.nickName);
                mEmailTV.setVisibility(View.VISIBLE);
                ImageLoader imageLoader = GjjApp.getInstance().displayImage(this, R.drawable.bn, true);
                // The avatar address is built from the avatar id, e.g. avatarId 7 gives
                // .../photo7.jpg, while the logged-out branch always uses photo0.jpg.
                mUserHeadIV.loadImage(imageLoader, "http://cdn.decor.example/app/www/img/user_photo/photo" + userInfo.avatarId + ".jpg");
                Logger.log("user.idType:" + userInfo.idType);
                mRawIcon.setVisibility(View.INVISIBLE);

                // An idType that is neither email nor mobile leaves mEmailTV with its previous
                // text, though it has already been made visible.
                if (IdType.ID_TYPE_EMAIL.getValue() == userInfo.idType) {
                    mEmailTV.setText(userInfo.email);
                } else if (IdType.ID_TYPE_MOBILE.getValue() == userInfo.idType) {
                    mEmailTV.setText(userInfo.mobile);
                }

                // Disabling the row stops a logged-in user from triggering the listener that the
                // logged-out branch attaches to it.
                mPersonalRL.setEnabled(false);
            }

        } else {
            mUsernameTV.setText(getString(R.string.ce));
            mEmailTV.setVisibility(View.GONE);
            ImageLoader imageLoader = GjjApp.getInstance().displayImage(this, R.drawable.bn, true);
            mUserHeadIV.loadImage(imageLoader, "http://cdn.decor.example/app/www/img/user_photo/photo0.jpg");
            mPersonalRL.setBackgroundResource(R.drawable.s);
            mPersonalRL.setEnabled(true);
            mPersonalRL.setOnClickListener(new PersonalLoginClickListener(this));
            mRawIcon.setVisibility(View.VISIBLE);
            mDesignIV.setVisibility(View.GONE);
        }

        updateVersionText(((MainActivity) getActivity()).isUpgradeAvailable());
    }

    private void updateVersionText(boolean upgradeAvailable) {
        final TextView versionText = mCurrentVersionTv;

        if (upgradeAvailable) {
            versionText.setText(R.string.a0);
            versionText.setTextColor(getResources().getColor(android.R.color.white));
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            versionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.i));
            versionText.setBackgroundResource(R.drawable.bj);
        } else {
            // Without an upgrade the label shows the installed version, e.g. version name 2.3.1
            // becomes V2.3.1, and resource 0 removes the badge background.
            versionText.setText("V" + AppInfoUtils.getVersionName(getActivity()));
            versionText.setTextColor(getResources().getColor(R.color.a6));
            versionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.k));
            versionText.setBackgroundResource(0);

        }
    }
    @Override public void onRequestSucceeded(Request request, Bundle bundle) {
        // A reply can arrive after the fragment has left its activity; the code below needs the
        // activity and its resources, so it stops here.
        if (getActivity() == null) {
            return;
        }

        String serviceName = request.getCommand();
        if ("account.GetUserInfo".equals(serviceName)) {
            dataLoaded = true;
        } else if ("config.CheckUpgrade".equals(serviceName)) {
            // Closes the loading dialog that onClickCheckUpdate opened before sending this
            // request.
            dismissLoadingDialog();
            CheckUpgradeRsp rsp = (CheckUpgradeRsp)bundle.getSerializable("rsp.body");

            Logger.log("CheckUpgradeRsp : %s", rsp);
            dataLoaded = true;
            EventOfCheckUpgrade event = new EventOfCheckUpgrade();
            // A missing body is treated like UPGRADE_TYPE_NONE: no dialog, a toast, and an event
            // whose hasNewVersion is not set here.
            if (rsp != null && rsp.ui_upgrade_type.intValue() != UpgradeType.UPGRADE_TYPE_NONE.getValue()) {
                event.hasNewVersion = true;

                UpgradeDialog upgradeDialog;
                if (this.upgradeDialog != null) {
                    upgradeDialog = this.upgradeDialog;
                    // A reused dialog that is still open is closed before it is configured and
                    // shown again.
                    if (upgradeDialog.isShowing()) {
                        upgradeDialog.dismiss();
                    }
                } else {
                    upgradeDialog = new UpgradeDialog(getActivity());
                    this.upgradeDialog = upgradeDialog;
                }

                // An enforced upgrade makes the dialog impossible to cancel and hides its cancel
                // button; a generic one makes it cancelable; any other type keeps the dialog's
                // current settings.
                if (rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_ENFORCED.getValue()) {
                    upgradeDialog.setCancelable(false);
                    upgradeDialog.setCancelButtonVisibility(View.GONE);
                } else if (rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_GENERIC.getValue()) {
                    upgradeDialog.setCancelable(true);
                }

                if (!TextUtils.isEmpty(rsp.str_description)) {
                    upgradeDialog.setDescription(rsp.str_description);
                }

                if (!TextUtils.isEmpty(rsp.str_name)) {
                    upgradeDialog.setPackageInfo(rsp.str_name, rsp.ui_package_size.intValue());
                }

                // Seconds become milliseconds as a long: 1,600,000,000 times 1000 would overflow
                // an int, but with 1000L it gives 1,600,000,000,000.
                upgradeDialog.setReleaseTime(rsp.ui_release_time.intValue() * 1000L);

                upgradeDialog.setOnUpgradeClickListener(new UpgradeDialogCallback(this, rsp.str_url));
                upgradeDialog.show();
            } else {
                GjjApp.showToast(R.string.ag);
            }
            // The event is posted whether or not a new version was found, so listeners learn the
            // result either way.
            EventBus.getInstance().post(event, false, false);
        }
    }

    @Override public void onRequestFailed(Request request, Bundle bundle, int errorType, int errorCode) {
        String serviceName = request.getCommand();

        // Only a failed upgrade check is reported; a failed user info request is ignored and
        // leaves dataLoaded unchanged.
        if ("config.CheckUpgrade".equals(serviceName)) {
            dismissLoadingDialog();
            GjjApp.showToast(R.string.af);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.b_)
    void onClickCheckUpdate() {
        // The loading dialog stays up until onRequestSucceeded or onRequestFailed handles the
        // config.CheckUpgrade reply.
        showLoadingDialog(R.string.cu, true);
        requestCheckUpgrade(2);
    }



    public void requestCheckUpgrade(int from) {
        Request request = ApiRequests.upgradeCheckRequest();
        GjjRequestManager.getInstance().execute(request, this);
    }

    @OnClick(R.id.dd)
    void goMyDesign() {
        Bundle bundle = new Bundle();
        // WebFragment receives the page address under report_url and the report_title flag;
        // startPage is given a null context here.
        bundle.putString("report_url", "http://m.decor.example/topic/free?from=mobile");
        bundle.putBoolean("report_title", true);
        PageNavigator.startPage(null, WebFragment.class, bundle, getResources().getString(R.string.bs),
                getResources().getString(R.string.bl), "");
    }

    @OnClick(R.id.dh)
    void goMyUndertaking() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the store listing for this app's own package name through a market: URI.
        intent.setData(Uri.parse("market://details?id=" + GjjApp.getInstance().getPackageName()));
        startIntent(intent);
    }

    @OnClick(R.id.dk)
    void goSystemSetting() {
        if (AppEnvironment.getUserManager().hasCredentials()) {
            ClickStatistics.getInstance().reportClick(1612);
        } else {
            ClickStatistics.getInstance().reportClick(1508);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("new_version", ((MainActivity) getActivity()).isUpgradeAvailable());
        PageNavigator.startPage(getActivity(), SettingFragment.class, bundle, getString(R.string.bs),
                getString(R.string.bn), null);
    }
}
