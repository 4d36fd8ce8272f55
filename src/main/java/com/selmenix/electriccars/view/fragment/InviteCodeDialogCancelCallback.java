/*
 * Handles a ConfirmDialog button by calling the static InviteCodeFrag.cancelDialog with that
 * dialog. It keeps no fragment reference because the handler it calls is static and needs only the
 * dialog.
 */
package com.selmenix.electriccars.view.fragment;

import com.flyco.dialog.listener.OnBtnClickL;
import com.selmenix.electriccars.view.widget.ConfirmDialog;

final class InviteCodeDialogCancelCallback implements OnBtnClickL {
  private final ConfirmDialog dialog;

  private InviteCodeDialogCancelCallback(ConfirmDialog dialog) {
    this.dialog = dialog;
  }

  public static OnBtnClickL create(ConfirmDialog dialog) {
    return new InviteCodeDialogCancelCallback(dialog);
  }

  private static OnBtnClickL createInternal(ConfirmDialog dialog) {
    return new InviteCodeDialogCancelCallback(dialog);
  }

  @Override
  public void onBtnClick() {
    InviteCodeFrag.cancelDialog(dialog);
  }
}
