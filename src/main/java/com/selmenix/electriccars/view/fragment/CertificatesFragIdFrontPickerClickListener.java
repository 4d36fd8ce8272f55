/*
 * Forwards each click, with the clicked view, to launchIdFrontPicker on the CertificatesFrag given
 * at creation. Nothing else happens in the listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class CertificatesFragIdFrontPickerClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragIdFrontPickerClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call creates a separate listener tied to one fragment.
   */
  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragIdFrontPickerClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragIdFrontPickerClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.launchIdFrontPicker(view);
  }
}
