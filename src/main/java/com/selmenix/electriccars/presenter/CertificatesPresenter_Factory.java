/*
 * Implements Dagger's Factory for CertificatesPresenter, building a new presenter from three
 * providers on every get(). The provider order matches the constructor: certificates use case,
 * certInfo use case, then mapper.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.mapper.AccountModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificatesPresenter_Factory
    implements Factory<CertificatesPresenter> {
  private final Provider<UseCase> useCaseProvider;

  private final Provider<UseCase> certInfoProvider;

  private final Provider<AccountModelDataMapper> mapperProvider;

  public CertificatesPresenter_Factory(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> certInfoProvider,
      Provider<AccountModelDataMapper> mapperProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, inside get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert certInfoProvider != null;
    this.certInfoProvider = certInfoProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call constructs a fresh presenter and asks every provider again, so any sharing of
   * instances depends on the providers themselves.
   */
  @Override
  public CertificatesPresenter get() {
    return new CertificatesPresenter(useCaseProvider.get(), certInfoProvider.get(), mapperProvider.get());
  }

  public static Factory<CertificatesPresenter> create(
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> certInfoProvider,
      Provider<AccountModelDataMapper> mapperProvider) {
    return new CertificatesPresenter_Factory(useCaseProvider, certInfoProvider, mapperProvider);
  }
}
