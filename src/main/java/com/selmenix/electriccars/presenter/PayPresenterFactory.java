/*
 * Builds a new PayPresenter on every get() from a use-case provider and a PayMapper provider. Both
 * are queried at that moment. create() is a static constructor shortcut.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.PayMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<PayMapper> mapperProvider;

  public PayPresenterFactory(Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    // The asserts apply only when JVM assertions are on. Otherwise a null provider fails later, in
    // get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PayPresenter get() {
    return new PayPresenter(useCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<PayPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<PayMapper> mapperProvider) {
    return new PayPresenterFactory(useCaseProvider, mapperProvider);
  }
}
