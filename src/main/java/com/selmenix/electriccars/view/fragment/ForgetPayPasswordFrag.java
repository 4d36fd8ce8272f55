/*
 * Runs the pay-password reset form: mobile number, verification code, new password and its
 * confirmation, all sent through the injected presenter. onCreate injects the presenter before
 * onViewCreated attaches this view to it and wires two clicks: the send-code link calls start and
 * the Next button calls load. The presenter reads the form through the four string getters. It
 * answers through showLoading, which locks the link behind a 60-second countdown, and through
 * showEmpty, which shows a fixed message.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.DetailInfoContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.presenter.PayPasswordResetPresenter;

import javax.inject.Inject;

public class ForgetPayPasswordFrag extends BaseFragment implements DetailInfoContract.View2 {

    @Inject
    PayPasswordResetPresenter presenter;

    @BindView(R.id.mobileEdit)
    EditText mMobileEdit;
    @BindView(R.id.mobileLLayout)
    LinearLayout mMobileLLayout;
    @BindView(R.id.verificationEdit)
    EditText mVerificationEdit;
    @BindView(R.id.verificationTxt)
    TextView mVerificationTxt;
    @BindView(R.id.verifyLLayout)
    LinearLayout mVerifyLLayout;
    @BindView(R.id.passwordEdit)
    EditText mPasswordEdit;
    @BindView(R.id.passwordLLayout)
    LinearLayout mPasswordLLayout;
    @BindView(R.id.confirmPasswordEdit)
    EditText mConfirmPasswordEdit;
    @BindView(R.id.confirmPasswordLLayout)
    LinearLayout mConfirmPasswordLLayout;
    @BindView(R.id.nextBtn)
    Button mNextBtn;

    // 60 s countdown before another verification code can be requested
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mVerificationTxt.setTextColor(getResources().getColor(R.color.font_red));
            // Shows whole seconds left, truncated; for example, 5,900 ms remaining shows 5.
            mVerificationTxt.setText(getString(R.string.verification_time, "" + millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mVerificationTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            mVerificationTxt.setEnabled(true);
            mVerificationTxt.setText(getString(R.string.get_verification));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_pay_password;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(AccountComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops pending ticks from updating a view that is being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void bindListeners() {
        // With a null presenter, neither control gets a listener.
        if (presenter != null) {
            mNextBtn.setOnClickListener(v -> onNextClick(v));
            mVerificationTxt.setOnClickListener(v -> onSendClick(v));
        }
    }

    void onNextClick(View v) {
        presenter.load();
    }

    void onSendClick(View view) {
        presenter.start();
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
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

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
        return activity;
    }

    @Override
    public String getTitle() {
        // String.valueOf turns the editable into plain text, so an empty field gives an empty
        // string rather than null.
        return String.valueOf(mMobileEdit.getText());
    }

    @Override
    public void showLoading() {
        // The link stays disabled until the countdown's onFinish re-enables it, which allows one
        // code request per 60 s.
        mVerificationTxt.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public String getContent() {
        return String.valueOf(mVerificationEdit.getText());
    }

    @Override
    public String getDate() {
        // getDate carries the new password and getAuthor its confirmation; this fragment does not
        // compare the two.
        return String.valueOf(mPasswordEdit.getText());
    }

    @Override
    public String getAuthor() {
        return String.valueOf(mConfirmPasswordEdit.getText());
    }

    @Override
    public void showEmpty() {
        // Shows a fixed literal through the activity's toast.
        showMessage("重置成功");
    }

}
