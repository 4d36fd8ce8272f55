/*
 * Fragment that displays one charging order and serves as the view for OrderDetailPresenter2.
 * Dagger injects the presenter in onCreate; onViewCreated then registers the fragment with it and
 * reads the OrderModel parcel from the arguments. The presenter calls back through the view
 * interfaces: progress, toast and error requests go to the hosting activity, and a received
 * ChargeModel is stored on the fragment. The widget fields and the status strings are filled by
 * the generated ChargeOrderFrag_ViewBinding.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.ChargeContract;
import com.selmenix.electriccars.views.charge.ChargeOrderView;
import com.selmenix.electriccars.di.internal.component.FragmentComponent;
import com.selmenix.electriccars.model.ChargeModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.presenter.OrderDetailPresenter2;

import javax.inject.Inject;

public class ChargeOrderFrag extends BaseFragment implements ChargeOrderView, ChargeContract.View2 {

    @Inject OrderDetailPresenter2 presenter;

    /**
     * Filled from the order_status string-array resource by the view binding, not by Dagger.
     */
    @BindArray(R.array.order_status)String[] statusArr;
    @BindView(R.id.order_name_tv)TextView mOrderNameTv;
    @BindView(R.id.order_no_tv)TextView mOrderNoTv;
    @BindView(R.id.order_time_tv)TextView mOrderTimeTv;
    @BindView(R.id.order_stasus_tv)TextView mOrderStasusTv;
    @BindView(R.id.charge_time_tv)TextView mChargeTimeTv;
    @BindView(R.id.charge_all_time_tv)TextView mChargeAllTimeTv;
    @BindView(R.id.address_tv)TextView mAddressTv;
    @BindView(R.id.range_tv)TextView mRangeTv;
    @BindView(R.id.gps_tv)TextView mGpsTv;
    @BindView(R.id.charge_atm_tv)TextView mChargeAtmTv;
    @BindView(R.id.service_atm_tv)TextView mServiceAtmTv;
    @BindView(R.id.total_charge_atm_tv)TextView mTotalChargeAtmTv;
    @BindView(R.id.charge_progress_btn)Button mChargeProgressBtn;
    @BindView(R.id.charge_pay_btn)Button mChargePayBtn;

    /**
     * Set in onViewCreated from the "OrderModel" argument; getOrderNo reads it, so it must be set
     * before the presenter asks for a number.
     */
    OrderModel orderModel;
    ChargeModel chargeModel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_order;
    }

    @Override
    protected void initView() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so that the presenter field is non-null before onViewCreated,
        // which runs later in the fragment lifecycle, calls setView on it.
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        // The arguments must hold a parcel under the exact key "OrderModel"; if the fragment was
        // created without arguments this line throws a NullPointerException.
        orderModel = getArguments().getParcelable("OrderModel");
        // True only on a first creation, not when the fragment is restored from saved state.
        if(savedInstanceState==null){
            presenter.detach();
        }

    }

    @OnClick({R.id.gps_tv, R.id.charge_progress_btn, R.id.charge_pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gps_tv:
                break;
            case R.id.charge_progress_btn:
                break;
            case R.id.charge_pay_btn:
                break;
        }
    }

    @Override
    public void showProgress() {
        activity.showLoading();
    }

    @Override
    public void hideProgress() {
        activity.hideLoading();
    }

    @Override
    public void onChargeStarted() {

    }

    @Override
    public void onChargeStopped() {

    }

    @Override
    public void showToast(String s) {
        activity.showToast(s);
    }

    @Override
    public void showError(String s) {
        // Errors are shown the same way as plain messages, as an activity toast.
        activity.showToast(s);
    }

    @Override
    public Context getHostContext() {
        return activity;
    }

    @Override
    public void setChargeModel(ChargeModel chargeModel) {
        this.chargeModel = chargeModel;
    }

    @Override
    public void showCharge(ChargeModel chargeModel) {
        // Only stores the model; no bound view is updated here.
        setChargeModel(chargeModel);
    }

    @Override
    public String getChargeNo() {
        // The charge number is the order number, so both presenter queries resolve to the same
        // value from orderModel.
        return getOrderNo();
    }

    @Override
    public String getOrderNo() {
        return this.orderModel.getOrderNo();
    }

    private String getStatusText(String status){
        String result="";
        switch (status){
            case "01":result = statusArr[0];break;
            case "02":result = statusArr[1];break;
            case "03":result = statusArr[2];break;
            case "04":result = statusArr[3];break;
            case "05":result = statusArr[4];break;
            case "06":result = statusArr[5];break;
            case "07":result = statusArr[6];break;
            case "08":result = statusArr[7];break;
            case "09":result = statusArr[8];break;
        }
        return result;
    }
}
