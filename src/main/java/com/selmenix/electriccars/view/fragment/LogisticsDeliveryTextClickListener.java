/*
 * Forwards clicks to LogisticsDeliveryFragment.openMiddlePicker with the TextView captured by
 * create and then the clicked view. The TextView is fixed per listener, so each TextView needs its
 * own instance from create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;
import android.widget.TextView;

final class LogisticsDeliveryTextClickListener implements View.OnClickListener {
  private final LogisticsDeliveryFragment fragment;
  private final TextView text;

  private LogisticsDeliveryTextClickListener(LogisticsDeliveryFragment fragment,
      TextView text) {
    this.fragment = fragment;
    this.text = text;
  }

  public static View.OnClickListener create(LogisticsDeliveryFragment fragment,
      TextView text) {
    return new LogisticsDeliveryTextClickListener(fragment, text);
  }

  private static View.OnClickListener createInternal(LogisticsDeliveryFragment fragment,
      TextView text) {
    return new LogisticsDeliveryTextClickListener(fragment, text);
  }

  @Override
  public void onClick(View view) {
    fragment.openMiddlePicker(text, view);
  }
}
