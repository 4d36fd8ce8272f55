/*
 * Sends clicks on the bound view to LoginFrag.onForgetClick, passing the clicked view along; the
 * fragment instance is fixed by create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class LoginFragLoginClickListener implements View.OnClickListener {
  private final LoginFrag frag;

  private LoginFragLoginClickListener(LoginFrag frag) {
    this.frag = frag;
  }

  public static View.OnClickListener create(LoginFrag frag) {
    return new LoginFragLoginClickListener(frag);
  }

  private static View.OnClickListener createInternal(LoginFrag frag) {
    return new LoginFragLoginClickListener(frag);
  }

  @Override
  public void onClick(View view) {
    frag.onForgetClick(view);
  }
}
