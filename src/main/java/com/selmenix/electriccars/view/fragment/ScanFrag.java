/*
 * Hosts a two-page pager whose pages are built in initView, once the view is bound. Between
 * onCreate and onDestroy it listens on the default EventBus and, on the main thread, turns each
 * scanTab event into a page change.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.adapter.MPagerAdapter;
import com.selmenix.electriccars.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码充电：第 0 页扫描二维码（CaptureFrag），第 1 页手动输入枪号（CaptureCodeFrag）。
 * The pages switch on the scanTab event; ScanAct reads the pager to step back to page 0.
 */
public class ScanFrag extends BaseFragment {

    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Page order is fixed: 0 is the camera scanner, 1 the manual gun number input.
     */
    @Override
    protected void initView() {
        // Clearing first keeps the list at two pages when initView runs again for a recreated
        // view; otherwise a second run would leave four.
        mFragments.clear();
        mFragments.add(new CaptureFrag());
        mFragments.add(new CaptureCodeFrag());
        // The child fragment manager makes both pages children of this fragment.
        mViewPager.setAdapter(new MPagerAdapter(getChildFragmentManager(), mFragments));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public CustomViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * 切换到事件指定的页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanTabEvent(EventManager.scanTab event) {
        // The event's tab is taken as the page index; CustomViewPager ignores swipes, so this call
        // is how the page changes.
        mViewPager.setCurrentItem(event.tab);
    }
}
