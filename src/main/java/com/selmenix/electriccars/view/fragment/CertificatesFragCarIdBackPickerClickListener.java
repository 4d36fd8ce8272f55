/*
 * Routes each click to launchCarIdBackPicker on the bound CertificatesFrag and passes along the
 * clicked view. The listener holds no other state.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class CertificatesFragCarIdBackPickerClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragCarIdBackPickerClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * The fragment given here is stored in a final field, so binding another fragment needs a new
   * listener from another create call.
   */
  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragCarIdBackPickerClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragCarIdBackPickerClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.launchCarIdBackPicker(view);
  }
}
