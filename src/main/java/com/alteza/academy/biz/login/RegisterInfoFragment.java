/*
 * Collects a nickname, a mobile number and a password and checks them. It passes all three to
 * GetTokenFragment as arguments, and that page sends the requests. The agreement text opens
 * UserAgreeFragment. FirstFindPasswordFragment uses isMobile as well.
 */
package com.alteza.academy.biz.login;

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
import com.alteza.academy.biz.base.AcademyBaseFragment;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.constant.AppConstants;

/**
 * First step of a registration: nickname, mobile number and password. Nothing is sent here; the
 * next step asks for the SMS token of the mobile number.
 */
public class RegisterInfoFragment extends AcademyBaseFragment {

    @InjectView(R.id.register_nickname)
    EditText mNicknameET;

    @InjectView(R.id.register_name)
    EditText mMobileET;

    @InjectView(R.id.register_psw)
    EditText mPswET;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_info, container, false);
        ButterKnife.inject(this, rootView);
        // The editor listener is added after inject, because mPswET is null before it.
        mPswET.setOnEditorActionListener(new RegisterInfoEditorActionListener(this));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btn_register)
    void onNextStep() {
        String nickname = mNicknameET.getText().toString().trim();
        String mobile = mMobileET.getText().toString().trim();
        // The password is kept as typed. Only emptiness is checked, so a single space passes.
        String password = mPswET.getText().toString();

        // The checks stop at the first failure, so only one toast shows.
        if (TextUtils.isEmpty(nickname)) {
            showToast(R.string.enter_nickname);
            return;
        }
        if (!isMobile(mobile)) {
            showToast(R.string.enter_mobile_error);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.enter_register_pwd);
            return;
        }

        Bundle args = new Bundle();
        args.putString(AppConstants.registerNameKey, mobile);
        args.putString(AppConstants.registerNicknameKey, nickname);
        // All three keys go in, and the non-null registerPwd is what puts GetTokenFragment into
        // registration mode.
        args.putString(AppConstants.registerPwdKey, password);
        PageNavigator.startPageByRes(getActivity(), GetTokenFragment.class, args, R.string.bs, R.string.register, 0);
    }

    @OnClick(R.id.agree_tv)
    void showAgreement() {
        PageNavigator.startPageByRes(getActivity(), UserAgreeFragment.class, null, R.string.bs, R.string.user_agreement, 0);
    }

    /**
     * A mobile number is 11 digits.
     */
    static boolean isMobile(String text) {
        // Checks only length and digit characters: "12345678901" passes, while "1234567890" and
        // "1234567890a" fail. A null text throws.
        return text.length() == 11 && TextUtils.isDigitsOnly(text);
    }
}
