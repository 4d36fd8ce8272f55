package com.selmenix.electriccars.view.fragment;

import android.view.View;


/**
 * Every click reaches onCarTimeClick along with its view. The bound fragment is final and is
 * fixed for the listener's whole lifetime.
 */
final class CertificatesFragCarTimePickerClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragCarTimePickerClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragCarTimePickerClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragCarTimePickerClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCarTimeClick(view);
  }
}
