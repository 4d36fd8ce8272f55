/*
 * Turns each click into a call to AddCommonLineFrag.removeMiddlePosition, passing the text view
 * and anchor view fixed at creation followed by the clicked view.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;
import android.widget.TextView;

final class AddCommonLineClickListener implements View.OnClickListener {
  private final AddCommonLineFrag fragment;

  private final TextView textView;

  private final View anchorView;

  private AddCommonLineClickListener(AddCommonLineFrag fragment, TextView textView,
      View anchorView) {
    this.fragment = fragment;
    this.textView = textView;
    this.anchorView = anchorView;
  }

  public static View.OnClickListener create(AddCommonLineFrag fragment, TextView textView,
      View anchorView) {
    return new AddCommonLineClickListener(fragment, textView, anchorView);
  }

  @Override public void onClick(View view) {
    // Argument order is text view, anchor view, then the clicked view; the two stored views are
    // final, so every click reports the same pair.
    fragment.removeMiddlePosition(textView, anchorView, view);
  }
}
