/*
 * Ties a click on a view back to InviteCodeFrag.onDialogItemClick, passing the ConfirmDialog
 * captured at creation and then the clicked view, so the fragment gets both the dialog and the
 * view that was clicked.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.view.widget.ConfirmDialog;

final class InviteCodeClickListener implements View.OnClickListener {
  private final InviteCodeFrag frag;
  private final ConfirmDialog dialog;

  private InviteCodeClickListener(InviteCodeFrag frag, ConfirmDialog dialog) {
    this.frag = frag;
    this.dialog = dialog;
  }

  public static View.OnClickListener create(InviteCodeFrag frag, ConfirmDialog dialog) {
    return new InviteCodeClickListener(frag, dialog);
  }

  private static View.OnClickListener createInternal(InviteCodeFrag frag, ConfirmDialog dialog) {
    return new InviteCodeClickListener(frag, dialog);
  }

  @Override
  public void onClick(View view) {
    frag.onDialogItemClick(dialog, view);
  }
}
