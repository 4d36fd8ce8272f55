/*
 * Binds an InitiativeChargeDetailsFrag to an EditText and an AlertDialog so that a click on the
 * bound view calls onCancelConfirm with both, plus the clicked view. All three references are
 * fixed at construction through create.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class ChargeDetailsInputClickListener implements View.OnClickListener {
  private final InitiativeChargeDetailsFrag frag;
  private final EditText text;
  private final AlertDialog dialog;

  private ChargeDetailsInputClickListener(InitiativeChargeDetailsFrag frag, EditText text,
      AlertDialog dialog) {
    this.frag = frag;
    this.text = text;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(InitiativeChargeDetailsFrag frag, EditText text,
      AlertDialog dialog) {
    return new ChargeDetailsInputClickListener(frag, text, dialog);
  }

  private static View.OnClickListener createInternal(InitiativeChargeDetailsFrag frag,
      EditText text, AlertDialog dialog) {
    return new ChargeDetailsInputClickListener(frag, text, dialog);
  }

  @Override
  public void onClick(View view) {
    // Argument order is text, dialog, then view, and it must match the onCancelConfirm signature.
    frag.onCancelConfirm(text, dialog, view);
  }
}
