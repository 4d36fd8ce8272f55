/*
 * Forwards each click on the bound view to LoginFrag.onRegisterClick, passing the view along; the
 * fragment reference is captured once by create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class LoginFragRegisterClickListener implements View.OnClickListener {
  private final LoginFrag frag;

  private LoginFragRegisterClickListener(LoginFrag frag) {
    this.frag = frag;
  }

  public static View.OnClickListener create(LoginFrag frag) {
    return new LoginFragRegisterClickListener(frag);
  }

  private static View.OnClickListener createInternal(LoginFrag frag) {
    return new LoginFragRegisterClickListener(frag);
  }

  @Override
  public void onClick(View view) {
    frag.onRegisterClick(view);
  }
}
