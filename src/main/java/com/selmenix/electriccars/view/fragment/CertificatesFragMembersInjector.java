/*
 * A Dagger members injector that fills a CertificatesFrag's presenter field from a Provider.
 * injectMembers rejects a null fragment first, while the static injectPresenter assigns directly.
 * Each injection calls get once, so whether fragments share a presenter depends on the provider.
 */
package com.selmenix.electriccars.view.fragment;

import javax.inject.Provider;

import com.selmenix.electriccars.presenter.CertificatesPresenter;

import dagger.MembersInjector;

public final class CertificatesFragMembersInjector implements MembersInjector<CertificatesFrag> {
  private final Provider<CertificatesPresenter> presenterProvider;

  public CertificatesFragMembersInjector(Provider<CertificatesPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificatesFrag> create(Provider<CertificatesPresenter> presenterProvider) {
    return new com.selmenix.electriccars.view.fragment.CertificatesFragMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificatesFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A second injection replaces the field with whatever a new get returns.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CertificatesFrag instance, Provider<CertificatesPresenter> presenterProvider) {
    // There is no null check here. A null instance throws NullPointerException at the field write,
    // after get has already been called.
    instance.presenter = presenterProvider.get();
  }
}
