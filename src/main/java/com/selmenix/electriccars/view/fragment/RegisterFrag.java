/*
 * Registers a new account. onCreate injects the register presenter, and onViewCreated finds the
 * form views and hands this view to it. The verification text starts a code request through
 * onVerificationClick, and the register button submits through onRegisterClick. The presenter
 * reads the form through the getters below. It calls clearFields to start a 60-second lockout of
 * the code button, which onDestroyView cancels.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.EditFormContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.presenter.RegisterPresenter;

import javax.inject.Inject;

/**
 * 注册：手机号、短信验证码、密码两次、可选的邀请码，勾选用户协议后提交。
 * Under the contract names the first field is the mobile number, the second the password, the
 * third the repeated password and the fourth the verification code.
 */
public class RegisterFrag extends BaseFragment implements EditFormContract.View2 {

    @Inject
    RegisterPresenter presenter;

    private EditText mMobileEdit;
    private EditText mVerificationEdit;
    private EditText mPasswordEdit;
    private EditText mConfirmEdit;
    private EditText mInviteEdit;
    private TextView mVerificationTxt;
    private CheckBox mAgreementCb;
    private Button mRegisterBtn;

    // 60 s countdown before another verification code can be requested
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Ticks every 1000 ms over 60000 ms. onTick shows whole seconds left, so 59000 ms shows 59
        // and 58999 ms shows 58 by integer division.
        @Override
        public void onTick(long millisUntilFinished) {
            // getResources and getString need the fragment attached, one reason the timer is
            // cancelled with the view.
            mVerificationTxt.setTextColor(getResources().getColor(R.color.font_red));
            mVerificationTxt.setText(getString(R.string.verification_time, "" + millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mVerificationTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            // Re-enables the text that clearFields disabled, so a new code can be asked for.
            mVerificationTxt.setEnabled(true);
            mVerificationTxt.setText(getString(R.string.get_verification));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onViewCreated, which hands this view to the presenter.
        getComponent(AccountComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMobileEdit = (EditText) view.findViewById(R.id.registerMobileEdit);
        mVerificationEdit = (EditText) view.findViewById(R.id.registerVerificationEdit);
        mPasswordEdit = (EditText) view.findViewById(R.id.registerPasswordEdit);
        mConfirmEdit = (EditText) view.findViewById(R.id.registerConfirmEdit);
        mInviteEdit = (EditText) view.findViewById(R.id.registerInviteEdit);
        mVerificationTxt = (TextView) view.findViewById(R.id.registerVerificationTxt);
        mAgreementCb = (CheckBox) view.findViewById(R.id.registerAgreementCb);
        mRegisterBtn = (Button) view.findViewById(R.id.registerBtn);
        // Handed over only after every field is found, because the presenter's reads go through
        // the getters below.
        presenter.setView(this);
        mVerificationTxt.setOnClickListener(RegisterFirstClickListener.create(this));
        mRegisterBtn.setOnClickListener(RegisterSecondClickListener.create(this));
    }

    /**
     * 获取验证码
     */
    void onVerificationClick(View view) {
        presenter.start();
    }

    /**
     * 注册
     */
    void onRegisterClick(View view) {
        presenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending ticks so they do not touch mVerificationTxt or resources after the view is
        // gone.
        countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the field stays null if injection never ran.
        if (presenter != null) {
            presenter.showError();
        }
    }

    @Override
    public Editable getFirstField() {
        // Returns the live Editable of the field rather than a copy of its text.
        return mMobileEdit.getText();
    }

    @Override
    public Editable getSecondField() {
        return mPasswordEdit.getText();
    }

    @Override
    public Editable getThirdField() {
        return mConfirmEdit.getText();
    }

    @Override
    public Editable getFourthField() {
        return mVerificationEdit.getText();
    }

    @Override
    public boolean isChecked() {
        return mAgreementCb.isChecked();
    }

    @Override
    public String getCode() {
        // Trimmed, so input of only spaces comes back empty.
        return mInviteEdit.getText().toString().trim();
    }

    /**
     * The code was sent: the button waits 60 s before another code can be asked for.
     */
    @Override
    public void clearFields() {
        // Disabled first so the text cannot be tapped again while the countdown runs.
        mVerificationTxt.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * Called after a successful registration; the screen closes and login shows again.
     */
    @Override
    public void showError() {
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    @Override
    public Context getContext3() {
        // Returns the host activity as the context.
        return activity;
    }
}
