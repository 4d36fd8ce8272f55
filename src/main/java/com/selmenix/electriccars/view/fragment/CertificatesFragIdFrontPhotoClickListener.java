/*
 * Calls onIdFrontImgClick on the bound CertificatesFrag for every click and hands over the clicked
 * view. The listener keeps no state beyond that fragment.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class CertificatesFragIdFrontPhotoClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragIdFrontPhotoClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener per call, and the fragment cannot be changed afterward.
   */
  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragIdFrontPhotoClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragIdFrontPhotoClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onIdFrontImgClick(view);
  }
}
