package com.selmenix.electriccars.view.fragment;

import android.view.View;
import android.widget.TextView;

/**
 * Captures a TextView at creation; each click hands that same TextView, then the clicked view, to
 * onMiddlePositionClick.
 */
final class AddCommonLineFragTextClickListener implements View.OnClickListener {
  private final AddCommonLineFrag fragment;

  private final TextView textView;

  private AddCommonLineFragTextClickListener(AddCommonLineFrag fragment, TextView textView) {
    this.fragment = fragment;
    this.textView = textView;
  }

  @Override
  public void onClick(View arg0) {
    fragment.onMiddlePositionClick(textView, arg0);
  }

  public static View.OnClickListener create(AddCommonLineFrag fragment, TextView textView) {
    return new AddCommonLineFragTextClickListener(fragment, textView);
  }
}
