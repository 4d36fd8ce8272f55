/*
 * Builds the "logPricingEstimate" UseCase from a BillRepository, the two threading objects and the
 * module's pricing fields plus a list of LineEntry values. The class declares no constructor or
 * setter, so with the code shown every field reaches LogPricingEstimate as null.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.LogPricingEstimate;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.BillRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@Module
public class LogPricingEstimateModule {

    /**
     * 计价方式id
     */
    private String planCode;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 开始时间段
     */
    private String startTime;
    /**
     * 结束时间段
     */
    private String endTime;
    /**
     * Passed on as the same list reference the module holds.
     */
    private List<LineEntry> lineEntries;

    @ComponentScope
    @Provides
    @Named("logPricingEstimate")
    public UseCase provideLogPricingEstimate(
            BillRepository billRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // cityCode is passed before planCode, the reverse of the field order above. The two time
        // strings follow as startTime, endTime, then lineEntries, all by position.
        return new LogPricingEstimate(threadExecutor, postExecutionThread, billRepository,
                cityCode, planCode, startTime, endTime, lineEntries);
    }
}
