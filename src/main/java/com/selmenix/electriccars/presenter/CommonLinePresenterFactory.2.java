package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for CommonLinePresenter2. Each call builds a new presenter with use cases freshly taken
 * from the providers. Any reuse depends on the component that holds this factory.
 */
public final class CommonLinePresenterFactory implements Factory<CommonLinePresenter2> {
    private final Provider<UseCase> getCommonLineUseCaseProvider;
    private final Provider<UseCase> deleteCommonLineUseCaseProvider;

    public CommonLinePresenterFactory(Provider<UseCase> getCommonLineUseCaseProvider,
                                      Provider<UseCase> deleteCommonLineUseCaseProvider) {
        // These checks run only when assertions are enabled (-ea). Otherwise a null provider
        // passes here and fails later in get().
        assert getCommonLineUseCaseProvider != null;
        this.getCommonLineUseCaseProvider = getCommonLineUseCaseProvider;
        assert deleteCommonLineUseCaseProvider != null;
        this.deleteCommonLineUseCaseProvider = deleteCommonLineUseCaseProvider;
    }

    @Override
    public CommonLinePresenter2 get() {
        return new CommonLinePresenter2(getCommonLineUseCaseProvider.get(),
                deleteCommonLineUseCaseProvider.get());
    }

    public static Factory<CommonLinePresenter2> create(Provider<UseCase> getCommonLineUseCaseProvider,
                                                       Provider<UseCase> deleteCommonLineUseCaseProvider) {
        return new CommonLinePresenterFactory(getCommonLineUseCaseProvider,
                deleteCommonLineUseCaseProvider);
    }

    /**
     * Builds exactly the same way as get().
     */
    public CommonLinePresenter2 newInstance() {
        return new CommonLinePresenter2(getCommonLineUseCaseProvider.get(),
                deleteCommonLineUseCaseProvider.get());
    }
}
