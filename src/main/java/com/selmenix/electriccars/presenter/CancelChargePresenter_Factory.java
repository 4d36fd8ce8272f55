/*
 * Supplies CancelChargePresenter instances: each get pulls a use case from the single provider and
 * constructs a new presenter, and create wraps a provider in a factory.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CancelChargePresenter_Factory implements Factory<CancelChargePresenter> {
  private final Provider<UseCase> useCaseProvider;

  public CancelChargePresenter_Factory(Provider<UseCase> useCaseProvider) {
    // Checked only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CancelChargePresenter get() {
    return new CancelChargePresenter(useCaseProvider.get());
  }

  public static Factory<CancelChargePresenter> create(Provider<UseCase> useCaseProvider) {
    return new CancelChargePresenter_Factory(useCaseProvider);
  }
}
