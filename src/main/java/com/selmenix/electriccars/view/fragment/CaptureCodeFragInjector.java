/*
 * Dagger members injector for CaptureCodeFrag that holds a Provider of GunQrCodePresenter. On
 * injectMembers or the static injectPresenter, it assigns the result of provider.get() to the
 * fragment's presenter field.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.GunQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureCodeFragInjector implements MembersInjector<CaptureCodeFrag> {
  private final Provider<GunQrCodePresenter> presenter;

  public CaptureCodeFragInjector(
      Provider<GunQrCodePresenter> presenter) {
    // This guard runs only when assertions are enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<CaptureCodeFrag> create(
      Provider<GunQrCodePresenter> presenter) {
    return new CaptureCodeFragInjector(presenter);
  }

  @Override
  public void injectMembers(CaptureCodeFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      CaptureCodeFrag instance, Provider<GunQrCodePresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
