package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.view.adapter.city.CityItemClickListener;


/**
 * A stateless singleton that calls the static postCityChange. Because it holds no fragment reference,
 * one shared instance serves every caller.
 */
final class CityFragSelectionListener implements CityItemClickListener {
  private static final CityFragSelectionListener instance = new CityFragSelectionListener();

  private CityFragSelectionListener() {
  }

  public static com.selmenix.electriccars.view.adapter.city.CityItemClickListener getInstance() {
    return instance;
  }

  @Override
  public void onCitySelected(CityModel model) {
    CityFrag.postCityChange(model);
  }
}
