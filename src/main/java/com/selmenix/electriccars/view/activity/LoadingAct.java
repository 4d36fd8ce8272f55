/*
 * Hosts LoadingFrag with the toolbar hidden and exposes a LoadingComponent through Supplier.get().
 * The component comes from InformationComponentImpl, fed the application component and the
 * activity module. It also gets a BannerModule and an AccountModule, each built with fixed string
 * arguments. mFrameLayout is filled in by the ButterKnife binding for appContentFLayout.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.InformationComponentImpl;
import com.selmenix.electriccars.di.component.LoadingComponent;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.injection.usecase.BannerModule;
import com.selmenix.electriccars.view.fragment.LoadingFrag;

/**
 * 加载页
 */
public class LoadingAct extends BaseActivity implements Supplier {

    /**
     * Set by LoadingAct_ViewBinding and cleared to null when that binding is unbound. It is
     * package-private so the binding class in the same package can assign it.
     */
    @BindView(R.id.appContentFLayout)
    FrameLayout mFrameLayout;

    /**
     * Null until initComponent runs; built on every creation, while LoadingFrag is added only on a
     * fresh start.
     */
    private LoadingComponent component;

    @Override
    public Object get() {
        return getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initToolbar() {
        hideToolbar();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        initComponent();
        if (savedInstanceState == null) {
            addFragment(new LoadingFrag());
        }
    }

    private void initComponent() {
        component = InformationComponentImpl.builder()
                .component(getApplicationComponent())
                .module(getActivityModule())
                .agreementModule(new BannerModule("0101"))
                .accountModule(new AccountModule(""))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public LoadingComponent getComponent() {
        return component;
    }

}
