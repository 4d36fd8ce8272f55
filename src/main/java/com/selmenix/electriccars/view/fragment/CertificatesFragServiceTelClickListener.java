package com.selmenix.electriccars.view.fragment;

import android.view.View;


/**
 * Each click calls onServiceTelClick on the fragment captured at creation. The clicked view is
 * passed along unchanged, and a new listener comes from every create.
 */
final class CertificatesFragServiceTelClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragServiceTelClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragServiceTelClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragServiceTelClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onServiceTelClick(view);
  }
}
