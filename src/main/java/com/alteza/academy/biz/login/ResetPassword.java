/*
 * Final step of password recovery. onCreateView reads the account name and recovery token from the
 * arguments, and commit later sends them with the new password once both typed passwords match.
 * The fragment is its own request callback: on success it posts an auto-login event with the same
 * name and password and finishes the activity. On failure it shows the server's prompt, a network
 * message or a generic message.
 */
package com.alteza.academy.biz.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.academy.biz.event.EventOfAutoLogin;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.net.api.NetErrorCode;

import gjj.account.account_api.IdType;
import gjj.common.Header;

public class ResetPassword extends AcademyBaseFragment implements RequestCallback {

    @InjectView(R.id.dt)
    EditText mNewPswET;

    @InjectView(R.id.du)
    EditText mNewPswAgainET;

    /**
     * Read from argument key pswToken and passed to the request unchanged; null if the key is
     * absent.
     */
    private String pswToken;

    /**
     * Account name from argument key registerName; used both in the request and as the auto-login
     * user name.
     */
    private String registerName;

    @OnClick(R.id.dv)
    void commit() {

        String newPsw = mNewPswET.getText().toString();
        String newPswAgain = mNewPswAgainET.getText().toString();

        // Compared with equals, so case and spaces count. Two empty fields are equal and pass.
        if (newPsw.equals(newPswAgain)) {
            // newPswAgain equals newPsw here; getBytes encodes it with the platform default
            // charset.
            Request request = ApiRequests.retrievePasswordRequest(IdType.ID_TYPE_MOBILE.getValue(), pswToken, registerName, newPswAgain.getBytes());
            GjjRequestManager.getInstance().execute(request, this);
        } else {
            showToast(R.string.cn);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.a4, container, false);
        ButterKnife.inject(this, rootView);

        Bundle data = getArguments();
        // With no arguments there is no name or token, so the fragment backs out at once and
        // leaves both fields null.
        if (data == null){
            getActivity().onBackPressed();
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        registerName = data.getString("registerName");
        pswToken = data.getString("pswToken");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRequestSucceeded(Request request, Bundle response) {
        Activity ctx = getActivity();
        // Callbacks can arrive after the fragment has detached. getActivity is then null and the
        // result is dropped.
        if (ctx == null) {
            return;
        }

        String command = request.getCommand();
        // Only the retrieve-password command is handled; results for other commands are ignored.
        if ("account.RetrievePassword".equals(command)) {
            // Log in automatically with the new password
            EventOfAutoLogin event = new EventOfAutoLogin();
            event.userName = registerName;
            event.password = mNewPswAgainET.getText().toString();
            EventBus.getInstance().post(event);
            // Finishing the host activity ends the reset flow only after the login event is
            // posted.
            ctx.finish();
        }
    }

    @Override
    public void onRequestFailed(Request request, Bundle response, int errorType, int errorCode) {
        if (getActivity() == null) {
            return;
        }
        String command = request.getCommand();
        if ("account.RetrievePassword".equals(command)) {
            Header header = (Header) response.getSerializable("rsp.header");
            // A non-empty prompt in the response header takes priority over the local messages.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showToast(header.str_prompt);
            } else {
                // Network loss is detected from errorType, not errorCode; every other failure gets
                // the generic message.
                if (errorType == NetErrorCode.ERROR_NETWORK_UNAVAILABLE.getValue()) {
                    showToast(getString(R.string.bd));
                } else {
                    showToast(R.string.cq);
                }
            }
        }
    }
}
