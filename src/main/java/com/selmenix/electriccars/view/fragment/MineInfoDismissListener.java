/*
 * Relays a dialog button press to the static MineInfoFrag.onNameCancel. It holds no fragment, so
 * the single instance from getInstance can serve every dialog.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class MineInfoDismissListener implements DialogInterface.OnClickListener {
  private static final MineInfoDismissListener INSTANCE = new MineInfoDismissListener();
  
  private MineInfoDismissListener() {
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    MineInfoFrag.onNameCancel(dialog, which);
  }
  
  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
