/*
 * Shows one car's position on a map. The delivery order is read from the arguments in
 * onViewCreated, and its equipment id is returned by getCarNo. presenter.initialize() is called
 * after the map is ready, and each position it delivers comes to showCar, which redraws the single
 * marker and animates the map to it. The map view's resume, pause and destroy follow the
 * fragment's lifecycle.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.CarContract;
import com.selmenix.electriccars.di.component.MapComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.DeliverOrderModel;
import com.selmenix.electriccars.presenter.CarPositionPresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;

import javax.inject.Inject;

/**
 * 车辆位置：在地图上显示送货车辆的位置，presenter 每 15 秒刷新一次。
 * The delivery order comes in the arguments under "DeliverOrderModel"; its equipment id is the car
 * asked for.
 */
public class MapFrag extends BaseFragment implements CarContract.View2 {

    /**
     * Injected in onCreate by the MapComponent, so it is ready when onViewCreated calls setView.
     */
    @Inject
    CarPositionPresenter presenter;

    private MapView mMapView;
    private BaiduMap baiduMap;
    /**
     * Stays null when the fragment has no arguments; getCarNo then answers an empty string.
     */
    private DeliverOrderModel deliverOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MapComponent.class).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        // The key must match the one used when the arguments are put in.
        deliverOrder = getArguments() != null ? (DeliverOrderModel) getArguments().getParcelable("DeliverOrderModel") : null;
        mMapView = (MapView) view.findViewById(R.id.carMapView);
        mMapView.showZoomControls(false);
        // baiduMap is taken before initialize starts the polling, since showCar draws on it.
        baiduMap = mMapView.getMap();
        // Starts polling the car position.
        presenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume and pause passed to it.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped before the map view is torn down.
        presenter.onDestroy();
        // mMapView stays null if onDestroy runs without onViewCreated having run.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Each position replaces the previous marker and centres the map on the car.
     */
    @Override
    public void showCar(CarModel car) {
        // LatLng takes latitude first, then longitude, so the car's lat and lon are passed in that
        // order.
        LatLng point = new LatLng(CoordinateUtil.toDouble(car.getCarLat()), CoordinateUtil.toDouble(car.getCarLon()));
        // clear removes every overlay, so at most one car marker is on the map at a time.
        baiduMap.clear();
        baiduMap.addOverlay(new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.near_dialog_car)).zIndex(5));
        MapStatus.Builder builder = new MapStatus.Builder();
        // Each update centres on the car at zoom 16, whatever zoom the user had chosen.
        builder.target(point).zoom(16.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public String getCarNo() {
        // Without an order, an empty id is given to the presenter.
        return deliverOrder == null ? "" : deliverOrder.getEquipId();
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
