/*
 * Shared, stateless dialog button listener that calls the static PayOrderFrag.onPasswordCancel.
 * Because it needs no fragment, the single instance returned by getInstance serves every dialog.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class PayOrderFragDialogDismissListener implements DialogInterface.OnClickListener {
  private static final PayOrderFragDialogDismissListener INSTANCE = new PayOrderFragDialogDismissListener();

  private PayOrderFragDialogDismissListener() {}

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PayOrderFrag.onPasswordCancel(dialog, which);
  }

}
