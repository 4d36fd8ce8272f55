/*
 * Passes every click, with the clicked view, to onCarIdFrontImgClick on the CertificatesFrag
 * captured when the listener is built.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class CertificatesFragCarIdFrontPhotoClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragCarIdFrontPhotoClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a fresh listener, and its fragment cannot change later because the field is
   * final.
   */
  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragCarIdFrontPhotoClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragCarIdFrontPhotoClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCarIdFrontImgClick(view);
  }
}
