/*
 * Passes each click, with its view, to launchIdBackPicker on the CertificatesFrag bound at
 * creation. It keeps no state beyond that reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class CertificatesFragIdBackPickerClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragIdBackPickerClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a new listener, and its fragment is fixed in a final field.
   */
  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragIdBackPickerClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragIdBackPickerClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.launchIdBackPicker(view);
  }
}
