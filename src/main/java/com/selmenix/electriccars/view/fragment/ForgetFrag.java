/*
 * Runs a two-step password reset screen: first the mobile number and a verification code, then the
 * new password. The presenter does the work and calls back through the view interface. onCreate
 * registers for events and injects the presenter, and onViewCreated attaches the view and wires
 * the clicks, so the presenter must exist before the view is created. The Next button's text
 * doubles as the step marker: showSaved switches it to the ok label and shows the password row,
 * and a back event restores the first step.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.EditDetailContract;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.presenter.ForgetPasswordPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetFrag extends BaseFragment implements View.OnClickListener, EditDetailContract.View2 {

    @Inject
    ForgetPasswordPresenter presenter;

    @BindView(R.id.nextBtn)
    Button mForgetBtn;
    @BindView(R.id.mobileEdit)
    EditText mMobileEdit;
    @BindView(R.id.verificationEdit)
    EditText mVerificationEdit;
    @BindView(R.id.passwordEdit)
    EditText mPasswordEdit;
    @BindView(R.id.verificationTxt)
    TextView mVerificationTxt;
    @BindView(R.id.mobileLLayout)
    LinearLayout mMobileLLayout;
    @BindView(R.id.verifyLLayout)
    LinearLayout mVerifyLLayout;
    @BindView(R.id.passwordLLayout)
    LinearLayout mPasswordLLayout;

    // 60 s countdown before another verification code can be requested
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick paints the link red and shows whole seconds left; for example, 42,300 ms
            // remaining shows 42, because the division truncates.
            mVerificationTxt.setTextColor(getResources().getColor(R.color.font_red));
            mVerificationTxt.setText(getString(R.string.verification_time, "" + millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // After the full 60 s the link is re-enabled and shows its request text again in the
            // accent color.
            mVerificationTxt.setTextColor(getResources().getColor(R.color.colorAccent));
            mVerificationTxt.setEnabled(true);
            mVerificationTxt.setText(getString(R.string.get_verification));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the fragment receives back
        // events for its whole life, including while no view exists.
        EventBus.getDefault().register(this);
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

    private void bindListeners() {
        // If injection left presenter null, no click listeners are set and both controls stay
        // inert.
        if (presenter != null) {
            mForgetBtn.setOnClickListener(this);
            mVerificationTxt.setOnClickListener(v -> onSendClick(v));
        }
    }

    void onSendClick(View view) {
        // This only starts the request; the link is disabled and the countdown begun later, when
        // the presenter calls showLoading.
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so no tick writes to the views after they are torn down.
        countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.showError();
        }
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
    public void showLoading() {
        mVerificationTxt.setEnabled(false);
        // Disabling the link first blocks further code requests until onFinish enables it again.
        countDownTimer.start();
    }

    @Override
    public Editable getName() {
        // The presenter reads the form through these getters: getName yields the mobile field,
        // getPhone the password field and getAddress the verification-code field, each as live
        // editable text.
        return mMobileEdit.getText();
    }

    @Override
    public Editable getPhone() {
        return mPasswordEdit.getText();
    }

    @Override
    public Editable getAddress() {
        return mVerificationEdit.getText();
    }

    // Verification passed: switch to the new-password step
    @Override
    public void showSaved() {
        // Posts the step change for other subscribers. The fragment then hides the first-step
        // rows, shows the password row and relabels the button, which changes what the next click
        // on it does.
        EventBus.getDefault().post(new EventManager.forgetIsFrist());
        mMobileLLayout.setVisibility(View.GONE);
        mVerifyLLayout.setVisibility(View.GONE);
        mPasswordLLayout.setVisibility(View.VISIBLE);

        mForgetBtn.setText(getString(R.string.ok));

    }

    @Override
    public void finishView() {
        // Closes whichever activity is on top of the app's activity stack.
        ActivityStack.getInstance().finishTop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backEvent(EventManager.forgetBack e) {

        mMobileLLayout.setVisibility(View.VISIBLE);
        mVerifyLLayout.setVisibility(View.VISIBLE);
        mPasswordLLayout.setVisibility(View.GONE);

        mForgetBtn.setText(getString(R.string.verify));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextBtn) {

            // The label is compared against string resources, so any other button text makes the
            // click do nothing. The verify label calls presenter.detach and the ok label calls
            // presenter.save.
            if (mForgetBtn.getText().equals(getString(R.string.verify))) {

                presenter.detach();

            } else if (mForgetBtn.getText().equals(getString(R.string.ok))) {

                presenter.save();

            }

        }

    }

}
