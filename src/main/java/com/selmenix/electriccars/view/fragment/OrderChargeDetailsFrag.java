/*
 * Shows one charging order's details and lets the user cancel it, go on to payment or the charging
 * screen, or open a route to the station. The presenter is injected in onCreate and attached in
 * onViewCreated. initData then reads the order from the arguments under "OrderModel", points the
 * activity's right-button at the cancel dialog and records the current position from the
 * activity's "lat" and "lon" values. Charge data arrives through showOrderCharge, which fills the
 * views from the first charge entry and wires the next button and GPS text. Confirming the cancel
 * calls the presenter's start(), and showOrder closes the top activity with a message.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.OrderChargeContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.Location;
import com.selmenix.electriccars.model.OrderChargeModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.OrderCancelPresenter;
import com.selmenix.electriccars.util.OrderStatusFormatter;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.widget.ConfirmDialog;
import com.selmenix.electriccars.view.widget.RouteDialog;

import javax.inject.Inject;

/**
 * Implements the View2 callbacks through which the presenter reads the order number and pushes
 * charge data, progress and messages back.
 */
public class OrderChargeDetailsFrag extends BaseFragment implements OrderChargeContract.View2 {

    @Inject
    OrderCancelPresenter orderChargePresenter;
    @BindView(R.id.statusIv)
    ImageView mStatusIv;
    @BindView(R.id.gunTv)
    TextView mGunTv;
    @BindView(R.id.orderNoTv)
    TextView mOrderNoTv;
    @BindView(R.id.orderTimeTv)
    TextView mOrderTimeTv;
    @BindView(R.id.orderStatusTv)
    TextView mOrderStatusTv;
    @BindView(R.id.charge_time_tv)
    TextView mChargeTimeTv;
    @BindView(R.id.charge_all_tv)
    TextView mChargeAllTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.depositTv)
    TextView mDepositTv;
    @BindView(R.id.gps_tv)
    TextView mGpsTv;
    @BindView(R.id.charge_atm_tv)
    TextView mChargeAtmTv;
    @BindView(R.id.service_atm_tv)
    TextView mServiceAtmTv;
    @BindView(R.id.total_charge_atm_tv)
    TextView mTotalChargeAtmTv;
    @BindView(R.id.nextBtn)
    Button mNextBtn;
    /**
     * Confirmation dialog for cancelling, created once in onCreate and reused on every
     * right-button tap.
     */
    private ConfirmDialog cancelDialog;
    /**
     * Current position, set in initData and used as the route's start in onGpsClick, where a lat
     * or lng of 0 counts as unknown.
     */
    private Location location;
    /**
     * Order taken from the fragment arguments; it is the object handed to the pay and charging
     * screens after its charge status is copied in from the charge entry.
     */
    private OrderModel orderModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here because onViewCreated uses the injected presenter.
        getComponent(OrderComponent.class).inject(this);
        cancelDialog = new ConfirmDialog(activity);
    }

    @Override
    protected void initView() {

    }

    @Override
    @SuppressWarnings("ALL")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        orderChargePresenter.attachView(this);
        // Arguments and listeners are read each time the view is created, including when the
        // fragment is restored from saved state.
        initData();
    }

    private void initData() {
        // The arguments must hold a parcelable under "OrderModel"; getStatus later reports its
        // number.
        orderModel = getArguments().getParcelable("OrderModel");
        // The right-button opens the cancel confirmation; its label is set later in
        // showOrderCharge according to the order status.
        activity.setRightOnClickListener(this::onCancelOrderClick);
        orderChargePresenter.detach();
        location = new Location(CoordinateUtil.toDouble(activity.getStringValue("lat")),
                CoordinateUtil.toDouble(activity.getStringValue("lon")), "当前位置");
    }

    @SuppressWarnings("ALL")
    void onCancelOrderClick(View view) {
        // The dismiss handler only closes the dialog; the confirm handler cancels through the
        // presenter.
        cancelDialog.show(getString(R.string.order_cancel_msg), this::dismissDialog,
                this::cancelOrder);
    }

    final void dismissDialog() {
        cancelDialog.dismiss();
    }

    final void cancelOrder() {
        // The dialog is closed as soon as start() returns, so the outcome is reported only through
        // the View2 callbacks.
        orderChargePresenter.start();
        cancelDialog.dismiss();
    }

    @Override
    public String getCarNo() {
        // No car number is reported; the presenter gets null.
        return null;
    }

    @Override
    public String getStatus() {
        // Supplies the argument order's number, or an empty string while no order has been read
        // yet.
        return orderModel == null ? "" : orderModel.getOrderNo();
    }

    @Override
    public void showOrderCharge(OrderChargeModel orderModel) {
        if (!CollectionUtils.isEmpty(orderModel.getOrderChargeList())) {
            // Only the first charge entry is displayed.
            OrderChargeModel.OrderChargeListBean bean = orderModel.getOrderChargeList().get(0);
            // Statuses "01", "02" and "03" label the right-button as cancel; "05", "06", "07" and
            // any other status leave its text as it was.
            switch (orderModel.getOrderStatus()) {
                case "01":
                case "02":
                    activity.setRightText(R.string.order_cancel);
                    break;
                case "03":
                    activity.setRightText(R.string.order_cancel);
                    break;
                case "05":
                    break;
                case "06":
                    break;
                case "07":
                    break;
            }
            // Sub-type "01" picks the station_slow icon; any other value picks station_fast.
            mStatusIv.setImageResource(bean.getSubType().equals("01") ? R.mipmap.station_slow : R.mipmap.station_fast);
            mGunTv.setText(bean.getEquipName());
            mOrderNoTv.setText(orderModel.getOrderNo());
            mOrderStatusTv.setText(OrderStatusFormatter.formatStatus(activity, orderModel.getOrderStatus()));
            mOrderTimeTv.setText(orderModel.getApplyTime());
            if (bean.getChargeTimes() != null) {
                // The duration gets the suffix "分钟" appended; a null value leaves the view's
                // previous text.
                mChargeTimeTv.setText(bean.getChargeTimes() + "分钟");
            }
            if (bean.getChargePq() != null) {
                // The energy string is parsed with Float.valueOf before it is formatted into
                // R.string.power_u, so it must be numeric text.
                mChargeAllTv.setText(getString(R.string.power_u, Float.valueOf(bean.getChargePq())));
            }
            mAddressTv.setText(bean.getStationName());
            mTotalChargeAtmTv.setText(getString(R.string.rmb_s_unit, orderModel.getOrderTBal()));
            // The next button is hidden for order status "01", "08" or "09", or for charge status
            // "03" or "04", and shown otherwise. For example, order "04" with charge "02" shows
            // it, while order "02" with charge "03" hides it.
            if (orderModel.getOrderStatus().equals("01") || orderModel.getOrderStatus().equals("08") || orderModel.getOrderStatus().equals("09")
                    || bean.getChargeStatus().equals("03") || bean.getChargeStatus().equals("04")) {
                mNextBtn.setVisibility(View.GONE);
            } else {
                mNextBtn.setVisibility(View.VISIBLE);
            }
            // Only two pairings change the label: charge "01" with order "03" gives in_charging,
            // and charge "02" with order "04" gives see_charging. Other visible cases keep the
            // existing text.
            if (bean.getChargeStatus().equals("01") && orderModel.getOrderStatus().equals("03")) {
                mNextBtn.setText(getString(R.string.in_charging));

            } else if (bean.getChargeStatus().equals("02") && orderModel.getOrderStatus().equals("04")) {
                mNextBtn.setText(getString(R.string.see_charging));
            }
            // Both listeners capture this call's charge data and entry, so a later showOrderCharge
            // replaces them.
            mNextBtn.setOnClickListener(v -> onNextClick(orderModel, bean, v));
            mGpsTv.setOnClickListener(v -> onGpsClick(bean, v));
        }
    }

    final void onNextClick(OrderChargeModel orderModel, OrderChargeModel.OrderChargeListBean bean, View v) {
        // Order status "02" goes to payment before the charge status is checked. Otherwise only
        // charge status "01" or "02" opens the charging screen, and any other value makes the
        // click do nothing. Example: order "03" with charge "01" opens charging.
        if (orderModel.getOrderStatus().equals("02")) {
            // The argument order is passed on with the charge status the order has.
            this.orderModel.setChargeStatus(bean.getChargeStatus());
            Navigator.openPayOrder(activity, this.orderModel);
        } else if (bean.getChargeStatus().equals("01") || bean.getChargeStatus().equals("02")) {
            this.orderModel.setChargeStatus(bean.getChargeStatus());
            Navigator.openCharging(activity, this.orderModel);
        }
    }

    final void onGpsClick(OrderChargeModel.OrderChargeListBean bean, View v) {
        // The station's coordinates from the charge entry form the route's end point.
        Location endLocation = new Location(CoordinateUtil.toDouble(bean.getLat()),
                CoordinateUtil.toDouble(bean.getLon()), "终点");
        // A zero in any of the four coordinates counts as missing, and a toast is shown instead of
        // the route dialog.
        if (location.getLat() != 0 && location.getLng() != 0 &&
                endLocation.getLat() != 0 && endLocation.getLng() != 0) {
            new RouteDialog(activity, location, endLocation).show();
        } else {
            showToast("地址信息不完整！");
        }
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public Context getContext3() {
        // The host activity serves as the presenter's context.
        return activity;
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
    public void showOrder(OrderModel order) {
        // Closes the activity on top of ActivityStack and toasts the cancel_order string; the
        // order argument is not read.
        ActivityStack.getInstance().finishTop();
        showMessage(getString(R.string.cancel_order));
    }

    @Override
    public void showToast(String str) {
        activity.showToast(str);
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }
}
