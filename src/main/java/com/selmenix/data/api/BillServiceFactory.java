/*
 * Builds BillService instances for callers that get this factory by injection. Each createService
 * call wraps a fresh ApiServiceImpl, made on the application context, in a new BillServiceImpl.
 */
package com.selmenix.data.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;

public class BillServiceFactory {

    private final Context appContext;

    @Inject
    public BillServiceFactory(@NonNull Context context) {
        // Only the application context is kept, so the factory never holds on to an Activity or
        // other short-lived context passed in.
        appContext = context.getApplicationContext();
    }

    public BillService createService() {
        ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new BillServiceImpl(apiService);
    }
}
