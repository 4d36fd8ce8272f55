/*
 * Builds VerifyApi instances rather than a report type. Each createReportService call wraps a new
 * ApiServiceImpl on the application context in a VerifyApiImpl.
 */
package com.selmenix.data.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 创建 VerifyApi 的服务工厂
 *
 */
@Singleton
public class ReportServiceFactory {

    private final Context appContext;

    @Inject
    public ReportServiceFactory(@NonNull final Context context) {
        // Only the application context is held, so a caller's short-lived context is not retained.
        appContext = context.getApplicationContext();
    }

    public VerifyApi createReportService() {
        final ApiServiceImpl apiService = new ApiServiceImpl(appContext);
        return new VerifyApiImpl(apiService);
    }

}
