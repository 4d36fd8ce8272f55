/*
 * Captures an InitiativeChargeFrag, a List and a CarModel at construction, and on each click hands
 * all three plus the clicked view to onItemClick.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.CarModel;

import java.util.List;

final class InitiativeChargeItemClickListener implements View.OnClickListener {
  private final InitiativeChargeFrag frag;
  /**
   * This is a raw List, so its element type is not checked here, and onItemClick receives whatever
   * list was passed to create.
   */
  private final List list;
  private final CarModel model;

  private InitiativeChargeItemClickListener(InitiativeChargeFrag frag, List list,
      CarModel model) {
    this.frag = frag;
    this.list = list;
    this.model = model;
  }

  public static View.OnClickListener create(InitiativeChargeFrag frag, List list,
      CarModel model) {
    return new InitiativeChargeItemClickListener(frag, list, model);
  }

  private static View.OnClickListener createInternal(InitiativeChargeFrag frag, List list,
      CarModel model) {
    return new InitiativeChargeItemClickListener(frag, list, model);
  }

  @Override
  public void onClick(View view) {
    frag.onItemClick(list, model, view);
  }
}
