/*
 * Implements CityRetryListener by calling locateCurrentCity on the CityFrag bound at creation
 * every time onRetry fires.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.view.adapter.city.CityRetryListener;


final class CityFragRetryListener implements CityRetryListener {
  private final CityFrag fragment;

  private CityFragRetryListener(CityFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call builds a new listener fixed to one fragment.
   */
  public static CityRetryListener create(CityFrag fragment) {
    return new CityFragRetryListener(fragment);
  }

  private static CityRetryListener newInstance(CityFrag fragment) {
    return new CityFragRetryListener(fragment);
  }

  @Override
  public void onRetry() {
    fragment.locateCurrentCity();
  }
}
