/*
 * Collects a new pay password and its repetition from two text fields for the injected presenter,
 * which reads them through getFirstInput and getSecondInput. The presenter comes from the pay
 * component in onCreate and is given this view in onViewCreated, so it must not be used before the
 * view exists. Hints from the presenter appear as toasts, because setHint goes through showMessage
 * to the activity. The submit button calls presenter.detach, and the binding class wires that
 * click.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.EditInputContract;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.presenter.PayPasswordPresenter;

import javax.inject.Inject;

public class SetPayCodeFrag extends BaseFragment implements EditInputContract.View2 {

    @BindView(R.id.password_et)
    EditText mPasswordEt;
    @BindView(R.id.re_password_et)
    EditText mRePasswordEt;
    @BindView(R.id.submit_btn)
    Button mSubmitBtn;

    @Inject
    PayPasswordPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_pay_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(PayComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void showProgress() {
        activity.showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        activity.dismissLoadingDialog();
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
    public Editable getFirstInput() {
        return mPasswordEt.getText();
    }

    @Override
    public Editable getSecondInput() {
        return mRePasswordEt.getText();
    }

    @Override
    public void setHint(String msg) {
        // Hints are not put into the fields; they are shown as toasts.
        showMessage(msg);
    }

    @OnClick(R.id.submit_btn)
    public void onClick() {
        // The binding class calls this through a debouncing listener, so rapid repeated taps do
        // not each reach the presenter.
        presenter.detach();
    }
}
