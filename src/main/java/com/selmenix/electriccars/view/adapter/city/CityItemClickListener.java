package com.selmenix.electriccars.view.adapter.city;

import com.selmenix.electriccars.model.CityModel;

/**
 * Told the city picked in a city list; null when the located city is not in the list.
 */
public interface CityItemClickListener {
    void onCitySelected(CityModel model);
}
