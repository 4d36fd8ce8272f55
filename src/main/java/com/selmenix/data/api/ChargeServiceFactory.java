/*
 * Creates ChargeService instances. Each one is backed by its own new ApiServiceImpl on the
 * application context.
 */
package com.selmenix.data.api;

import android.content.Context;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 充电服务工厂
 *
 */
@Singleton
public class ChargeServiceFactory {

    private final Context appContext;

    @Inject
    public ChargeServiceFactory(Context context) {
        // No @NonNull here. A null context throws NullPointerException at once, during
        // construction.
        appContext = context.getApplicationContext();
    }

    // 类型参数不影响结果
    public ChargeService createServiceFor(String type) {
        return createService();
    }

    /**
     * Every call, including those routed through createServiceFor, yields a separate
     * ChargeServiceImpl.
     */
    public ChargeService createService() {
        ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new ChargeServiceImpl(apiService);
    }
}
