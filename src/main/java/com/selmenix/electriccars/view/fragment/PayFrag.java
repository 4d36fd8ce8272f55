/*
 * Lets the user pick one of three payment channels, enter an amount, and start payment through the
 * presenter. Each channel has a row layout and a radio button. Clicking either one leaves only
 * that radio checked and stores the channel's code ("01", "03" or "02") in payType. getText hands
 * that code to the presenter, and getInput hands over the amount field. payType is kept across
 * recreation in the saved-state bundle, and finishView opens the pay-success screen.
 */
package com.selmenix.electriccars.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.InputActivityContract;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.PayPresenter;

import javax.inject.Inject;

public class PayFrag extends BaseFragment implements InputActivityContract.View2 {

    @BindView(R.id.alipayrb)
    RadioButton mAlipayRb;
    @BindView(R.id.alipayLLayout)
    LinearLayout mAlipayLLayout;
    @BindView(R.id.wxprb)
    RadioButton mWxpRb;
    @BindView(R.id.wxpLLayout)
    LinearLayout mWxpLLayout;
    @BindView(R.id.payrb)
    RadioButton mPayRb;
    @BindView(R.id.payLLayout)
    LinearLayout mPayLLayout;
    @BindView(R.id.payBtn)
    Button mPayBtn;
    @BindView(R.id.moneyEdit)
    EditText mMoneyEdit;

    @Inject
    PayPresenter presenter;

    /**
     * The default "01" matches the first radio, which initView6 checks.
     */
    private String payType = "01";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter has to be injected before onViewCreated attaches to it.
        getComponent(PayComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        initView6();
        if (savedInstanceState != null) {
            // Brings back the code saved under "payType"; if the key is missing, the current value
            // is kept. This runs after initView6 has already set the radios.
            payType = savedInstanceState.getString("payType", payType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("payType", payType);
    }

    private void initView6() {
        mAlipayRb.setChecked(true);
        mAlipayLLayout.setOnClickListener(v -> onAlipayLayoutClick(v));
        mWxpLLayout.setOnClickListener(v -> onWxpLayoutClick(v));
        mPayLLayout.setOnClickListener(v -> onPayLayoutClick(v));
        mAlipayRb.setOnClickListener(v -> onAlipayRadioClick(v));
        mWxpRb.setOnClickListener(v -> onWxpRadioClick(v));
        mPayRb.setOnClickListener(v -> onPayRadioClick(v));
        mPayBtn.setOnClickListener(v -> onPayClick(v));
    }

    /**
     * Row clicks check their own radio and uncheck the other two by hand, so exactly one stays
     * checked.
     */
    final void onAlipayLayoutClick(View v) {
        mAlipayRb.setChecked(true);
        mWxpRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "01";
    }

    final void onWxpLayoutClick(View v) {
        mWxpRb.setChecked(true);
        mAlipayRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "03";
    }

    final void onPayLayoutClick(View v) {
        mPayRb.setChecked(true);
        mWxpRb.setChecked(false);
        mAlipayRb.setChecked(false);
        payType = "02";
    }

    /**
     * A clicked RadioButton checks itself, so radio handlers only clear the other two and record
     * the code.
     */
    final void onAlipayRadioClick(View v) {
        mWxpRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "01";
    }

    final void onWxpRadioClick(View v) {
        mAlipayRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "03";
    }

    void onPayRadioClick(View v) {
        mWxpRb.setChecked(false);
        mAlipayRb.setChecked(false);
        payType = "02";
    }

    void onPayClick(View view) {
        // The chosen code and the amount are read from this fragment through getText and getInput.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.showError();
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
    public String getText() {
        // Returns the channel code, not text from any field.
        return payType;
    }

    @Override
    public Editable getInput() {
        // Returns the live Editable, so it always holds the amount currently typed.
        return mMoneyEdit.getText();
    }

    @Override
    public Activity getContext2() {
        return getActivity();
    }

    @Override
    public void finishView() {
        // Opens the success screen through Navigator and leaves this fragment's activity open.
        Navigator.openPaySuccess(activity);
    }
}
