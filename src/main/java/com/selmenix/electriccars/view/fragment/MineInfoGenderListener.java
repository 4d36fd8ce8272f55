/*
 * Relays a dialog button press to MineInfoFrag.onSexConfirm together with the RadioGroup captured
 * at creation. The dialog and which code pass through unchanged, so each group needs its own
 * listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.DialogInterface;
import android.widget.RadioGroup;

final class MineInfoGenderListener implements DialogInterface.OnClickListener {
  
  private final MineInfoFrag fragment;
  
  private final RadioGroup group;
  
  private MineInfoGenderListener(MineInfoFrag fragment, RadioGroup group) {
    this.fragment = fragment;
    this.group = group;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.fragment.onSexConfirm(this.group, dialog, which);
  }
  
  public static DialogInterface.OnClickListener create(MineInfoFrag fragment, RadioGroup group) {
    return new MineInfoGenderListener(fragment, group);
  }
}
