/*
 * Drives the home screen: a top bar showing the stored city and a message icon, three shortcut
 * text views, an auto-turning image banner and a two-column menu grid. CarLocationPresenter is
 * injected in onCreate, given this view in onViewCreated, and answers through the View2 callbacks:
 * showGrids fills the grid, and showCity and setCity store the city code and name that the
 * shortcuts and top bar read. The presenter's resume and pause follow onResume and onPause,
 * stopLocation follows onStop and destroy follows onDestroy, while the banner turns only between
 * onResume and onPause. EventBus registration spans onCreate to onDestroy so city changes posted
 * elsewhere reach setChangeCity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.CarMapContract;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.model.GridModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.CarLocationPresenter;
import com.selmenix.electriccars.util.BannerImageHolder;
import com.selmenix.electriccars.util2.ImageLoader;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFrag extends BaseFragment implements CarMapContract.View2 {
    @BindView(R.id.expressTv)
    TextView mExpressTv;
    @BindView(R.id.orderTv)
    TextView mOrderTv;
    @BindView(R.id.carTv)
    TextView mCarTv;
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the city name under key "city"; written by setCity and read for the top bar label and
     * by getCity.
     */
    @Inject
    SharedPreferences sharedPrefs;
    @Inject
    CarLocationPresenter presenter;

    /**
     * Created in onCreate from the host activity; the grid's camera request replaces it with a
     * fresh instance.
     */
    com.tbruyelle.rxpermissions.RxPermissions permissions;

    /**
     * Passed together to presenter.initMenus in setupGrid; the order of the grid items that come
     * back decides which case of the click switch in showGrids runs.
     */
    @BindArray(R.array.home_grid_title)
    String[] titleArr;
    @BindArray(R.array.home_grid_content)
    String[] contentArr;
    @BindArray(R.array.home_grid_drawable)
    TypedArray iconArr;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with unregister in onDestroy; EventBus needs a @Subscribe method,
        // here setChangeCity, for register to succeed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        permissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
        // Injection happens in onCreate so sharedPrefs and presenter exist before onViewCreated
        // and showTopBar use them.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // 3200 ms between pages; onPause stops the turning again.
        mConvenientBanner.startTurning(3200L);//启动翻页
    }

    @Override
    protected void showTopBar() {
        super.showTopBar();
        // The city label falls back to the R.string.city text when no "city" is stored, unlike
        // getCity, which falls back to an empty string.
        if (topBarEnabled) {
            activity.getLeftTextView().setVisibility(View.VISIBLE);
            activity.getLeftLayout().setVisibility(View.VISIBLE);
            ImageLoader.load(activity, R.mipmap.app_icon, activity.getTitleView(), "", null);
            ImageLoader.load(activity, R.mipmap.location, activity.getLeftTextView(), sharedPrefs.getString("city", getString(R.string.city)), null);
            activity.setRightIcon(R.mipmap.message);
            activity.getRightView().setVisibility(View.VISIBLE);
            // The message icon needs a logged-in user and then asks for the two storage
            // permissions; each Permission result is passed to the subscribed action.
            activity.setRightOnClickListener(v -> {
                if (AppContext.getInstance().isLogin()) {
                    permissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS)
                            .subscribe(HomeFragFirstEventAction.create(this));
                } else {
                    Navigator.openLogin((Context) activity);
                }
            });
        }
    }

    @Override
    protected void hideTopBar() {
        super.hideTopBar();
        // Left views are hidden only when the bar is enabled and not already marked hidden.
        if (!topBarHidden) {
            if (topBarEnabled) {
                activity.getLeftTextView().setVisibility(View.GONE);
                activity.getLeftLayout().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setView comes first so the presenter holds this view before setupGrid calls initMenus.
        presenter.setView(this);
        // Top bar, listeners, grid, city load and banner are set up on every view creation, a
        // restore included.
        if (presenter != null) {
            activity.setTitleIcon(R.mipmap.app_icon);
            ImageLoader.load(activity, R.mipmap.location, activity.getLeftTextView(), sharedPrefs.getString("city", getString(R.string.city)), null);
            activity.setRightIcon(R.mipmap.message);
            setupGrid();
            activity.setRightOnClickListener(v -> {
                if (AppContext.getInstance().isLogin()) {
                    permissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS)
                            .subscribe(HomeFragSecondEventAction.create(this));
                } else {
                    Navigator.openLogin((Context) activity);
                }
            });
            activity.setLeftOnClickListener(v -> {
                Navigator.openCity((Context) activity);
            });
            mExpressTv.setOnClickListener(HomeFragFifthClickListener.create(this));
            mOrderTv.setOnClickListener(HomeFragFourthClickListener.create(this));
            mCarTv.setOnClickListener(HomeFragSixthClickListener.create(this));
            presenter.detach();
        }
        // A missing "banner" set gives an empty list, so the banner is set up with no pages
        // instead of null.
        Set<String> list = activity.readStringSet("banner");
        List<String> reList = new ArrayList<>();
        if (list != null) reList.addAll(list);
        initBanner(reList);
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
        mConvenientBanner.stopTurning();//停止翻页
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stopLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * The three shortcuts share the same checks in this order: an empty stored cityCode only shows
     * an error toast, then a logged-out user is sent to login, and only then does the target
     * screen open. So a logged-out user with no city code sees the toast, not login.
     */
    void onExpressClick(View v) {
        if (activity.readString("cityCode").equals(""))
            showToast(getString(R.string.error_cityCode));
        else if (!AppContext.getInstance().isLogin())
            Navigator.openLogin((Context) activity);
        else
            Navigator.openLogisticsDelivery(activity);
    }

    void onOrderClick(View v) {
        if (activity.readString("cityCode").equals(""))
            showToast(getString(R.string.error_cityCode));
        else if (!AppContext.getInstance().isLogin())
            Navigator.openLogin((Context) activity);
        else {
            Navigator.openLogOrder(activity);
        }
    }

    void onCarClick(View v) {
        if (activity.readString("cityCode").equals(""))
            showToast(getString(R.string.error_cityCode));
        else if (!AppContext.getInstance().isLogin())
            Navigator.openLogin((Context) activity);
        else
            Navigator.openCarRental(activity);
    }

    private void setupGrid() {
        // Two columns; the adapter arrives later through showGrids.
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        presenter.initMenus(titleArr, contentArr, iconArr);
    }

    @Override
    public void showGrids(List<GridModel> data) {
        // Each call sets a new adapter over the given list, replacing the previous one.
        mRecyclerView.setAdapter(new QuickAdapter<GridModel>(activity, R.layout.rv_grid_home, data) {
            @Override
            protected void convert(RecyclerHolder holder, GridModel item, int pos) {
                holder.setImage(R.id.imgTv, item.getImgId());
                holder.setText(R.id.titleTv, item.getTitle());
                holder.setText(R.id.contentTv, item.getContent());
            }
        });

        mRecyclerView.addOnItemTouchListener(new HomeFragEventListener(activity) {
            @Override
            protected void onItemClick(View view, int position) {
                // Positions follow the order of the list given to showGrids.
                switch (position) {
                    case 0:
                        // With the camera already granted the scanner opens straight away;
                        // otherwise the request result goes to handleEvent, which opens it only on
                        // grant.
                        if (ContextCompat.checkSelfPermission(activity,
                                android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            permissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
                            permissions.requestEach(android.Manifest.permission.CAMERA)
                                    .subscribe(HomeFragInnerAction.create(this));
                        } else
                            onScanClick(view);
                        break;
                    case 1:
                        onChargeClick(view);
                        break;
                    case 2:
                        onHelpClick(view);
                        break;
                    case 3:
                        if (!AppContext.getInstance().isLogin())
                            Navigator.openLogin((Context) activity);
                        else
                            presenter.start();
                        break;
                }
            }

            @Override
            void handleEvent(com.tbruyelle.rxpermissions.Permission permission) {
                if (permission.granted) {
                    // A null view is passed because onScanClick ignores its argument.
                    onScanClick(null);
                }
            }
        });
    }

    void onScanClick(View v) {
        Navigator.openScan(activity);
    }

    void onChargeClick(View v) {
        Navigator.openNear(activity);
    }

    void onHelpClick(View v) {
        Navigator.openSubmitRisk(activity);
    }

    /**
     * Called with a Permission result from the message icon request; only a granted result opens
     * the message screen, a denial does nothing.
     */
    void handleFirstEvent(com.tbruyelle.rxpermissions.Permission permission) {
        if (permission.granted) {
            Navigator.openMessage(activity);
        }
    }

    /**
     * Same as handleFirstEvent, for the message icon listener set in onViewCreated.
     */
    void handleSecondEvent(com.tbruyelle.rxpermissions.Permission permission) {
        if (permission.granted) {
            Navigator.openMessage(activity);
        }
    }

    @Override
    public void setCity(String city) {
        // A null city is ignored, leaving the stored name and label unchanged; otherwise the name
        // is stored with apply(), which writes asynchronously, and shown at once.
        if(city!=null) {
            sharedPrefs.edit().putString("city", city).apply();
            activity.setLeftText(city);
        }
    }

    @Override
    public String getCity() {
        // Returns an empty string, not the R.string.city default, when no city has been stored.
        return sharedPrefs.getString("city", "");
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
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showCar(CarModel car) {
        Navigator.openInitiativeCharge(activity, car);
    }

    @Override
    public void showCity(CityModel info) {
        // Only a non-empty cityCode is saved, so an earlier stored code survives a response
        // without one. The shortcut handlers read this key; a new code reloads the Near stations.
        if (!TextUtils.isEmpty(info.getCityCode()) && !info.getCityCode().equals(activity.readString("cityCode"))) {
            activity.saveString("cityCode", info.getCityCode());
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventManager.stationTab(true));
        }
    }

    @Override
    public void showMessage(String msg) {
    }

    /**
     * Each page is drawn by a new BannerImageHolder from one string of images; banner_n and
     * banner_p are the two indicator images.
     */
    private void initBanner(List<String> images) {
        mConvenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerImageHolder();
            }
        }, images)
                //设置两个点图片作为翻页指示器，不设置则没有指示器
                .setPageIndicator(new int[]{R.mipmap.banner_n, R.mipmap.banner_p})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }

    /**
     * Delivered on the main thread, which the view update needs. Stores the name through the
     * activity's saveString rather than sharedPrefs, then calls presenter.detach().
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void setChangeCity(EventManager.changeCity city) {
        activity.setLeftText(city.cityName);
        activity.saveString("city", city.cityName);
        presenter.detach();
    }

    @Override
    public Context getContext3() {
        return activity;
    }
}
