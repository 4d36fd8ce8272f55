/*
 * Implements Dagger's Factory for ChargePresenter, constructing a new presenter on every get().
 * The provider held as useCaseProvider fills the chargeControls slot, gunQRCodeProvider fills the
 * chargeSetbacks slot, and mapperProvider supplies the mapper.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.ChargeModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargePresenter_Factory
    implements Factory<ChargePresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<UseCase> gunQRCodeProvider;

  private final Provider<ChargeModelDataMapper> mapperProvider;

  public ChargePresenter_Factory(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> gunQRCodeProvider,
      Provider<ChargeModelDataMapper> mapperProvider) {
    // Active only when JVM assertions are enabled; otherwise a null provider fails only when get()
    // calls it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert gunQRCodeProvider != null;
    this.gunQRCodeProvider = gunQRCodeProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Every call asks each provider again and returns a new instance.
   */
  @Override
  public ChargePresenter get() {
    return new ChargePresenter(useCaseProvider.get(), gunQRCodeProvider.get(), mapperProvider.get());
  }

  public static Factory<ChargePresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> gunQRCodeProvider,
      Provider<ChargeModelDataMapper> mapperProvider) {
    return new ChargePresenter_Factory(useCaseProvider, gunQRCodeProvider, mapperProvider);
  }
}
