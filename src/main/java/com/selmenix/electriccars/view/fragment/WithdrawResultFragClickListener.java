/*
 * Stateless click listener that sends each click to the static WithdrawResultFrag.exitToHome with
 * the clicked view. getInstance hands out the one shared instance.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class WithdrawResultFragClickListener implements View.OnClickListener {
  private static final WithdrawResultFragClickListener instance = new WithdrawResultFragClickListener();

  private WithdrawResultFragClickListener() {
  }

  @Override
  public void onClick(View arg0) {
    WithdrawResultFrag.exitToHome(arg0);
  }

  public static View.OnClickListener getInstance() {
    return instance;
  }
}
