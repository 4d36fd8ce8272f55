/*
 * Routes a dialog button press to the static InitiativeChargeDetailsFrag.dismissDialog, passing
 * the dialog and button index unchanged.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class ChargeDetailsDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * The listener holds no state, so one shared instance serves every dialog, and getInstance
   * returns that same object each time.
   */
  private static final ChargeDetailsDialogClickListener INSTANCE = new ChargeDetailsDialogClickListener();

  private ChargeDetailsDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    InitiativeChargeDetailsFrag.dismissDialog(dialogInterface,i);
  }
}
