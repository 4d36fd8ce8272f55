/*
 * Relays a dialog button press to MineInfoFrag.onNameConfirm, passing the dialog and its which
 * code unchanged. The fragment is bound when create runs.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class MineInfoConfirmListener implements DialogInterface.OnClickListener {
  
  private final MineInfoFrag fragment;
  
  private MineInfoConfirmListener(MineInfoFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.fragment.onNameConfirm(dialog, which);
  }
  
  public static DialogInterface.OnClickListener create(MineInfoFrag fragment) {
    return new MineInfoConfirmListener(fragment);
  }
}
