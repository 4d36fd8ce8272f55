package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.SafeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SafeSubmitPresenter; useCaseProvider has to supply the "safe" use case, since the
 * presenter casts it to SubmitSafe when submitting.
 */
public final class SafeSubmitPresenterFactory implements Factory<SafeSubmitPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<SafeMapper> mapperProvider;

  public SafeSubmitPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<SafeMapper> mapperProvider) {
    // These asserts fire only with JVM assertions enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SafeSubmitPresenter get() {
    return new SafeSubmitPresenter(
        useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<SafeSubmitPresenter> newFactory(
      Provider<UseCase> useCaseProvider, Provider<SafeMapper> mapperProvider) {
    return new SafeSubmitPresenterFactory(useCaseProvider, mapperProvider);
  }
}
