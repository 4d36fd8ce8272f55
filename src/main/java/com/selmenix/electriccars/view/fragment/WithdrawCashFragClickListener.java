/*
 * Dialog listener that forwards the dialog and the "which" value Android supplies, which
 * identifies the pressed button or item, to the captured WithdrawCashFrag's onPayPasswordConfirm.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class WithdrawCashFragClickListener implements DialogInterface.OnClickListener {
  private final WithdrawCashFrag fragment;

  private WithdrawCashFragClickListener(WithdrawCashFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    fragment.onPayPasswordConfirm(arg0, arg1);
  }

  public static DialogInterface.OnClickListener create(WithdrawCashFrag fragment) {
    return new WithdrawCashFragClickListener(fragment);
  }
}
