/*
 * Collects a safety report: location text and description, plus latitude and longitude from the
 * activity's stored preferences, which the presenter reads through the contract getters. Injection
 * in onCreate precedes onViewCreated, which attaches the view and wires the submit button. A click
 * checks only that the location is filled and then calls the presenter. showSafe toasts the
 * returned message and closes the top activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selmenix.domain.Safe;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.SafeContract;
import com.selmenix.electriccars.di.component.RiskComponent;
import com.selmenix.electriccars.presenter.SafeSubmitPresenter;

import javax.inject.Inject;

/**
 * 安全上报：填写所在位置和情况描述，连同当前定位一起提交。
 * Under the contract names getPhone is the address, getIdCard the longitude, getName the latitude
 * and getInput the description.
 */
public class SubmitRiskFrag extends BaseFragment implements SafeContract.View2 {

    @Inject
    SafeSubmitPresenter presenter;

    private EditText mAddressEdit;
    private EditText mRemarkEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_risk;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(RiskComponent.class).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        mAddressEdit = (EditText) view.findViewById(R.id.riskAddressEdit);
        mRemarkEdit = (EditText) view.findViewById(R.id.riskRemarkEdit);
        view.findViewById(R.id.riskSubmitBtn).setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
    }

    /**
     * 提交；位置为空时提示
     */
    void onSubmitClick(View view) {
        // Only the trimmed location is checked, so an address of spaces counts as empty; the
        // description may stay empty.
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请填写所在位置");
            return;
        }
        // Reached only when a location is present.
        presenter.detach();
    }

    @Override
    public void showSafe(Safe safe) {
        showToast(safe.getMsg());
        // Closes the top activity of the stack, leaving the report screen once a reply arrives.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public String getName() {
        // Latitude from the preference key "lat", returned under the contract name getName.
        return activity.getPreference("lat");
    }

    @Override
    public String getIdCard() {
        return activity.getPreference("lon");
    }

    @Override
    public String getPhone() {
        // Trimmed, so leading or trailing spaces never reach the presenter.
        return mAddressEdit.getText().toString().trim();
    }

    @Override
    public Editable getInput() {
        // Returns the field's live Editable, so it reflects the text at the moment it is read.
        return mRemarkEdit.getText();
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
        return activity;
    }
}
