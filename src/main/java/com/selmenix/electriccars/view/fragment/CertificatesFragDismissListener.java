/*
 * A stateless shared listener that passes each dialog button press, with the dialog and which, to
 * the static CertificatesFrag.dismissDialog.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;


final class CertificatesFragDismissListener implements DialogInterface.OnClickListener {
  /**
   * One eagerly built instance is enough because the listener holds no fragment or other state.
   */
  private static final CertificatesFragDismissListener instance = new CertificatesFragDismissListener();

  private CertificatesFragDismissListener() {
  }

  public static android.content.DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    CertificatesFrag.dismissDialog(dialog, which);
  }
}
