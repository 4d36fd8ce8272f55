/*
 * Relays a dialog button press to the static MineInfoFrag.onSexCancel. Because it holds no state,
 * it is kept as one shared instance returned by getInstance.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;

final class MineInfoSecondDismissListener implements DialogInterface.OnClickListener {
  private static final MineInfoSecondDismissListener INSTANCE = new MineInfoSecondDismissListener();
  
  private MineInfoSecondDismissListener() {
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    MineInfoFrag.onSexCancel(dialog, which);
  }
  
  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
