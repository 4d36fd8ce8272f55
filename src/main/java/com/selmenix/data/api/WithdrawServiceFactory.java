/*
 * Supplies WithdrawService instances. Each createService call wraps a new ApiServiceImpl, built on
 * the application context, in a WithdrawApiImpl.
 */
package com.selmenix.data.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 提现服务工厂
 *
 */
@Singleton
public class WithdrawServiceFactory {

    private final Context appContext;

    @Inject
    public WithdrawServiceFactory(@NonNull final Context context) {
        // Holding only the application context keeps the caller's context from being retained.
        appContext = context.getApplicationContext();
    }

    public WithdrawService createService() {
        // Built per call and not reused between returned services.
        final ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new WithdrawApiImpl(apiService);
    }

}
