package com.selmenix.electriccars.view.fragment;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Every click reaches openCarTimePicker along with its view. The bound fragment is final and is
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
  @LambdaForm$Hidden
  public void onClick(View view) {
    fragment.openCarTimePicker(view);
  }
}
