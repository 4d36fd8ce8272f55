/*
 * Runs the splash screen. When the view is created it attaches the view to the banner presenter
 * and starts a two-second timer on the main thread; when the timer fires, loadData opens the main
 * screen through Navigator. Results that arrive in the meantime are stored as activity
 * preferences: banner URLs as one string set under "banner", and each service parameter as its own
 * string. The loading, error, empty and message callbacks do nothing, and the timer is cancelled
 * in onDestroyView.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.SetContract;
import com.selmenix.electriccars.di.component.LoadingComponent;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.BannerPresenter;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 启动页：加载轮播图与服务参数，计时结束后进入主界面
 */
public class LoadingFrag extends BaseFragment implements SetContract.View2 {

    /**
     * How long the splash stays before the main screen opens.
     */
    private static final long SPLASH_SECONDS = 2L;

    @Inject
    BannerPresenter presenter;

    /**
     * Set in onViewCreated and unsubscribed in onDestroyView.
     */
    private Subscription timer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(LoadingComponent.class).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        presenter.detach();
        // timer emits a single 0L after SPLASH_SECONDS on the main thread. The map step is where
        // the navigation happens, and the bare subscribe() only starts the chain.
        timer = Observable.timer(SPLASH_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(LoadingFragLongFunction.create(this))
                .subscribe();
    }

    /**
     * Called by LoadingFragLongFunction when the splash timer fires: opens the main screen, which
     * also finishes the splash.
     */
    Object loadData(Long tick) {
        Navigator.openMain(activity);
        // The tick is returned only so the map step has a value to emit.
        return tick;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the view is destroyed before the two seconds pass, this stops the emission and the
        // main screen is not opened.
        timer.unsubscribe();
    }

    /**
     * The banner picture URLs, read later by the home screen.
     */
    @Override
    public void showTags(Set<String> tagSet) {
        activity.setStringSetPref("banner", tagSet);
    }

    /**
     * Each service parameter is kept under its code, e.g. "serviceTel" and "reportedTel".
     */
    @Override
    public void showAccount(AccountModel accountModel) {
        // A null list stores nothing and keeps any earlier values.
        if (accountModel.getList() == null) {
            return;
        }
        for (AccountModel.ListBean param : accountModel.getList()) {
            // Parameters are written in list order, so with a repeated code the later entry's
            // value is the last one written.
            activity.setStringPref(param.getParamCode(), param.getParamValue());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showToast(String content) {
        activity.showToast(content);
    }

    /**
     * Ignored, unlike showToast, which still reaches the activity.
     */
    @Override
    public void showMessage(String content) {
    }

    @Override
    public Context getContext3() {
        return activity;
    }
}
