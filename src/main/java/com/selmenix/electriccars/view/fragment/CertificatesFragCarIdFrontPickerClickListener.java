/*
 * Sends each click, with its view, to launchCarIdFrontPicker on the CertificatesFrag bound at
 * creation. The listener adds no state or checks of its own.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class CertificatesFragCarIdFrontPickerClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragCarIdFrontPickerClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener on every call, and the fragment reference is fixed in a final field.
   */
  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragCarIdFrontPickerClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragCarIdFrontPickerClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.launchCarIdFrontPicker(view);
  }
}
