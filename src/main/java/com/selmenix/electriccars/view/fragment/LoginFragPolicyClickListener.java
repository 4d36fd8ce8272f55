/*
 * Binds a LoginFrag to a view so that clicking it calls onClearPassword. Each create call builds a
 * separate listener holding its own fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class LoginFragPolicyClickListener implements View.OnClickListener {
  private final LoginFrag frag;

  private LoginFragPolicyClickListener(LoginFrag frag) {
    this.frag = frag;
  }

  public static View.OnClickListener create(LoginFrag frag) {
    return new LoginFragPolicyClickListener(frag);
  }

  private static View.OnClickListener createInternal(LoginFrag frag) {
    return new LoginFragPolicyClickListener(frag);
  }

  @Override
  public void onClick(View view) {
    // Routes every click to LoginFrag.onClearPassword, with the clicked view passed through
    // unchanged.
    frag.onClearPassword(view);
  }
}
