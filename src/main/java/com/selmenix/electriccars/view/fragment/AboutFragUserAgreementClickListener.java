/*
 * Turns each click into a call to onUserAgreementClick on the AboutFrag given at creation, and
 * passes the clicked view along.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class AboutFragUserAgreementClickListener implements View.OnClickListener {
  private final AboutFrag fragment;

  private AboutFragUserAgreementClickListener(AboutFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a new listener, and the fragment is final, so binding a different fragment
   * needs another create call.
   */
  public static View.OnClickListener create(AboutFrag fragment) {
    return new AboutFragUserAgreementClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AboutFrag fragment) {
    return new AboutFragUserAgreementClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onUserAgreementClick(view);
  }
}
