/*
 * Hands out CarService instances. The class is marked @Singleton, yet each createService call
 * still builds a new ApiServiceImpl and a new CarServiceImpl.
 */
package com.selmenix.data.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 车辆服务工厂
 *
 */
@Singleton
public class CarServiceFactory {

    private final Context appContext;

    @Inject
    public CarServiceFactory(@NonNull final Context context) {
        // Keeps the application context, not the caller's context, so no short-lived context is
        // retained.
        appContext = context.getApplicationContext();
    }

    public CarService createService() {
        final ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new CarServiceImpl(apiService);
    }

}
