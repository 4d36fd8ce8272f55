package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Holds the fragment strongly; every click goes to openStationMap with the clicked view.
 */
final class CarRentalFragSecondClickListener implements View.OnClickListener {
  private final CarRentalFrag fragment;

  private CarRentalFragSecondClickListener(CarRentalFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View arg0) {
    fragment.openStationMap(arg0);
  }

  public static View.OnClickListener create(CarRentalFrag fragment) {
    return new CarRentalFragSecondClickListener(fragment);
  }
}
