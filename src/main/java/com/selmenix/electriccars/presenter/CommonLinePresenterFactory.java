package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CommonLinePresenter from a single use case provider, calling that provider again on every
 * get().
 */
public final class CommonLinePresenterFactory implements Factory<CommonLinePresenter> {
  private final Provider<UseCase> useCaseProvider;

  public CommonLinePresenterFactory(Provider<UseCase> useCaseProvider) {
    // Ignored unless JVM assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommonLinePresenter get() {
    return new CommonLinePresenter(useCaseProvider.get());
  }

  public static Factory<CommonLinePresenter> newFactory(Provider<UseCase> useCaseProvider) {
    return new CommonLinePresenterFactory(useCaseProvider);
  }
}
