/*
 * Builds a new MainPresenter on every get() call from a UseCase provider and a
 * MessageModelDataMapper provider. create and the constructor only store the providers, and the
 * asserts reject null providers when assertions are enabled. Each newInstance call queries both
 * providers again.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<UseCase> useCaseProvider;

    private final Provider<com.selmenix.electriccars.mapper.MessageModelDataMapper> mapperProvider;

    public MainPresenterFactory(Provider<UseCase> useCaseProvider, Provider<com.selmenix.electriccars.mapper.MessageModelDataMapper> mapperProvider) {
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public MainPresenter get() {
        return this.newInstance();
    }

    public MainPresenter newInstance() {
        return new MainPresenter(useCaseProvider.get(), mapperProvider.get());
    }

    public static Factory<MainPresenter> create(Provider<UseCase> useCaseProvider, Provider<com.selmenix.electriccars.mapper.MessageModelDataMapper> mapperProvider) {
        return new MainPresenterFactory(useCaseProvider, mapperProvider);
    }
}
