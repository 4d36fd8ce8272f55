/*
 * Builds two named UseCase bindings over a ChargeRepository: chargeControls from userId, stationId
 * and the two time strings, and chargeSetbacks from userId alone. The class declares no
 * constructor or setter, so with the code here all four fields are passed as null.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.ChargeControls;
import com.selmenix.domain.interactor.ChargeSetbacks;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.ChargeRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ChargeModule {
    /**
     * 用户编号
     */
    private String userId;
    /**
     * 电站编号
     */
    private String stationId;
    /**
     * 开始时间段
     */
    private String startTime;
    /**
     * 结束时间段
     */
    private String endTime;

    /**
     * All four arguments are Strings passed by position, so swapping startTime and endTime would
     * compile without complaint.
     */
    @ComponentScope
    @Provides
    @Named("chargeControls")
    public UseCase provideChargeControls(
            ChargeRepository chargeRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ChargeControls(threadExecutor, postExecutionThread, chargeRepository,
                userId, stationId, startTime, endTime);
    }


    /**
     * Shares userId with chargeControls, so both bindings from one module instance see the same
     * value.
     */
    @ComponentScope
    @Provides
    @Named("chargeSetbacks")
    public UseCase provideChargeSetbacks(
            ChargeRepository chargeRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new ChargeSetbacks(threadExecutor, postExecutionThread, chargeRepository,
                userId);
    }
}
