package com.selmenix.electriccars.view.fragment;

import android.view.View;


/**
 * Each click on the car ID back photo calls onCarIdBackImgClick with the view. The fragment
 * reference stays final after creation.
 */
final class CertificatesFragCarIdBackPhotoClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragCarIdBackPhotoClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragCarIdBackPhotoClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragCarIdBackPhotoClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCarIdBackImgClick(view);
  }
}
