/*
 * Builds BannerPresenter instances from three providers, taken in the same order as the
 * presenter's constructor: banner use case, paras use case, then mapper. Each get call asks every
 * provider for a value and constructs a new presenter from them; create is a static shortcut to
 * the constructor.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<UseCase> bannerUseCaseProvider;

  private final Provider<UseCase> parasUseCaseProvider;

  private final Provider<AccountModelDataMapper> mapperProvider;

  public BannerPresenter_Factory(
      Provider<UseCase> bannerUseCaseProvider,
      Provider<UseCase> parasUseCaseProvider,
      Provider<AccountModelDataMapper> mapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws once get calls it.
    assert bannerUseCaseProvider != null;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    assert parasUseCaseProvider != null;
    this.parasUseCaseProvider = parasUseCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BannerPresenter get() {
    return new BannerPresenter(
        bannerUseCaseProvider.get(), parasUseCaseProvider.get(), mapperProvider.get());
  }

  public static Factory<BannerPresenter> create(
      Provider<UseCase> bannerUseCaseProvider,
      Provider<UseCase> parasUseCaseProvider,
      Provider<AccountModelDataMapper> mapperProvider) {
    return new BannerPresenter_Factory(bannerUseCaseProvider, parasUseCaseProvider, mapperProvider);
  }
}
