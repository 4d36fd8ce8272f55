package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Holds the fragment strongly; every click goes to onNextClick with the clicked view.
 */
final class CarRentalFragThirdClickListener implements View.OnClickListener {
  private final CarRentalFrag fragment;

  private CarRentalFragThirdClickListener(CarRentalFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View arg0) {
    fragment.onNextClick(arg0);
  }

  public static View.OnClickListener create(CarRentalFrag fragment) {
    return new CarRentalFragThirdClickListener(fragment);
  }
}
