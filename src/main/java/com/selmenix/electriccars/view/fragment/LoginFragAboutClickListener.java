package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class LoginFragAboutClickListener implements View.OnClickListener {
  private final LoginFrag frag;

  private LoginFragAboutClickListener(LoginFrag frag) {
    this.frag = frag;
  }

  public static View.OnClickListener create(LoginFrag frag) {
    return new LoginFragAboutClickListener(frag);
  }

  private static View.OnClickListener createInternal(LoginFrag frag) {
    return new LoginFragAboutClickListener(frag);
  }

  @Override
  public void onClick(View view) {
    // Routes every click to LoginFrag.onLoginClick (the login button), with the clicked view passed through
    // unchanged.
    frag.onLoginClick(view);
  }
}
