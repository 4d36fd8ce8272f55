package com.selmenix.electriccars.geo;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * 百度定位的封装：一个 LocationClient，监听器的增删，定位参数，以及距离计算（米）。
 * The application keeps one shared instance (AppApplication.locationManager); screens that only
 * measure distances create their own.
 */
public class LocationHelper {

    private final LocationClient client;

    /**
     * The last fix the client delivered, for distanceFromCurrent.
     */
    private BDLocation lastLocation;

    public LocationHelper(Context context) {
        // The client lives as long as the helper, so it is given the application context.
        client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(location -> lastLocation = location);
    }

    public void addListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void removeListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void setOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    /**
     * High accuracy with GPS, Baidu coordinates (bd09ll, as the map uses), with the address so the
     * fix names its city; a single fix per request.
     */
    public LocationClientOption buildDefaultOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        return option;
    }

    /**
     * Starts locating; when it is already running, asks for a new fix.
     */
    public void startLocation() {
        if (client.isStarted()) {
            client.requestLocation();
        } else {
            client.start();
        }
    }

    public void stopLocation() {
        client.stop();
    }

    public boolean isLocating() {
        return client.isStarted();
    }

    /**
     * Distance in metres between two points.
     */
    public double distanceBetween(LatLng start, LatLng end) {
        return DistanceUtil.getDistance(start, end);
    }

    /**
     * Distance in metres from the last known position to the point; -1 when no position is known.
     */
    public double distanceFromCurrent(LatLng point) {
        BDLocation current = lastLocation;
        if (current == null) {
            return -1;
        }
        return DistanceUtil.getDistance(new LatLng(current.getLatitude(), current.getLongitude()), point);
    }
}
