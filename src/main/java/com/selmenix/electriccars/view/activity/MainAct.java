/*
 * Hosts MainFrag, builds a MainComponent with account, order and banner-message modules, and
 * forwards order clicks from OrdersFrag to the order-details screen. On a fresh start it asks,
 * through RxPermissions, for location, storage, phone-state and filesystem-mount permissions
 * before adding MainFrag. Leaving by the back key takes two presses within two seconds; the first
 * only arms exitPending and shows a hint.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.di.component.MainComponent2;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.BannerMessageModule;
import com.selmenix.electriccars.injection.usecase.OrderModule;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.view.fragment.MainFrag;
import com.selmenix.electriccars.view.fragment.OrdersFrag;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MainAct extends BaseActivity implements Supplier, OrdersFrag.OnOrderClickListener {

    private MainComponent component;
    private RxPermissions permissionRequester;

    /**
     * Armed by the first back press and cleared by onExitTimeout 2000 ms later. Both run on the
     * main thread, since the timer is scheduled on AndroidSchedulers.mainThread().
     */
    private boolean exitPending;

    @Override
    public void initToolbar() {

    }

    @Override
    public Object get() {
        return getComponent();
    }

    /**
     * Ignores the caller's animate flag and always passes false to the base implementation.
     */
    @Override
    public void showLoading(boolean animate) {
        super.showLoading(false);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        permissionRequester = new RxPermissions(this);
        initStatusBar();
        initComponent();
        if (savedInstanceState == null) {
            // requestEach emits one Permission result per requested name, each passed to
            // handlePermissionResult.
            permissionRequester.requestEach(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_PHONE_STATE,
                    "android.permission.MOUNT_UNMOUNT_FILESYSTEMS")
                    .subscribe(MainAct::handlePermissionResult);
            addFragment(new MainFrag());
        }
    }

    // The permission result is currently not acted upon.
    static void handlePermissionResult(Permission result) {
        if (result.granted) {
        }
    }

    private void initComponent() {
        component = MainComponent2.builder()
                .setAppComponent(getApplicationComponent())
                .setAppModule(getActivityModule())
                .setAccountModule(new AccountModule())
                .setOrderModule(new OrderModule())
                .setMessageModule(new BannerMessageModule())
                .build();
    }

    public MainComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        // For example, presses at 0 s and 1.5 s call finishAllSafely. A press at 2.5 s instead
        // finds the flag already cleared and starts a new two-second window.
        if (exitPending) {
            ActivityStack.getInstance().finishAllSafely();
        } else {
            exitPending = true;
            showToast(getString(R.string.exit_hint));
            Observable.timer(2000L, TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread()).map(this::onExitTimeout).subscribe();
        }
    }

    /**
     * Returns null only because map needs a value; its one effect is clearing exitPending.
     */
    Object onExitTimeout(Long ignore) {
        exitPending = false;
        return null;
    }

    @Override
    public void onOrderClick(OrderModel order) {
        Navigator.openOrderDetails(this, order);
    }
}
