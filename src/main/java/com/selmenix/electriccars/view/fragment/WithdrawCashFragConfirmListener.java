/*
 * Stateless dialog click listener that passes the dialog and the "which" argument to the static
 * WithdrawCashFrag.dismissDialog. getInstance returns the single shared instance.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class WithdrawCashFragConfirmListener implements DialogInterface.OnClickListener {
  private static final WithdrawCashFragConfirmListener instance = new WithdrawCashFragConfirmListener();

  private WithdrawCashFragConfirmListener() {
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    WithdrawCashFrag.dismissDialog(arg0, arg1);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }
}
