package com.selmenix.electriccars.view.fragment;

import android.view.View;


/**
 * Passes clicks on the ID back photo to onIdBackImgClick with the view. The fragment is fixed
 * when create is called.
 */
final class CertificatesFragIdBackPhotoClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragIdBackPhotoClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragIdBackPhotoClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragIdBackPhotoClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onIdBackImgClick(view);
  }
}
