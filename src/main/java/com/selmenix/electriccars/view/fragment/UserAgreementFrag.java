/*
 * Shows a web page in a WebView whose address the presenter delivers through setPhone. Injection
 * in onCreate precedes onViewCreated, which attaches the view, sets up the WebView and only then
 * calls the presenter. That order means mWebView is assigned before any address can arrive.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.PhoneBindContract;
import com.selmenix.electriccars.di.component.LoadingComponent;
import com.selmenix.electriccars.presenter.UserAgreementPresenter;

import javax.inject.Inject;

/**
 * 信息页（用户协议、帮助中心、收费标准）：presenter 取得页面地址后在 WebView 中打开。
 * Under the contract name setPhone receives the content URL.
 */
public class UserAgreementFrag extends BaseFragment implements PhoneBindContract.View2 {

    @Inject
    UserAgreementPresenter presenter;

    /**
     * Assigned in onViewCreated before the presenter is called, and used by setPhone.
     */
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_agreement;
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
        mWebView = (WebView) view.findViewById(R.id.agreementWebView);
        // Links open inside the page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        presenter.detach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
    }

    @Override
    public void setPhone(String contentUrl) {
        // Loads the given address as it is; a later call replaces the current page.
        mWebView.loadUrl(contentUrl);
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
