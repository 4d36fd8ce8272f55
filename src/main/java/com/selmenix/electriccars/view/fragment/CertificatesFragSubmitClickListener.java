package com.selmenix.electriccars.view.fragment;

import android.view.View;


/**
 * Hands every click on submit to onSubmitClick with the clicked view. Nothing here debounces
 * repeated taps, so each tap calls through.
 */
final class CertificatesFragSubmitClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragSubmitClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragSubmitClickListener(fragment);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragSubmitClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onSubmitClick(view);
  }
}
