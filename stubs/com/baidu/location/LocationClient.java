// Stand-in for the Baidu location SDK's LocationClient, which no registry serves. There is no
// location device: the position comes from a setting, the system property "location.latlng"
// ("lat,lng" in degrees, default "39.9087,116.3975"). Optional properties "location.city",
// "location.province" and "location.address" name the place; without them the default position
// is reported as 北京市 and any other position with empty names. Each start() or
// requestLocation() posts one network-type fix (BDLocation.TypeNetWorkLocation) to every
// registered listener on the main looper, unless the client has been stopped by then. With a scan
// span of 1000 ms or more in the option (setScanSpan), a started client reports a fix again at
// that interval until it is stopped; a smaller span means one fix a start, as in the SDK.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LATLNG_PROPERTY = "location.latlng";
    public static final String DEFAULT_LATLNG = "39.9087,116.3975";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable scan = this::scanFix;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        started = true;
        mainHandler.removeCallbacks(scan);
        mainHandler.post(scan);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(scan);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix; returns 0 when it was queued, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        postFix();
        return 0;
    }

    private void postFix() {
        mainHandler.post(this::deliverFix);
    }

    private void scanFix() {
        deliverFix();
        if (started && option.scanSpan >= 1000) {
            mainHandler.postDelayed(scan, option.scanSpan);
        }
    }

    private void deliverFix() {
        if (!started) {
            return;
        }
        BDLocation fix = currentFix();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }

    static BDLocation currentFix() {
        String setting = System.getProperty(LATLNG_PROPERTY);
        boolean isDefault = setting == null || setting.trim().isEmpty();
        double[] latLng = parse(isDefault ? DEFAULT_LATLNG : setting);
        if (latLng == null) {
            isDefault = true;
            latLng = parse(DEFAULT_LATLNG);
        }
        String city = System.getProperty("location.city", isDefault ? "北京市" : "");
        String province = System.getProperty("location.province", isDefault ? "北京市" : "");
        String address = System.getProperty("location.address", city);
        BDLocation fix = new BDLocation();
        fix.setLatitude(latLng[0]);
        fix.setLongitude(latLng[1]);
        fix.setRadius(30f);
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setAddr(new Address(address, "中国", province, city, "", "", "", ""));
        return fix;
    }

    private static double[] parse(String value) {
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
