/*
 * Adapts RegisterFrag to View.OnClickListener for the register action. The private constructor
 * means instances come only from create, each holding one fixed fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Sends every click, with the clicked view, to RegisterFrag.onRegisterClick.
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
    fragment.onRegisterClick(view);
  }
}
