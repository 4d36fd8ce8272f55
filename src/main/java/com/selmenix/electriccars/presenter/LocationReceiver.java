/*
 * Adapts the location SDK's listener callback to CarLocationPresenter: each BDLocation received,
 * including null, is passed unchanged to handleLocation, which does all the filtering.
 */
package com.selmenix.electriccars.presenter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

// Forwards location updates to the presenter.
final class LocationReceiver implements BDLocationListener{
    /**
     * A strong reference, so the presenter stays reachable for as long as this listener is.
     */
    private final CarLocationPresenter presenter;

    private LocationReceiver(CarLocationPresenter presenter) {
        this.presenter = presenter;
    }

    public static BDLocationListener create(CarLocationPresenter presenter) {
        return new LocationReceiver(presenter);
    }

    private static BDLocationListener wrapPresenter(CarLocationPresenter presenter) {
        return new LocationReceiver(presenter);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        presenter.handleLocation(location);
    }
}
