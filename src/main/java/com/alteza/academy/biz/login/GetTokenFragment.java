/*
 * Runs the SMS step in one of two modes, chosen by the arguments: a null registerPwd means
 * recovery. The first onCreateView either starts the countdown, in recovery where the code was
 * already sent, or asks for a registration code. Both buttons send requests whose answers come
 * back to onRequestSucceeded and onRequestFailed, which dispatch on the command name. A code that
 * was sent starts the countdown, and a failed send re-enables the button. onDestroy cancels the
 * GetTokenCountDownTimer, which is built with this fragment.
 */
package com.alteza.academy.biz.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.constant.AppConstants;
import com.alteza.academy.biz.event.EventOfAutoLogin;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.net.api.NetErrorCode;

import gjj.account.account_api.IdType;
import gjj.account.account_api.VerifyRetrieveRsp;
import gjj.common.Header;

/**
 * The SMS token step. With registerPwd in the arguments it finishes a registration
 * (account.RegisterByMobile, then auto login); with registerName alone it is the recovery step
 * (account.VerifyRetrieve, then ResetPassword).
 */
public class GetTokenFragment extends AcademyBaseFragment implements RequestCallback {

    /** The SMS button stays disabled this long after a code was sent. */
    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;

    @InjectView(R.id.sms_tip)
    TextView mSmsTipTV;

    @InjectView(R.id.sms_edit)
    EditText mSmsET;

    @InjectView(R.id.send_again_btn)
    Button getSmsBtn;

    @InjectView(R.id.btn_next_step)
    Button mCheckBtn;

    /**
     * The mobile number from the arguments. It is shown in the tip, used to ask for codes, and
     * passed to ResetPassword or to the auto-login event.
     */
    private String registerName;
    private String registerNickname;
    /**
     * Null in recovery mode. In registration mode it is sent with the token and reused for the
     * auto login.
     */
    private String registerPwd;

    /** Password recovery rather than registration. */
    private boolean retrieveMode;

    /** The first code has been asked for; a view created again does not ask twice. */
    private boolean smsSent;

    /**
     * Null until the first countdown. startCountDown replaces it and onDestroy cancels it.
     */
    private GetTokenCountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_get_token, container, false);
        ButterKnife.inject(this, rootView);

        // The arguments are required; without them data.getString throws.
        Bundle data = getArguments();
        registerName = data.getString(AppConstants.registerNameKey);
        registerNickname = data.getString(AppConstants.registerNicknameKey);
        registerPwd = data.getString(AppConstants.registerPwdKey);
        // RegisterInfoFragment always passes a non-empty password and FirstFindPasswordFragment
        // passes none, so null alone tells the two modes apart.
        retrieveMode = registerPwd == null;

        mSmsTipTV.setText(getString(R.string.send_sms_tip, registerName));
        mCheckBtn.setText(retrieveMode ? R.string.next_step : R.string.register_and_login);

        // The fields outlive the view. When the view is created again the flag is still true, so
        // neither a countdown nor a request starts twice.
        if (!smsSent) {
            smsSent = true;
            if (retrieveMode) {
                // account.ApplyRetrieve of the step before has just sent the code.
                startCountDown();
            } else {
                onGetSms();
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops the running countdown so it does not outlive the fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.send_again_btn)
    void onGetSms() {
        // The button is disabled at once so a second tap cannot send a second request. On success
        // the countdown keeps it disabled; on failure resetSmsButton enables it.
        getSmsBtn.setEnabled(false);
        showLoadingDialog(R.string.send_sms_ing_tip, true);
        Request request;
        if (retrieveMode) {
            // In recovery, a resend repeats account.ApplyRetrieve, and its success lands in the
            // same countdown branch.
            request = ApiRequests.applyRetrieveRequest(IdType.ID_TYPE_MOBILE.getValue(), registerName);
        } else {
            request = ApiRequests.mobileRegisterTokenRequest(registerName);
        }
        GjjRequestManager.getInstance().execute(request, this);
    }

    @OnClick(R.id.btn_next_step)
    void onCheckToken() {
        String token = mSmsET.getText().toString().trim();
        // Only emptiness is checked here; a wrong code is left to the server.
        if (TextUtils.isEmpty(token)) {
            showToast(R.string.enter_sms);
            return;
        }

        showLoadingDialog(R.string.check_token_tip, true);
        Request request;
        if (retrieveMode) {
            request = ApiRequests.verifyRetrieveRequest(IdType.ID_TYPE_MOBILE.getValue(), token);
        } else {
            // The arguments go in the order token, password, nickname, mobile number.
            request = ApiRequests.registerByMobileRequest(token, registerPwd, registerNickname, registerName);
        }
        GjjRequestManager.getInstance().execute(request, this);
    }

    /**
     * Formats send_sms_count_down with the seconds left. startCountDown calls it with 60000 / 1000
     * = 60.
     */
    String getCountDownText(long seconds) {
        return getString(R.string.send_sms_count_down, seconds);
    }

    /**
     * Enables the SMS button again under the given label. onRequestFailed passes the c6 string.
     */
    void resetSmsButton(String text) {
        getSmsBtn.setText(text);
        getSmsBtn.setEnabled(true);
    }

    private void startCountDown() {
        // A running timer is cancelled first, so a second successful send restarts the count
        // instead of running two timers.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getSmsBtn.setEnabled(false);
        getSmsBtn.setText(getCountDownText(COUNT_DOWN_MILLIS / 1000L));
        // The timer is built with a 60000 ms span and a 1000 ms interval.
        countDownTimer = new GetTokenCountDownTimer(this, COUNT_DOWN_MILLIS, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onRequestSucceeded(Request request, Bundle response) {
        Activity ctx = getActivity();
        // After the fragment is detached nothing is done, not even dismissing the dialog.
        if (ctx == null) {
            return;
        }
        dismissLoadingDialog();

        String command = request.getCommand();
        // The registration code request and the recovery code request both succeed into the same
        // countdown.
        if ("account.GetMobileRegisterToken".equals(command) || "account.ApplyRetrieve".equals(command)) {
            startCountDown();
        } else if ("account.RegisterByMobile".equals(command)) {
            // LoginActivity, below this page, logs the new user in.
            EventOfAutoLogin event = new EventOfAutoLogin();
            // The event carries the password typed on the first page, not the SMS token.
            event.userName = registerName;
            event.password = registerPwd;
            EventBus.getInstance().post(event);
            ctx.finish();
        } else if ("account.VerifyRetrieve".equals(command)) {
            // The body is read from rsp.body. A missing body or an empty token stops on this page
            // with a toast instead of opening ResetPassword.
            VerifyRetrieveRsp rsp = (VerifyRetrieveRsp) response.getSerializable("rsp.body");
            if (rsp == null || TextUtils.isEmpty(rsp.str_token)) {
                showToast(R.string.token_error);
                return;
            }
            Bundle args = new Bundle();
            args.putString(AppConstants.registerNameKey, registerName);
            args.putString(AppConstants.pswTokenKey, rsp.str_token);
            PageNavigator.startPageByRes(ctx, ResetPassword.class, args, R.string.bs, R.string.find_psw, 0);
        }
    }

    @Override
    public void onRequestFailed(Request request, Bundle response, int errorType, int errorCode) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();

        String command = request.getCommand();
        if ("account.GetMobileRegisterToken".equals(command) || "account.ApplyRetrieve".equals(command)) {
            // Re-enabling lets the user ask again; no countdown runs after a failed send.
            resetSmsButton(getString(R.string.c6));
            showFailure(response, errorType, R.string.get_sms_failed);
        } else if ("account.RegisterByMobile".equals(command)) {
            showFailure(response, errorType, R.string.register_failed);
        } else if ("account.VerifyRetrieve".equals(command)) {
            showFailure(response, errorType, R.string.token_error);
        }
    }

    /**
     * The server's prompt comes first; without one the network state picks the message.
     */
    private void showFailure(Bundle response, int errorType, int defaultResId) {
        // A null response or header, or an empty prompt, falls through to the network check.
        Header header = response == null ? null : (Header) response.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
        } else if (errorType == NetErrorCode.ERROR_NETWORK_UNAVAILABLE.getValue()) {
            showToast(getString(R.string.bd));
        } else {
            showToast(defaultResId);
        }
    }
}
