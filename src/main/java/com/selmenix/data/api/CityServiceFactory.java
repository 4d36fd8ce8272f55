/*
 * Supplies CityService instances. Each call builds a new CityServiceImpl over its own
 * ApiServiceImpl on the application context.
 */
package com.selmenix.data.api;

import android.content.Context;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 城市服务工厂
 *
 */
@Singleton
public class CityServiceFactory {

    private final Context appContext;

    @Inject
    public CityServiceFactory(Context context) {
        // Stores only the application context; a null argument throws NullPointerException here.
        appContext = context.getApplicationContext();
    }

    // 类型参数不影响结果
    public CityService createServiceFor(String type) {
        return createService();
    }

    /**
     * Reached directly or through createServiceFor; both give a new instance per call.
     */
    public CityService createService() {
        ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new CityServiceImpl(apiService);
    }
}
