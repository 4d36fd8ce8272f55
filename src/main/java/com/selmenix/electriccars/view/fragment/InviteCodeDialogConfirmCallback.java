package com.selmenix.electriccars.view.fragment;

import com.flyco.dialog.b.a;
import com.selmenix.electriccars.view.widget.ConfirmDialog;

/**
 * Needs the fragment as well as the dialog, because confirmInviteCode is an instance method.
 */
final class InviteCodeDialogConfirmCallback implements a {
  private final InviteCodeFrag frag;
  private final ConfirmDialog dialog;

  private InviteCodeDialogConfirmCallback(InviteCodeFrag frag, ConfirmDialog dialog) {
    this.frag = frag;
    this.dialog = dialog;
  }

  public static a create(InviteCodeFrag frag, ConfirmDialog dialog) {
    return new InviteCodeDialogConfirmCallback(frag, dialog);
  }

  private static a createInternal(InviteCodeFrag frag, ConfirmDialog dialog) {
    return new InviteCodeDialogConfirmCallback(frag, dialog);
  }

  @Override
  public void a() {
    // The dialog passed is the one captured at creation.
    frag.confirmInviteCode(dialog);
  }
}
