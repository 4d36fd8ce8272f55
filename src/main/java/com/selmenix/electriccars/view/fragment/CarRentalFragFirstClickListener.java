package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Holds the fragment strongly; every click goes to showDatePicker with the clicked view.
 */
final class CarRentalFragFirstClickListener implements View.OnClickListener {
  private final CarRentalFrag fragment;

  private CarRentalFragFirstClickListener(CarRentalFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View arg0) {
    fragment.showDatePicker(arg0);
  }

  public static View.OnClickListener create(CarRentalFrag fragment) {
    return new CarRentalFragFirstClickListener(fragment);
  }
}
