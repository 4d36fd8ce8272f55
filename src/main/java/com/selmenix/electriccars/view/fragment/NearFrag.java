/*
 * Hosts the nearby screen as a two-page pager: the map page is at index 0 and the list page at
 * index 1. A toolbar button toggles between them and shows the icon of the page it leads to.
 * Injection and EventBus registration happen in onCreate, and unregistering happens in onDestroy.
 * The presenter is attached in onViewCreated before initPager builds the pages. getAddress,
 * getPhone and getName expose the lat, lon and cityCode preferences. EventBus events switch the
 * tab, and station tab and city changes make the presenter load stations again.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.StationContract;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.presenter.StationPresenter;
import com.selmenix.electriccars.util2.ImageLoader;
import com.selmenix.electriccars.view.adapter.MPagerAdapter;
import com.selmenix.electriccars.view.widget.CustomViewPager;
import com.selmenix.electriccars.view.widget.animation.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearFrag extends BaseFragment implements StationContract.ChcView{
    
    @Inject
    StationPresenter mPresenter;

    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;

    /**
     * Pages for the adapter. initPager clears and refills this list, so a re-created view does not
     * stack duplicate pages.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);

        initPager();
    }

    /**
     * mIsPrepared keeps this from touching mViewPager before the view is bound. The icon names the
     * other page: the list icon on the map page and the map icon on the list page.
     */
    @Override
    protected void onShowToolbar() {
        super.onShowToolbar();
        if (mIsPrepared){
            ImageLoader.initToolbar(activity,-1,activity.getToolbar(),getString(R.string.near),null);
            if (mViewPager.getCurrentItem() == 0){
                activity.setRightImage(R.mipmap.near_btn_list_nor_1);
            }else{
                activity.setRightImage(R.mipmap.near_btn_map_nor_1);
            }
            activity.setRightOnClickListener(this::onToggleButtonClick);
            activity.getRightView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 在地图页和列表页之间切换，并更新右上角图标
     */
    void onToggleButtonClick(View v) {
        if (mViewPager.getCurrentItem() == 0){
            mViewPager.setCurrentItem(1);
            activity.setRightImage(R.mipmap.near_btn_map_nor_1);
        }else{
            mViewPager.setCurrentItem(0);
            activity.setRightImage(R.mipmap.near_btn_list_nor_1);
        }
    }

    @Override
    protected void onHideToolbar() {
        super.onHideToolbar();
        // The right toolbar view is hidden only when this page is no longer visible and the view
        // is prepared.
        if (!mIsVisible && mIsPrepared){
            activity.getRightView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When the arguments carry NearAct true, the toolbar button is set up here directly and the
     * same arguments are passed to the map page.
     */
    private void initPager() {
        NearMapFrag nearMapFrag = new NearMapFrag();
        if (getArguments() != null && getArguments().getBoolean("NearAct")){
            if (mViewPager.getCurrentItem() == 0){
                activity.setRightImage(R.mipmap.near_btn_list_nor_1);
            }else{
                activity.setRightImage(R.mipmap.near_btn_map_nor_1);
            }
            activity.setRightOnClickListener(this::onToggleButtonClick);
            activity.getRightView().setVisibility(View.VISIBLE);
            nearMapFrag.setArguments(getArguments());    //把参数传给地图页面
        }
        mFragments.clear();
        mFragments.add(nearMapFrag);
        NearListFrag nearListFrag = new NearListFrag();
        mFragments.add(nearListFrag);
        // The true flag reverses the pages' drawing order for the zoom-out transformer. The
        // transformer is set before the adapter.
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setAdapter(new MPagerAdapter(getChildFragmentManager(), mFragments));
    }

    /**
     * Switches pages without updating the toolbar icon, unlike onToggleButtonClick.
     */
    void onSwitchPageClick(View view) {
        if (mViewPager.getCurrentItem() == 0){
            mViewPager.setCurrentItem(1);
        }else{
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * getAddress returns the lat preference, getPhone the lon preference and getName the cityCode
     * preference.
     */
    @Override
    public String getAddress() {
        return activity.getPrefString("lat");
    }

    @Override
    public String getName() {
        return activity.getPrefString("cityCode");
    }
    @Override
    public String getPhone() {
        return activity.getPrefString("lon");
    }
    @Override
    public Context getContext3() {
        return activity;
    }
    @Override
    public void onStart2() {

    }
    @Override
    public void onFinish2() {

    }
    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }
    @Override
    public void hideProgress() {
        activity.dismissProgressDialog();
    }
    @Override
    public void showToast(String message) {
        activity.showToast(message);
    }
    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    /**
     * 切换到事件指定的附近页面标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(EventManager.nearTab event){
        mViewPager.setCurrentItem(event.tab);
    }

    /**
     * A car tab makes the presenter load stations; any other tab calls the presenter's start
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stationTabEvent(EventManager.stationTab event){
        if (event.isCar){
            mPresenter.loadStations();
        }else{
            mPresenter.start();
        }
    }

    /**
     * The event's contents are not read here; loadStations runs with whatever the preferences hold
     * at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChangeCity(EventManager.changeCity event){
        mPresenter.loadStations();
    }
}
