/*
 * Fault-report screen whose one button calls the number the hosting activity holds as its
 * reportedTel extra. A tap asks for the phone-call permission. If it is granted the number is
 * called directly; otherwise Navigator's dial path is used.
 */
package com.selmenix.electriccars.view.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.navigation.Navigator;

public class SubmitFaultFrag extends BaseFragment{

    @BindView(R.id.submitFaultBtn)
    LinearLayout mSubmitFaultBtn;
    /**
     * Set in initView from the activity, and onClick relies on it; it stays null until initView
     * has run.
     */
    private com.tbruyelle.rxpermissions.RxPermissions rxPermissions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_fault;
    }

    @Override
    protected void initView() {
        rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
    }

    @OnClick(R.id.submitFaultBtn)
    public void onClick() {
        // requestEach emits one Permission per requested name, so one result arrives for
        // CALL_PHONE. Every tap makes a new request.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(this::handlePermissionResult);
    }

    void handlePermissionResult(com.tbruyelle.rxpermissions.Permission permission) {
        if (permission.granted) {
            // Both branches read the same extra; only the permission result chooses between
            // calling and dialing.
            Navigator.callNumber(activity,activity.getExtra("reportedTel"));
        } else {
            Navigator.dialNumber(activity,activity.getExtra("reportedTel"));
        }
    }
}
