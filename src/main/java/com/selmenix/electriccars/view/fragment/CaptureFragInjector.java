/*
 * Fills CaptureFrag's presenter with a GunQrCodePresenter taken from the stored Provider. This is
 * the same presenter type that CaptureCodeFragInjector supplies to CaptureCodeFrag. Either
 * injectMembers or the static injectPresenter performs the write.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.GunQrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureFragInjector implements MembersInjector<CaptureFrag> {
  private final Provider<GunQrCodePresenter> presenter;

  public CaptureFragInjector(
      Provider<GunQrCodePresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<CaptureFrag> create(
      Provider<GunQrCodePresenter> presenter) {
    return new CaptureFragInjector(presenter);
  }

  @Override
  public void injectMembers(CaptureFrag instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched, so
    // get() is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      CaptureFrag instance, Provider<GunQrCodePresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
