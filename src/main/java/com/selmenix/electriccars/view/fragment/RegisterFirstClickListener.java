package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Sends every click, with the clicked view, to RegisterFrag.onVerificationClick.
 */
final class RegisterFirstClickListener implements View.OnClickListener {
  private final RegisterFrag fragment;

  private RegisterFirstClickListener(RegisterFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RegisterFrag fragment) {
    return new RegisterFirstClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onVerificationClick(view);
  }
}
