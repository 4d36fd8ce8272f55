package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Sends every click, with the clicked view, to RegisterFrag.access$3400.
 */
final class RegisterSecondClickListener implements View.OnClickListener {
  private final RegisterFrag fragment;

  private RegisterSecondClickListener(RegisterFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RegisterFrag fragment) {
    return new RegisterSecondClickListener(fragment);
  }

  @Override public void onClick(View view) {
    RegisterFrag.access$3400(fragment, view);
  }
}
