/*
 * Produces ChargeTaskService instances, each over a newly built ApiServiceImpl tied to the
 * application context.
 */
package com.selmenix.data.api;

import android.content.Context;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 充电任务服务工厂
 *
 */
@Singleton
public class ChargeTaskServiceFactory {
    private final Context appContext;

    @Inject
    public ChargeTaskServiceFactory(Context context) {
        // Taking the application context avoids holding the caller's context. A null argument
        // throws here.
        appContext = context.getApplicationContext();
    }

    // 类型参数不影响结果
    public ChargeTaskService createServiceFor(String type) {
        return createService();
    }

    /**
     * createServiceFor also lands here, so every path gives a new ChargeTaskServiceImpl.
     */
    public ChargeTaskService createService() {
        ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new ChargeTaskServiceImpl(apiService);
    }
}
