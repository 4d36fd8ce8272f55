/*
 * Creates WalletService instances. Each createService call pairs a new ApiServiceImpl, built on
 * the application context, with a new WalletApiImpl.
 */
package com.selmenix.data.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 钱包服务工厂
 *
 */
@Singleton
public class WalletServiceFactory {

    private final Context appContext;

    @Inject
    public WalletServiceFactory(@NonNull final Context context) {
        // Keeps the application context rather than the given one, so no short-lived context is
        // retained.
        appContext = context.getApplicationContext();
    }

    public WalletService createService() {
        // Each call gets its own ApiServiceImpl; nothing is shared between the returned services.
        final ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new WalletApiImpl(apiService);
    }

}
