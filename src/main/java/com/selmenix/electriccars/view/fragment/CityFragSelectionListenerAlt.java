/*
 * Unlike CityFragSelectionListener, which calls the static postCityChange, this class holds a
 * CityFrag and passes each selected CityModel to that fragment's selectCity method.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.view.adapter.city.CityItemClickListener;


final class CityFragSelectionListenerAlt implements CityItemClickListener {
  private final CityFrag fragment;

  private CityFragSelectionListenerAlt(CityFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener, and its fragment is held in a final field.
   */
  public static CityItemClickListener create(CityFrag fragment) {
    return new CityFragSelectionListenerAlt(fragment);
  }

  private static CityItemClickListener newInstance(CityFrag fragment) {
    return new CityFragSelectionListenerAlt(fragment);
  }

  @Override
  public void onCitySelected(CityModel model) {
    fragment.selectCity(model);
  }
}
