/*
 * Adapts CertificatesFrag to DialogInterface.OnClickListener. Each press of a dialog button calls
 * onConfirmSubmit with the dialog and the which value Android passes for the pressed button.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;


final class CertificatesFragDialogClickListener implements DialogInterface.OnClickListener {
  private final CertificatesFrag fragment;

  private CertificatesFragDialogClickListener(CertificatesFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * A new listener is built on each call, bound to the given fragment.
   */
  public static android.content.DialogInterface.OnClickListener create(CertificatesFrag fragment) {
    return new CertificatesFragDialogClickListener(fragment);
  }

  private static android.content.DialogInterface.OnClickListener newInstance(CertificatesFrag fragment) {
    return new CertificatesFragDialogClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which value passes through unchanged, so any check on which button was pressed is left
    // to onConfirmSubmit.
    fragment.onConfirmSubmit(dialog, which);
  }
}
