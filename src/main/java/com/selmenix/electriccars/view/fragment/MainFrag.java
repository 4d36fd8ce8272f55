/*
 * Hosts the four main tab pages in a ViewPager under a CommonTabLayout, plus a one-line system
 * message. After the views are found, the presenter is given this view, the tab titles and icons
 * and the child fragment manager, and then initialize is called. It answers through showTabs,
 * showMessage and setAdapter. A tab tap moves the pager, and the pager's page listener moves the
 * tab bar. mainTab events posted on EventBus jump to a page from elsewhere; the subscription lives
 * from onCreate to onDestroy.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selmenix.domain.Message;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.MainTabContract;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.presenter.MainPresenter;
import com.selmenix.electriccars.view.adapter.MPagerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面：底部四个标签（首页、附近、订单、我的）与一行系统消息
 */
public class MainFrag extends BaseFragment implements MainTabContract.View2 {

    /**
     * Injected in onCreate by the MainComponent, before any view callback uses it.
     */
    @Inject
    MainPresenter presenter;

    private ViewPager mViewPager;
    private CommonTabLayout mTabLayout;
    private TextView mMessageTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before registration, so no event is delivered to a fragment without its
        // presenter.
        getComponent(MainComponent.class).inject(this);
        // Registered for the whole lifetime, so a screen above can switch the shown tab.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.main_pager);
        mTabLayout = view.findViewById(R.id.main_tab_layout);
        mMessageTv = view.findViewById(R.id.main_message_tv);
        // All four pages stay alive, so switching tabs keeps each page's state.
        mViewPager.setOffscreenPageLimit(3);
        // The view is set before the tab and adapter calls, because the presenter answers through
        // showTabs and setAdapter.
        presenter.setView(this);
        presenter.initTabData(getResources().getStringArray(R.array.main_tab_titles),
                getResources().obtainTypedArray(R.array.main_tab_icons_selected),
                getResources().obtainTypedArray(R.array.main_tab_icons_unselected));
        // The child manager is used because the pages are fragments nested inside this one.
        presenter.initTabs(getChildFragmentManager());
        presenter.initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed before the EventBus subscription ends.
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the tab the event names (0 首页, 1 附近, 2 订单, 3 我的); the page listener moves the tab
     * bar along.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainTabEvent(EventManager.mainTab event) {
        // ViewPager clamps the index to the adapter's range, so 7 with four pages selects page 3.
        // With no adapter yet, the call does nothing.
        mViewPager.setCurrentItem(event.tab);
    }

    @Override
    public void showTabs(ArrayList<CustomTabEntity> tabEntities) {
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the pager is moved here; the tab bar follows through the page listener
                // added in setAdapter.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void setAdapter(MPagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes by swipe, by tab tap or by a
                // mainTab event.
                mTabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * Shows the newest system message on one line; with none the line stays hidden.
     */
    @Override
    public void showMessage(Message message) {
        // A null or empty list returns early, leaving the line as it was.
        if (message.getMsgList() == null || message.getMsgList().isEmpty()) {
            return;
        }
        // The first element is taken as the newest.
        Message.MsgListBean newest = message.getMsgList().get(0);
        // If the content is null or empty the title is shown; otherwise the content wins even when
        // a title exists.
        mMessageTv.setText(TextUtils.isEmpty(newest.getMsgContent())
                ? newest.getMsgTitle() : newest.getMsgContent());
        mMessageTv.setVisibility(View.VISIBLE);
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

    @Override
    public void showMessage(String content) {
    }

    @Override
    public Context getContext3() {
        return activity;
    }
}
