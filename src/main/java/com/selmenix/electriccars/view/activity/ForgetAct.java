/*
 * Hosts ForgetFrag with an AccountComponent and lets an EventBus event change what the back arrow
 * and back key do. It registers on the bus in onCreateContent and unregisters in onDestroy. After
 * a forgetIsFrist event clears canGoBack, the next back press stays on this screen, sets canGoBack
 * again and posts forgetBack instead of leaving.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;
import android.view.View;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.di.component.AccountComponent;
import com.selmenix.electriccars.di.component.UserComponentImpl;
import com.selmenix.electriccars.injection.usecase.AccountModule;
import com.selmenix.electriccars.view.fragment.ForgetFrag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetAct extends BaseActivity implements Supplier {

    private AccountComponent component;
    /**
     * True means back leaves normally. Only isFirstEvent sets it false, and each held-back press
     * sets it true again, so one event holds back one press.
     */
    private boolean canGoBack = true;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initComponent();
        if (savedInstanceState == null) {
            addFragment(new ForgetFrag());
        }
    }

    @Override
    public Object get() {
        return getComponent();
    }

    private void initComponent() {
        component = UserComponentImpl.builder()
                .appComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .applicationModule(new AccountModule())
                .build();
    }

    @Override
    public void initToolbar() {
        setToolbarTitle(R.string.forget);
        setOnNavigationClickListener(this::onNavigationClick);
    }

    /**
     * Mirrors onBackPressed so the toolbar arrow and the system back key follow the same two-step
     * rule.
     */
    void onNavigationClick(View v) {
        if (canGoBack) {
            super.onBackPressed();
        } else {
            canGoBack = true;
            EventBus.getDefault().post(new EventManager.forgetBack());
        }
    }

    public AccountComponent getComponent() {
        return component;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (canGoBack) {
            super.onBackPressed();
        } else {
            canGoBack = true;
            EventBus.getDefault().post(new EventManager.forgetBack());
        }
    }

    /**
     * MAIN thread mode delivers on the main thread, where the back handlers also read the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isFirstEvent(EventManager.forgetIsFrist event) {
        canGoBack = false;
    }
}
