/*
 * Checks the typed account and password and sends account.Login. On success it stores the returned
 * user, posts EventOfUpdateUserInfo and closes. The loggingIn flag ties the parts together: it
 * blocks a second login, makes back and the dialog cancel the request, and makes the callbacks
 * drop answers to a cancelled login. EventOfAutoLogin, posted by the registration and recovery
 * pages, fills the fields and runs the same login path. The activity stays registered on the
 * EventBus from onCreate to onDestroy.
 */
package com.alteza.academy.biz.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.event.EventOfAutoLogin;
import com.alteza.academy.biz.event.EventOfUpdateUserInfo;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.common.app.AppEnvironment;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.net.api.NetErrorCode;
import com.alteza.common.module.user.UserUserInfo;

import gjj.account.account_api.IdType;
import gjj.common.Header;

/**
 * Login page, opened by PageNavigator.startLogin. The account is a mobile number or an email
 * address; the answer of account.Login is kept in the UserManager unless the login was cancelled.
 */
public class LoginActivity extends FragmentActivity implements RequestCallback {

    @InjectView(R.id.login_name)
    EditText mAccountET;

    @InjectView(R.id.login_identify_code)
    EditText mPswET;

    /**
     * Created on the first login and reused after that; each login sets its own cancel listener on
     * it.
     */
    private ProgressDialog loadingDialog;

    /** Set while account.Login is on its way; back then cancels it instead of closing the page. */
    private boolean loggingIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);

        mAccountET.addTextChangedListener(new LoginAccountTextWatcher(this));
        mPswET.setOnEditorActionListener(new LoginEditorActionListener(this));

        // Registration and password recovery end with EventOfAutoLogin while this page waits below
        // them, so it stays registered until it is destroyed.
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no auto login starts while the page is going away.
        EventBus.getInstance().unregister(this);
        dismissLoadingDialog();
        // A login still running when the page is destroyed is cancelled right here with run, not
        // posted.
        if (loggingIn) {
            loggingIn = false;
            new LoginCancelRequestTask(this).run();
        }
        super.onDestroy();
    }

    /**
     * While a login is pending, back (or a cancelled progress dialog, whose listeners come here)
     * cancels the request and leaves the page open.
     */
    @Override
    public void onBackPressed() {
        // The flag is cleared before the cancel task runs, so a late answer is dropped by the
        // callbacks' loggingIn check.
        if (loggingIn) {
            loggingIn = false;
            dismissLoadingDialog();
            // runOnUiThread runs the task at once, because onBackPressed is already on the UI
            // thread.
            runOnUiThread(new LoginCancelRequestTask(this));
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.close)
    void close() {
        hideKeyboard();
        finish();
    }

    @OnClick(R.id.root_rl)
    void onRootClick() {
        hideKeyboard();
    }

    @OnClick(R.id.forget_psw)
    void forgetPsw() {
        PageNavigator.startPageByRes(this, FirstFindPasswordFragment.class, null, R.string.bs, R.string.find_psw, 0);
    }

    @OnClick(R.id.go_register)
    void goRegister() {
        PageNavigator.startPageByRes(this, RegisterInfoFragment.class, null, R.string.bs, R.string.register, 0);
    }

    @OnClick(R.id.btn_login)
    void login() {
        // A tap uses LoginDialogCancelListener; the auto-login path uses LoginCancelListener.
        login(new LoginDialogCancelListener(this));
    }

    /**
     * Empty fields and an account that is neither a mobile number nor an email address are caught
     * here, before any request.
     */
    private void login(DialogInterface.OnCancelListener cancelListener) {
        // A second tap or event while a login is running is ignored.
        if (loggingIn) {
            return;
        }
        String account = mAccountET.getText().toString().trim();
        // The password is not trimmed and is sent as typed, so a password of only spaces is not
        // empty and passes.
        String password = mPswET.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.enter_account));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.enter_password));
            return;
        }

        int type;
        // Any "@" marks an email, so "a@b" passes with no further check. Otherwise, digits only
        // marks a mobile number with no length check, so "123" is sent as a mobile. "abc" matches
        // neither and is refused.
        if (account.contains("@")) {
            type = IdType.ID_TYPE_EMAIL.getValue();
        } else if (TextUtils.isDigitsOnly(account)) {
            type = IdType.ID_TYPE_MOBILE.getValue();
        } else {
            showToast(getString(R.string.account_error));
            return;
        }

        hideKeyboard();
        // loggingIn is set before the dialog shows and the request goes out, so a cancel or an
        // answer always finds it set.
        loggingIn = true;
        showLoadingDialog(cancelListener);
        Request request = ApiRequests.loginRequest(type, account, password);
        GjjRequestManager.getInstance().execute(request, this);
    }

    /**
     * Posted by ResetPassword and by the registration's last step: logs in with the new password.
     */
    public void onEventMainThread(EventOfAutoLogin event) {
        // An event with an empty name or password, or one that arrives while the page is
        // finishing, is dropped without touching the fields.
        if (isFinishing() || TextUtils.isEmpty(event.userName) || TextUtils.isEmpty(event.password)) {
            return;
        }
        mAccountET.setText(event.userName);
        mPswET.setText(event.password);
        // login checks the values again, so an account in neither form still stops at the
        // account_error toast.
        login(new LoginCancelListener(this));
    }

    @Override
    public void onRequestSucceeded(Request request, Bundle resultData) {
        // Answers to other commands, and a login answer that arrives after a cancel, change
        // nothing; the cancel has already dismissed the dialog.
        if (!"account.Login".equals(request.getCommand()) || !loggingIn) {
            return;
        }
        loggingIn = false;
        dismissLoadingDialog();

        // The personal center shows the kept user from this event.
        UserUserInfo userInfo = resultData.getParcelable("user");
        AppEnvironment.getUserManager().setUserInfo(userInfo, true);
        EventBus.getInstance().post(new EventOfUpdateUserInfo(userInfo));
        finish();
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorType, int statusCode) {
        if (!"account.Login".equals(request.getCommand()) || !loggingIn) {
            return;
        }
        loggingIn = false;
        dismissLoadingDialog();

        // The server's prompt comes first; without one the network state picks the message.
        Header header = resultData == null ? null : (Header) resultData.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
        } else if (errorType == NetErrorCode.ERROR_NETWORK_UNAVAILABLE.getValue()) {
            showToast(getString(R.string.bd));
        } else {
            // login_failed covers every other failure that has no prompt and is not a network
            // failure.
            showToast(getString(R.string.login_failed));
        }
    }

    /**
     * A cancelable dialog that ignores touches outside is cancelled only by back, which calls the
     * listener set for this login.
     */
    private void showLoadingDialog(DialogInterface.OnCancelListener cancelListener) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.login_ing_tip));
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(true);
        }
        loadingDialog.setOnCancelListener(cancelListener);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // The isShowing check lets every path call this, whether or not the dialog was ever shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    private void hideKeyboard() {
        // With no focused view there is no window token and nothing to hide.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
