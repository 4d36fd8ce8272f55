/*
 * Forwards each click to the adapter's reportTag method, passing along the clicked view. Instances
 * come only from the static factory methods because the constructor is private.
 */
package com.selmenix.electriccars.view.adapter;

import android.view.View;


final class ChargeDetailsClickListener implements View.OnClickListener {
  private final ChargeDetailsAdapter adapter;

  private ChargeDetailsClickListener(ChargeDetailsAdapter adapter) {
    this.adapter = adapter;
  }

  public static View.OnClickListener create(ChargeDetailsAdapter adapter) {
    return new ChargeDetailsClickListener(adapter);
  }

  private static View.OnClickListener newInstance(ChargeDetailsAdapter adapter) {
    return new ChargeDetailsClickListener(adapter);
  }

  @Override
  public void onClick(View view) {
    this.adapter.reportTag(view);
  }
}
