/*
 * Camera QR scanner screen built on ZXingView. The camera runs from onStart/onResume until onStop.
 * When a code is read, the device vibrates, the text goes into scannedCode, presenter.detach() is
 * called and spotting stops. The presenter reads the code back through getKeyword. setKeyword
 * shows its message as a toast and restarts spotting so another code can be scanned, while
 * showStation opens the charge-order preview. The other controls toggle the flashlight, post tab
 * events on the default EventBus, or close the top activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.StationSearchContract;
import com.selmenix.electriccars.di.component.CarRentalComponent;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.GunQrCodePresenter;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class CaptureFrag extends BaseFragment implements QRCodeView.Delegate,StationSearchContract.View2 {

    @BindView(R.id.zxingview)
    ZXingView zXingView;
    @BindView(R.id.lightCB)
    CheckBox mLightCB;
    @BindView(R.id.scanCodeTv)
    TextView mScanCodeTv;
    @BindView(R.id.nearChargeTv)
    TextView mNearChargeTv;
    @BindView(R.id.backIv)
    ImageView mBackIv;

    /**
     * Same object as zXingView, held through the QRCodeView type; it is assigned in initScanner,
     * so it stays null until onViewCreated has run.
     */
    private QRCodeView qrCodeView;
    /**
     * Null until the first successful scan, then overwritten by each later scan.
     */
    private String scannedCode;

    @Inject
    GunQrCodePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_capture;
    }

    @Override
    public void onStart() {
        super.onStart();
        // qrCodeView was assigned in onViewCreated, which the fragment lifecycle runs before
        // onStart, so it is set by this point.
        qrCodeView.startCamera();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CarRentalComponent.class).inject(this);
    }

    @Override
    protected void initView() {}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);

        initScanner();
    }

    private void initScanner() {
        qrCodeView = zXingView;
        qrCodeView.setDelegate(this);

        mLightCB.setOnCheckedChangeListener(this::onFlashlightToggled);
        mScanCodeTv.setOnClickListener(CaptureFrag::onScanTabClick);
        mBackIv.setOnClickListener(CaptureFrag::onBackClick);
        // Spotting starts here at once; onResume and onFragmentShown start it again later.
        qrCodeView.startSpot();
        mNearChargeTv.setOnClickListener(CaptureFrag::onNearStationClick);
    }

    final void onFlashlightToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            qrCodeView.openFlashlight();
        } else {
            qrCodeView.closeFlashlight();
        }
    }

    static void onScanTabClick(View view) {
        // Posts scanTab(1) and leaves this screen open; what the index selects is up to the
        // subscribers.
        EventBus.getDefault().post(new EventManager.scanTab(1));
    }

    static void onBackClick(View view) {
        ActivityStack.getInstance().finishTop();
    }

    static void onNearStationClick(View view) {
        EventBus.getDefault()
                .post(new EventManager.mainTab(1));
        // Unlike onScanTabClick, this also closes the top activity after posting its event.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onStart, onStop and onDestroy, this path checks for null before touching the
        // scanner.
        if (null != qrCodeView) {
            qrCodeView.startCamera();
            qrCodeView.showScanRect();
            qrCodeView.startSpot();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        qrCodeView.stopCamera();
    }

    @Override
    protected void onFragmentShown() {
        super.onFragmentShown();
        if (visible) {
            qrCodeView.startSpot();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        qrCodeView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate2();
        // Stored before presenter.detach() so that getKeyword already returns this scan's text
        // from then on.
        scannedCode = result;
        presenter.detach();
        // Spotting stays off after a scan until setKeyword, onResume or onFragmentShown starts it
        // again.
        qrCodeView.stopSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(
                Context.VIBRATOR_SERVICE);
        // 200 is the vibration length in milliseconds.
        vibrator.vibrate(200);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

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
    public void showToast(String message) {
        activity.showToast(message);
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public String getKeyword() {
        // Returns null if nothing has been scanned yet.
        return scannedCode;
    }

    @Override
    public void setKeyword(String searchKey) {
        activity.showToast(searchKey);
        // Restarts the spotting that onScanQRCodeSuccess stopped, so the user can scan again after
        // the message.
        qrCodeView.startSpot();
    }

    @Override
    public void showStation(StationModel station) {
        Navigator.openPreviewChargeOrder(activity, station);
    }
}
