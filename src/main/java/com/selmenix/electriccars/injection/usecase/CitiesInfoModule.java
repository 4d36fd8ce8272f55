/*
 * Provides the "citiesInfo" UseCase from a CityRepository, the two threading objects and the
 * module's cityCode.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.CitiesInfo;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.CityRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class CitiesInfoModule {
    /**
     * 城市编码
     */
    private String cityCode;

    @ComponentScope
    @Provides
    @Named("citiesInfo")
    public UseCase provideCitiesInfo(
            CityRepository cityRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Nothing in this class assigns cityCode, so it is passed as null.
        return new CitiesInfo(threadExecutor, postExecutionThread, cityRepository,
                cityCode);
    }
}
