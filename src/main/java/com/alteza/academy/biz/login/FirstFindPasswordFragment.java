/*
 * Checks the number typed on this page and asks account.ApplyRetrieve to send a recovery SMS. On
 * success it opens GetTokenFragment with the number as registerName. The number is kept in account
 * between the click and the answer, because the callback only gets the request and the response.
 * The hint text gets a tappable span over the service phone number. A failure shows the server's
 * prompt, the network message or a default string.
 */
package com.alteza.academy.biz.login;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.constant.AppConstants;
import com.alteza.academy.biz.request.ApiRequests;
import com.alteza.common.lib.datadroid.requestmanager.Request;
import com.alteza.common.lib.datadroid.requestmanager.RequestCallback;
import com.alteza.common.module.net.api.GjjRequestManager;
import com.alteza.common.module.net.api.NetErrorCode;

import gjj.account.account_api.IdType;
import gjj.common.Header;

/**
 * First step of a password recovery: the mobile number of the account. account.ApplyRetrieve
 * sends the SMS token, which GetTokenFragment then checks.
 */
public class FirstFindPasswordFragment extends AcademyBaseFragment implements RequestCallback {

    /** The number in the hint that PhoneCallSpan dials. */
    private static final String SERVICE_PHONE = "400-555-0123";

    @InjectView(R.id.register_number)
    EditText mAccountET;

    @InjectView(R.id.forget_num_tip)
    TextView mTipTV;

    /**
     * The number of the last request sent, read in onRequestSucceeded to hand on to the next page.
     * Each valid click overwrites it.
     */
    private String account;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_find_psw_fisrt, container, false);
        ButterKnife.inject(this, rootView);

        String tip = getString(R.string.forget_number_tip);
        // indexOf gives -1 when the hint string does not contain the number. The hint is then left
        // as the layout set it, with no span.
        int start = tip.indexOf(SERVICE_PHONE);
        if (start >= 0) {
            SpannableString text = new SpannableString(tip);
            // The span covers exactly the number's characters and does not grow at either end.
            text.setSpan(new PhoneCallSpan(this), start, start + SERVICE_PHONE.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTipTV.setText(text);
            // LinkMovementMethod is what delivers taps on the text to the span.
            mTipTV.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The view returned is whatever the base class's onCreateView gives back, and rootView is
        // set before that call.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.next_step)
    void onNextStep() {
        // The text is trimmed, so " 12345678901 " passes as 11 digits. isMobile checks only length
        // and digits.
        String mobile = mAccountET.getText().toString().trim();
        if (!RegisterInfoFragment.isMobile(mobile)) {
            showToast(R.string.mobile_error);
            return;
        }

        account = mobile;
        // The dialog stays up until one of the two callbacks dismisses it.
        showLoadingDialog(R.string.send_sms_ing_tip, true);
        Request request = ApiRequests.applyRetrieveRequest(IdType.ID_TYPE_MOBILE.getValue(), mobile);
        GjjRequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestSucceeded(Request request, Bundle response) {
        // A callback that arrives after the fragment has left its activity does nothing, not even
        // dismissing the dialog.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        // Answers to other commands are ignored.
        if ("account.ApplyRetrieve".equals(request.getCommand())) {
            // Only the account goes on: without registerPwd the token page works in recovery mode.
            Bundle args = new Bundle();
            args.putString(AppConstants.registerNameKey, account);
            PageNavigator.startPageByRes(getActivity(), GetTokenFragment.class, args, R.string.bs, R.string.find_psw, 0);
        }
    }

    @Override
    public void onRequestFailed(Request request, Bundle response, int errorType, int errorCode) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        if ("account.ApplyRetrieve".equals(request.getCommand())) {
            // A missing response or header, or an empty prompt, falls through to the network
            // check.
            Header header = response == null ? null : (Header) response.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showToast(header.str_prompt);
            } else if (errorType == NetErrorCode.ERROR_NETWORK_UNAVAILABLE.getValue()) {
                showToast(getString(R.string.bd));
            } else {
                // Any other failure type, including a server error without a prompt, shows the cq
                // string.
                showToast(R.string.cq);
            }
        }
    }
}
