/*
 * Connects the Baidu location SDK's BDLocationListener callback to BaseActivity. Each location fix
 * delivered to onReceiveLocation goes unchanged to handleLocation on the activity captured by
 * create, and the listener keeps that activity in a final field.
 */
package com.selmenix.electriccars.view.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

final class LocationReceiver implements BDLocationListener {
    private final BaseActivity activity;

    private LocationReceiver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public static BDLocationListener create(BaseActivity baseActivity) {
        return new LocationReceiver(baseActivity);
    }

    private static BDLocationListener newInstance(BaseActivity baseActivity) {
        return new LocationReceiver(baseActivity);
    }

    @Override
    public void onReceiveLocation(BDLocation bDLocation) {
        this.activity.handleLocation(bDLocation);
    }
}
