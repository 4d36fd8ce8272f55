/*
 * Sends clicks on the bound view to LoginFrag.onClearAccount, passing the clicked view along; the
 * fragment is fixed when create builds the listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class LoginFragForgotClickListener implements View.OnClickListener {
  private final LoginFrag frag;

  private LoginFragForgotClickListener(LoginFrag frag) {
    this.frag = frag;
  }

  public static View.OnClickListener create(LoginFrag frag) {
    return new LoginFragForgotClickListener(frag);
  }

  private static View.OnClickListener createInternal(LoginFrag frag) {
    return new LoginFragForgotClickListener(frag);
  }

  @Override
  public void onClick(View view) {
    frag.onClearAccount(view);
  }
}
