/*
 * Connects a dialog button to PayOrderFrag.onPasswordConfirm on the fragment given to create. The
 * listener holds that fragment for as long as the dialog keeps it.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class PayOrderFragDialogClickListener implements DialogInterface.OnClickListener {
  private final PayOrderFrag fragment;

  private PayOrderFragDialogClickListener(PayOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(PayOrderFrag fragment) {
    return new PayOrderFragDialogClickListener(fragment);
  }

  private static DialogInterface.OnClickListener newInstance(PayOrderFrag fragment) {
    return new PayOrderFragDialogClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Both the dialog and the button index are forwarded, so the handler sees which dialog fired
    // and which button was pressed, such as DialogInterface.BUTTON_POSITIVE.
    fragment.onPasswordConfirm(dialogInterface, i);
  }

}
