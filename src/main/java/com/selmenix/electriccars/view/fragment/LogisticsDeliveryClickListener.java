/*
 * On click, calls LogisticsDeliveryFragment.removeMiddlePosition with a TextView and a second View
 * captured at creation, followed by the clicked view. Both stored views come from create, so the
 * fragment sees the same pair on every click.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;
import android.widget.TextView;

final class LogisticsDeliveryClickListener implements View.OnClickListener {
  private final LogisticsDeliveryFragment fragment;
  private final TextView text;
  private final View anchor;

  private LogisticsDeliveryClickListener(LogisticsDeliveryFragment fragment, TextView text,
      View anchor) {
    this.fragment = fragment;
    this.text = text;
    this.anchor = anchor;
  }

  public static View.OnClickListener create(LogisticsDeliveryFragment fragment, TextView text,
      View anchor) {
    return new LogisticsDeliveryClickListener(fragment, text, anchor);
  }

  private static View.OnClickListener createInternal(LogisticsDeliveryFragment fragment,
      TextView text, View anchor) {
    return new LogisticsDeliveryClickListener(fragment, text, anchor);
  }

  @Override
  public void onClick(View view) {
    // Argument order is text, anchor, then view, and it must match removeMiddlePosition.
    fragment.removeMiddlePosition(text, anchor, view);
  }
}
