/*
 * Builds a new CarPositionPresenter on every get() call from a UseCase provider and a
 * CarModelDataMapper provider. create and the constructor only store the two providers. The
 * asserts reject null providers when assertions are enabled.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarPositionPresenterFactory implements Factory<CarPositionPresenter> {
    private final Provider<UseCase> useCaseProvider;

    private final Provider<com.selmenix.electriccars.mapper.CarModelDataMapper> mapperProvider;

    public CarPositionPresenterFactory(Provider<UseCase> useCaseProvider, Provider<com.selmenix.electriccars.mapper.CarModelDataMapper> mapperProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public CarPositionPresenter get() {
        return this.newInstance();
    }

    public CarPositionPresenter newInstance() {
        // Both providers are asked again on each call, so whether instances are shared depends on
        // their scopes.
        return new CarPositionPresenter(useCaseProvider.get(), mapperProvider.get());
    }

    public static Factory<CarPositionPresenter> create(Provider<UseCase> useCaseProvider, Provider<com.selmenix.electriccars.mapper.CarModelDataMapper> mapperProvider) {
        return new CarPositionPresenterFactory(useCaseProvider, mapperProvider);
    }
}
