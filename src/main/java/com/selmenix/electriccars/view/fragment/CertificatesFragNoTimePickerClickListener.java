package com.selmenix.electriccars.view.fragment;

import android.view.View;


/**
 * Each click calls onNoTimeClick with the clicked view. The fragment is captured at creation
 * and cannot be changed afterward, since the field is final.
 */
final class CertificatesFragNoTimePickerClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragNoTimePickerClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragNoTimePickerClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragNoTimePickerClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onNoTimeClick(view);
  }
}
