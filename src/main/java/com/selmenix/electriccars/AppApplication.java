package com.selmenix.electriccars;

import android.app.Application;
import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.di.component.AppComponent;
import com.selmenix.electriccars.di.component.DaggerApplicationComponent;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.injection.usecase.AppModule;

/**
 * The application: builds the app-wide component and starts what the screens rely on (Fresco for
 * the pictures, the shared Baidu location helper, the login state).
 */
public class AppApplication extends Application {

    /**
     * Shared Baidu location helper; every BaseActivity adds its listener to it.
     */
    public LocationHelper locationManager;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.builder()
                .setModule(new AppModule(this))
                .build();
        initFresco();
        locationManager = new LocationHelper(this);
        AppContext.init(this);
    }

    private void initFresco() {
        // Under Robolectric there are no native libraries to load; SoLoader must know that
        // before Fresco starts.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            SoLoader.setInTestMode();
        }
        Fresco.initialize(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}
