/*
 * Handles a ConfirmDialog button by calling InviteCodeFrag.confirmInviteCode on the fragment given
 * to create, passing the dialog captured at creation.
 */
package com.selmenix.electriccars.view.fragment;

import com.flyco.dialog.listener.OnBtnClickL;
import com.selmenix.electriccars.view.widget.ConfirmDialog;

final class InviteCodeDialogConfirmCallback implements OnBtnClickL {
  private final InviteCodeFrag frag;
  private final ConfirmDialog dialog;

  private InviteCodeDialogConfirmCallback(InviteCodeFrag frag, ConfirmDialog dialog) {
    this.frag = frag;
    this.dialog = dialog;
  }

  public static OnBtnClickL create(InviteCodeFrag frag, ConfirmDialog dialog) {
    return new InviteCodeDialogConfirmCallback(frag, dialog);
  }

  private static OnBtnClickL createInternal(InviteCodeFrag frag, ConfirmDialog dialog) {
    return new InviteCodeDialogConfirmCallback(frag, dialog);
  }

  @Override
  public void onBtnClick() {
    // The call takes no button state, because OnBtnClickL supplies none and the dialog is the only
    // context passed on.
    frag.confirmInviteCode(dialog);
  }
}
