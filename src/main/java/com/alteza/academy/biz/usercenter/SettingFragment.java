/*
 * Drives the settings screen: the app version and an upgrade tip, logout, a test entry shown in
 * debug mode, and a log viewer revealed by tapping the version. Checking for an upgrade sends a
 * request with this fragment as callback. onRequestSucceeded and onRequestFailed branch on the
 * request command, show a dialog or toast, and post EventOfCheckUpgrade so other screens update
 * their red dots. Log files from the log directory are listed in a popup, and a long press hands
 * uploading to UploadLogTask through TaskRunner.
 */
package com.alteza.academy.biz.usercenter;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.app.GjjApp;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.test.TestFragment;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.biz.widget.UpgradeDialog;
import com.alteza.common.event.EventOfCheckUpgrade;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.lib.task.TaskRunner;
import com.alteza.common.lib.util.AppInfoUtils;
import com.alteza.common.module.log.LogFileHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.api.GjjRequestManager;

import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;
import gjj.monitor.monitor_api.AppLogFileMsg;
import gjj.upload.upload_api.UploadAppId;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends AcademyBaseFragment implements com.alteza.common.lib.datadroid.requestmanager.RequestCallback {
    @InjectView(R.id.ba)
    TextView current_version_tv;
    @InjectView(R.id.bi)
    TextView mGoTestTV; // 打开“测试”入口，左边的textview

    @InjectView(R.id.bd)
    TextView mUpgradeResultTipTV;

    @InjectView(R.id.be)
    View mLogoutTopLine;
    @InjectView(R.id.bf)
    View mLogoutBtn;
    @InjectView(R.id.bg)
    View mLogoutBottomLine;
    @InjectView(R.id.bh)
    View mGoTestTopLine;
    @InjectView(R.id.bj)
    View mGoTestBottomLine;
    @InjectView(R.id.bl)
    TextView mBtnGoShowLogTV;
    @InjectView(R.id.bk)
    View mShowLogTopLine;
    @InjectView(R.id.bm)
    View mShowLogBottomLine;

    /**
     * Created on the first upgrade found and reused for later checks.
     */
    private UpgradeDialog upgradeDialog;
    /**
     * Whether the log row and its divider lines are shown. Once true, countVersionTap stops
     * counting.
     */
    private boolean logButtonsVisible = false;
    /**
     * Version taps counted while the log row is hidden. It is reset to 0 when the row is revealed.
     */
    private int versionTapCount;
    /**
     * Built by the first showLogPopup call and reused afterwards.
     */
    private PopupWindow logPopup;
    /**
     * One subscriber instance, so the object registered here is the same one later unregistered.
     */
    private Object eventSubscriber = new UpgradeCheckSubscriber(this);

    @Override
    protected void registerEvents() {
        super.registerEvents();
        EventBus.getInstance().register(eventSubscriber);
    }

    @Override
    protected void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getInstance().unregister(eventSubscriber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before injection because ButterKnife binds from it. The method then
        // returns the base class's result.
        rootView = inflater.inflate(R.layout.g, container, false);
        ButterKnife.inject(this, rootView);

        // The test entry and its two lines become visible only when Logger reports debug mode.
        // Otherwise they keep the layout's visibility.
        if (Logger.isDebug()) {
            mGoTestTV.setVisibility(View.VISIBLE);
            mGoTestTopLine.setVisibility(View.VISIBLE);
            mGoTestBottomLine.setVisibility(View.VISIBLE);
        }

        // A signed-out user sees no logout row, including both of its divider lines.
        if (!AppEnvironment.getUserManager().isLoggedIn()) {
            mLogoutTopLine.setVisibility(View.GONE);
            mLogoutBtn.setVisibility(View.GONE);
            mLogoutBottomLine.setVisibility(View.GONE);
        }

        // Reads the "new_version" flag from the arguments. A missing key gives false, so the
        // no-upgrade style is shown.
        updateUpgradeTip(getArguments().getBoolean("new_version"));
        // Prefixes the version name with "V", so a version name of 3.2.0 shows as V3.2.0.
        current_version_tv.setText("V"+AppInfoUtils.getVersionName(getActivity()));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Switches the tip between two looks. With a new version it uses white text, one size and a
     * background drawable. Without one it uses another colour and size, and resource 0 clears the
     * background.
     */
    void updateUpgradeTip(boolean hasNewVersion) {
        TextView view = mUpgradeResultTipTV;
        if (hasNewVersion) {
            view.setText(R.string.a0);
            view.setTextColor(getResources().getColor(android.R.color.white));
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.i));
            view.setBackgroundResource(R.drawable.bj);
        } else {
            view.setText(R.string.z);
            view.setTextColor(getResources().getColor(R.color.a6));
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.k));
            view.setBackgroundResource(0);
        }
    }

    @OnClick(R.id.bi)
    void goTest() {
        // Does nothing while Logger reports clicks as blocked.
        if (!Logger.isClickBlocked()) {
            PageNavigator.startPageByRes(getActivity(), TestFragment.class, null, R.string.bs, R.string.ct,
                    0);
        }
    }

    @OnClick(R.id.bl)
    void onClickShowLog() {
        // The popup opens only when the log directory exists and holds at least one file. A null
        // or empty listing does nothing.
        File[] files = listLogFiles();
        if (files != null && files.length > 0) {
            showLogPopup(files);
        }
    }

    void uploadLog() {
        // Hands UploadLogTask to TaskRunner instead of running it inline.
        TaskRunner.execute(new UploadLogTask(this));
    }

    @OnClick(R.id.bf)
    void logout() {
        // The logout request is sent with no callback, so its outcome is not observed. Local user
        // state is cleared right away, and cache clearing is posted to TaskRunner afterwards.
        if (!Logger.isClickBlocked()) {
            Request request = ApiRequests.logoutRequest();
            GjjRequestManager.getInstance().execute(request, null);

            AppEnvironment.getUserManager().clear();

            TaskRunner.post(new ClearCacheTask(this));
        }
    }

    private void updateLogButtons() {
        // The hidden state uses INVISIBLE rather than GONE, so the row keeps its space in the
        // layout.
        if (logButtonsVisible) {
            mBtnGoShowLogTV.setVisibility(View.VISIBLE);
            mShowLogTopLine.setVisibility(View.VISIBLE);
            mShowLogBottomLine.setVisibility(View.VISIBLE);
        } else {
            mBtnGoShowLogTV.setVisibility(View.INVISIBLE);
            mShowLogTopLine.setVisibility(View.INVISIBLE);
            mShowLogBottomLine.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.bb)
    void checkUpdate() {
        // The loading dialog is dismissed by whichever callback handles the result. The 2 passed
        // on has no effect, because loadData never reads its argument.
        showLoadingDialog(R.string.cu, true);
        loadData(2);
    }

    @Override
    public void loadData(int type) {
        Request request = ApiRequests.upgradeCheckRequest();
        // With this fragment as callback, the result returns to onRequestSucceeded or
        // onRequestFailed.
        GjjRequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestSucceeded(Request request, Bundle resultData) {
        // Results that arrive after the fragment lost its activity are dropped, so no dialog or
        // toast is shown for a detached fragment.
        if (getActivity() != null) {
            String api = request.getCommand();

            if ("config.CheckUpgrade".equals(api)) {
                dismissLoadingDialog();

                // A null body is treated like UPGRADE_TYPE_NONE and only gives the no-upgrade
                // toast.
                CheckUpgradeRsp rsp = (CheckUpgradeRsp) resultData.getSerializable("rsp.body");
                Logger.debug("CheckUpgradeRsp : %s", rsp);

                dataLoaded = true;

                // 发出事件
                EventOfCheckUpgrade event = new EventOfCheckUpgrade();

                if (rsp == null || rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_NONE.getValue()) {
                    GjjApp.showToast(R.string.ag);
                } else {
                    event.hasNewVersion = true;

                    // 版本升级
                    UpgradeDialog dialog = upgradeDialog;
                    // A reused dialog that is still on screen is dismissed so it can be refilled
                    // from the new response and shown again.
                    if (dialog != null) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    } else {
                        upgradeDialog = dialog = new UpgradeDialog(getActivity());
                    }

                    // Enforced upgrades make the dialog non-cancelable and hide its cancel button.
                    // Generic upgrades make it cancelable. Other types leave these settings as
                    // they were.
                    if (rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_ENFORCED.getValue()) {
                        dialog.setCancelable(false);
                        dialog.setCancelButtonVisibility(View.GONE);
                    } else if (rsp.ui_upgrade_type.intValue() == UpgradeType.UPGRADE_TYPE_GENERIC.getValue()) {
                        dialog.setCancelable(true);
                    }

                    if (!TextUtils.isEmpty(rsp.str_description))
                        dialog.setDescription(rsp.str_description);

                    if (!TextUtils.isEmpty(rsp.str_name))
                        dialog.setPackageInfo(rsp.str_name, rsp.ui_package_size.intValue());

                    // Converts the release time from seconds to milliseconds. Casting to long
                    // first stops the product from wrapping: 3,000,000 s becomes 3,000,000,000 ms,
                    // which is above the int maximum of 2,147,483,647.
                    dialog.setReleaseTime((long) rsp.ui_release_time.intValue() * 1000);

                    final String url = rsp.str_url;
                    // The download url is handed to UpgradeDialogListener together with this
                    // fragment, for the dialog's upgrade action.
                    dialog.setOnUpgradeClickListener(new UpgradeDialogListener(this, url));

                    dialog.show();
                }

                // Lets subscribers such as PersonalCenterEventHandler show or hide the
                // system-setting red dot.
                EventBus.getInstance().post(event, false, false);

            } else if ("upload.Upload".equals(api)) {
                // Upload results come here because buildUploadRequest sets the command to
                // upload.Upload.
                showToast(R.string.cz);
            }
        }
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorCode, int reason) {
        if (getActivity() != null) {
            String api = request.getCommand();
            if ("config.CheckUpgrade".equals(api)) {
                dismissLoadingDialog();

                // A failure shows a different message from the no-upgrade success path.
                GjjApp.showToast(R.string.af);

            } else if ("upload.Upload".equals(api)) {
                showToast(R.string.d0);
            }
        }
    }

    private File[] listLogFiles() {
        String path = LogFileHelper.getLogDirPath();
        File[] files = null;
        // Returns null when the path is empty or the directory does not exist. File.listFiles also
        // returns null if the path is not a directory or an I/O error occurs.
        if (!TextUtils.isEmpty(path)) {
            File fileDir = new File(path);
            if (fileDir.exists()) {
                files = fileDir.listFiles();
            }
        }
        return files;
    }

    Request buildUploadRequest(String fileTime) {
        // Each log file name becomes an AppLogFileMsg carrying only the name. A null name array
        // yields an empty list.
        String[] logs = LogFileHelper.getLogFileNames();
        List<AppLogFileMsg> logFiles = new ArrayList<AppLogFileMsg>();
        if (logs != null) {
            for (String log : logs) {
                AppLogFileMsg file = new AppLogFileMsg(log, null, null);
                logFiles.add(file);
            }
        }

        Request request = new Request("upload.Upload");
        request.setCommand("upload.Upload");
        request.put("appId", UploadAppId.E_UPLOAD_APP_LOG.getValue());
        request.put("fileNameList", (Serializable) logFiles);
        request.put("fileTime", fileTime);

        // fileUrl stays empty when no upload file exists for fileTime. Otherwise the file is
        // prepared first, and then its path is sent.
        String fileUrl = "";
        File file = LogFileHelper.getUploadFile(fileTime);
        if (file != null) {
            LogFileHelper.prepareUploadFile(file);
            fileUrl = file.getPath();
        }
        request.put("fileUrl", fileUrl);

        Logger.debug("upload log fileRequest.fileUrl " + fileUrl);

        return request;
    }

    private void showLogPopup(File[] files) {
        // Any popup already open is dismissed before it is shown again.
        dismissLogPopup();

        View popupView;
        // Only the first call builds the popup and binds the list to the given files. Later calls
        // reuse the existing content view.
        if (logPopup == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.am, null);
            popupView.setOnClickListener(new SettingClickListener(this));

            // 内容填充
            ListView listView = (ListView) popupView.findViewById(R.id.ex);
            listView.setOnItemClickListener(new FileItemClickListener(this, files));
            listView.setAdapter(new ShowLogAdapter(getActivity(), files));

            Rect appRect = new Rect();
            rootView.getWindowVisibleDisplayFrame(appRect);
            int[] location = new int[2];
            rootView.getLocationOnScreen(location);
            final PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false);
            this.logPopup = popup;
            // A transparent background together with outside-touchable and focusable lets a touch
            // outside the popup, or the back key, dismiss it.
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setAnimationStyle(R.style.bg);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
        } else {
            popupView = logPopup.getContentView();
        }

        logPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    final boolean dismissLogPopup() {
        boolean dismissed = false;
        if (logPopup != null) {
            logPopup.dismiss();
            dismissed = true;
        }
        return dismissed;
    }

    void openLogFile(File file) {
        // 查看日志文件内容
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Taps 1 to 5 raise the count from 0 to 5. The next tap finds the count above 4, reveals the
     * log row and resets the count. After that, taps are ignored.
     */
    void countVersionTap() {
        if (!logButtonsVisible) {
            if (versionTapCount > 4) {
                logButtonsVisible = true;
                versionTapCount = 0;
                updateLogButtons();
            } else {
                ++versionTapCount;
            }
        }
    }

}
