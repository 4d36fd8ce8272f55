/*
 * Drives the charging screen for one order, which is read from the arguments under "OrderModel".
 * On a fresh start, initData picks the first state from the order's charge status and wires the
 * three click handlers. After that the presenter moves the screen forward through setMessage,
 * showCharge, showChargeDetail, showStopped and showFinished. These switch between the start
 * ripple and the stop ripple and update the wave view's titles, progress and colours. Boolean
 * fields carry state between the repeated showCharge calls and tell each tap which action it is.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.ChargeStatusContract;
import com.selmenix.electriccars.di.component.ChargingComponent;
import com.selmenix.electriccars.model.ChargeModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.ChargePresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.activity.PayOrderAct;
import com.selmenix.electriccars.view.activity.ScanAct;
import com.selmenix.electriccars.view.widget.RippleBackground;
import com.selmenix.electriccars.view.widget.WaveLoadingView;

import javax.inject.Inject;

public class ChargingFrag extends BaseFragment implements ChargeStatusContract.View2 {

    @Inject
    ChargePresenter presenter;

    @BindView(R.id.waveLoadingView)
    WaveLoadingView mWaveLoadingView;
    @BindView(R.id.errorMsgTv)
    TextView mErrorMsgTv;
    @BindView(R.id.chargeDetailsTv)
    TextView mChargeDetailsTv;
    @BindView(R.id.rippleOn)
    RippleBackground mRippleOn;
    @BindView(R.id.rippleOff)
    RippleBackground mRippleOff;
    @BindView(R.id.onIv)
    ImageView mOnIv;
    @BindView(R.id.offIv)
    ImageView mOffIv;
    @BindView(R.id.startChargeTv)
    TextView mStartChargeTv;
    @BindView(R.id.endChargeTv)
    TextView mEndChargeTv;

    /**
     * Set true by showLoading and false by showStopState and by the first showCharge. Both buttons
     * pass this value to presenter.setCharging, so it alone tells the two taps apart.
     */
    private boolean startPending;

    // 标识 是否已经显示进度
    private boolean progressInitialized;
    /**
     * Set by setMessage("02"). From then on showCharge stops recolouring and instead calls
     * setCharging on every update.
     */
    private boolean endRequested;
    /**
     * This flag and the two below make updateWaveColor apply each of its three colours at most
     * once.
     */
    private boolean highProgressShown;
    private boolean midProgressShown;
    private boolean lowProgressShown;

    private OrderModel order;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charging;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, because getArguments() is
        // dereferenced directly.
        order = getArguments().getParcelable("OrderModel");
        getComponent(ChargingComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // A restored view skips initData, so the other activities are not closed again and the
        // state is not reset.
        if (savedInstanceState == null) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The "soc" preference is reset to 0 whenever this fragment is destroyed.
        activity.putFloatPref("soc", 0f);
        // Guards the presenter call in case injection never ran.
        if (presenter != null) {
            presenter.showError();
        }
    }

    private void initData() {

        // Closes the scan and pay screens so that they no longer sit beneath this one.
        ActivityStack.getInstance().finishActivityOfClass(ScanAct.class);
        ActivityStack.getInstance().finishActivityOfClass(PayOrderAct.class);

        // Example: status "01" leads to showLoading, the start-ready state, and "02" leads to
        // showStopState. Any other status, or no order or status at all, shows the failure text.
        if (order != null && order.getChargeStatus() != null) {
            switch (order.getChargeStatus()) {
                case "01":
                    showLoading();
                    break;
                case "02":
                    showStopState();
                    break;
                default:
                    mErrorMsgTv.setText(getString(R.string.charge_status_fail));
                    mErrorMsgTv.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            mWaveLoadingView.setCenterTitle("");
            mErrorMsgTv.setText(getString(R.string.charge_status_fail));
            mErrorMsgTv.setVisibility(View.VISIBLE);
        }

        // The listeners are wired after the first state is chosen, whatever that state is.
        mRippleOn.setOnClickListener(view -> onStartClick(view));
        mRippleOff.setOnClickListener(view -> onStopClick(view));
        mChargeDetailsTv.setOnClickListener(view -> onChargeDetailsClick(view));

    }

    void onStartClick(View view) {
        presenter.setCharging(startPending);
    }

    void onStopClick(View view) {
        presenter.setCharging(startPending);
    }

    void onChargeDetailsClick(View view) {
        // Opens the details screen for the same order this fragment was created with.
        Navigator.openOrderDetails(activity, order);
    }

    @Override
    public void showProgress() {
        activity.showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        // Unlike showMessage, this writes into the on-screen error TextView and does not show a
        // real toast.
        mErrorMsgTv.setVisibility(View.VISIBLE);
        mErrorMsgTv.setText(message);
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showCharging(boolean charging) {
    }

    @Override
    public String getChargeNo() {
        // A null order number is sent as "" rather than null.
        return order.getOrderNo() == null ? "" : order.getOrderNo();
    }

    @Override
    public String getStatus() {
        // Returns the string stored under the "lat" preference, and getTime below returns the one
        // stored under "lon".
        return activity.getStringPref("lat");
    }

    @Override
    public String getTime() {
        return activity.getStringPref("lon");
    }

    @Override
    public void setMessage(String message) {
        // The message must be non-null, since switching on a null String throws. "01" puts the
        // screen into the waiting-for-start state and "02" into the waiting-for-settlement state,
        // which also sets endRequested. Any other value is ignored.
        switch (message) {
            case "01":
                mRippleOn.setEnabled(false);
                mWaveLoadingView.setBottomTitle("");
                mWaveLoadingView.setCenterTitle("等待桩响应...");
                mWaveLoadingView.setCenterTitleColor(getResources().getColor(R.color.colorAccent));
                mStartChargeTv.setText("等待中...");
                presenter.detach();
                break;
            case "02":
                mRippleOff.setEnabled(true);
                endRequested = true;
                mErrorMsgTv.setVisibility(View.VISIBLE);
                mWaveLoadingView.setCenterTitle("正在等待桩结算...");
                mEndChargeTv.setText("等待中...");
                break;
        }
    }

    /**
     * 显示充电过程
     */
    @Override
    public void showCharge(ChargeModel model) {

        // A null or empty order list leaves the screen untouched.
        if(model.getChargeOrderList() == null || model.getChargeOrderList().size() == 0){

            return;
        }

        // Only the first order entry's progress is read.
        float progress = CoordinateUtil.toFloat(model.getChargeOrderList().get(0).
                getChargeProgress());

        // Progress of 0 or below keeps the previous title and wave level.
        if (progress > 0) {
            mWaveLoadingView.setCenterTitle(getString(R.string.charge_progress, progress, "%"));

            mWaveLoadingView.setProgressValue((int) progress);
        }

        // The first update with data switches the screen from start to stop. The start ripple is
        // hidden and the stop ripple is shown and animated. startPending becomes false, so the
        // next tap means stop.
        if (!progressInitialized) {
            progressInitialized = true;
            this.startPending = false;

            // Unlike the block above, this sets the title even when progress is 0.
            mWaveLoadingView.setCenterTitle(getString(R.string.charge_progress, progress, "%"));

            mRippleOn.setVisibility(View.GONE);
            mRippleOff.setVisibility(View.VISIBLE);
            mWaveLoadingView.setCenterTitleColor(getResources().getColor(R.color.font_back));
            mRippleOn.stopRippleAnimation();
            mRippleOff.startRippleAnimation();

        }
        // Example: after setMessage("02") has set endRequested, each progress update calls
        // setCharging(false) instead of recolouring.
        if (!endRequested) {
            updateWaveColor((int) progress);
        } else {
            presenter.setCharging(startPending);
        }

    }

    @Override
    public void showLoading() {
        // showLoading is the start-ready state: only the start ripple is visible and animated, and
        // startPending is true.
        mRippleOn.setEnabled(true);
        mRippleOn.startRippleAnimation();

        mWaveLoadingView.setCenterTitle(getString(R.string.charge_status));
        // 弹出提示
        mWaveLoadingView.setBottomTitle("请确认充电枪已连接");
        mStartChargeTv.setText("开始\n充电");

        mWaveLoadingView.setBottomTitleSize(14);

        mRippleOn.setVisibility(View.VISIBLE);
        mRippleOff.setVisibility(View.GONE);
        startPending = true;
    }

    /**
     * Used for an order that is already charging. The stop ripple is enabled and animated, but the
     * start ripple is left in its layout state.
     */
    private void showStopState() {
        mRippleOff.setEnabled(true);
        mRippleOff.setVisibility(View.VISIBLE);
        mRippleOff.startRippleAnimation();
        mWaveLoadingView.setCenterTitle("等待桩响应...");
        presenter.detach();
        startPending = false;
    }

    @Override
    public void showStopped() {
        // showStopped clears the title, hides both ripples and writes the error text through
        // showToast.
        mWaveLoadingView.setCenterTitle("");

        mRippleOn.setVisibility(View.GONE);
        mRippleOff.setVisibility(View.GONE);

        showToast("系统异常");
    }

    @Override
    public void showChargeDetail(ChargeModel detail) {

        mRippleOn.setVisibility(View.GONE);
        mRippleOff.setVisibility(View.GONE);
        mChargeDetailsTv.setVisibility(View.VISIBLE);
        mWaveLoadingView.setCenterTitle("充电完成");

        presenter.start();

    }

    @Override
    public void showFinished() {
        mRippleOn.setVisibility(View.GONE);
        mRippleOff.setVisibility(View.GONE);
        mWaveLoadingView.setCenterTitle("结束异常");

        showToast("系统异常，请联系管理员处理");
    }

    /**
     * Each branch fires at most once, and only the first branch whose test passes runs on a given
     * call. Example: a first call with 70 passes the first test (>30) and picks the middle colour.
     * A second call with 70 then skips the first branch and picks the high colour. A call with 20
     * picks the low colour once, even after the others.
     */
    private void updateWaveColor(int mProgress) {
        if (mProgress > 30 && !midProgressShown) {
            this.midProgressShown = true;

            mWaveLoadingView.setWaveColor(getResources().getColor(R.color.paris_daisy));
            mWaveLoadingView.setBorderColor(getResources().getColor(R.color.paris_daisy));
        } else if (mProgress > 60 && !highProgressShown) {
            this.highProgressShown = true;

            mWaveLoadingView.setWaveColor(getResources().getColor(R.color.colorAccent));
            mWaveLoadingView.setBorderColor(getResources().getColor(R.color.colorAccent));
        } else if (mProgress <= 30 && !lowProgressShown) {
            this.lowProgressShown = true;

            mWaveLoadingView.setWaveColor(getResources().getColor(R.color.font_red));
            mWaveLoadingView.setBorderColor(getResources().getColor(R.color.font_red));
        }
    }


}
