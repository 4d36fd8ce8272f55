package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.InformationModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserAgreementPresenter; the use case provider must yield the "userAgreement" use case the
 * constructor qualifier names. Every get() makes a new presenter.
 */
public final class UserAgreementPresenterFactory implements Factory<UserAgreementPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<InformationModelDataMapper> mapperProvider;

  public UserAgreementPresenterFactory(
      Provider<UseCase> useCaseProvider, Provider<InformationModelDataMapper> mapperProvider) {
    // Checked only when JVM assertions are on.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserAgreementPresenter get() {
    return new UserAgreementPresenter(
        useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<UserAgreementPresenter> newFactory(
      Provider<UseCase> useCaseProvider, Provider<InformationModelDataMapper> mapperProvider) {
    return new UserAgreementPresenterFactory(useCaseProvider, mapperProvider);
  }
}
