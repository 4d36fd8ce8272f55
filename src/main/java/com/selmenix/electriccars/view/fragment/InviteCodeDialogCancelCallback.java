package com.selmenix.electriccars.view.fragment;

import com.flyco.dialog.b.a;
import com.selmenix.electriccars.view.widget.ConfirmDialog;

/**
 * Holds only the dialog and no fragment, because the target cancelDialog is static.
 */
final class InviteCodeDialogCancelCallback implements a {
  private final ConfirmDialog dialog;

  private InviteCodeDialogCancelCallback(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  public static a create(ConfirmDialog dialog) {
    return new InviteCodeDialogCancelCallback(dialog);
  }

  private static a createInternal(ConfirmDialog dialog) {
    return new InviteCodeDialogCancelCallback(dialog);
  }

  @Override
  public void a() {
    InviteCodeFrag.cancelDialog(dialog);
  }
}
