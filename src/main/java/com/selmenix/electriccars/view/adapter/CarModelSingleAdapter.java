/*
 * Returns the stored car model at each position for SettingCarModelSingleSelectAdapter to use, or
 * null when the position is past the end.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;

import com.selmenix.electriccars.model.CarModel;

/**
 * 用于选车时
 */
public class CarModelSingleAdapter extends SettingCarModelSingleSelectAdapter<CarModel> {

    public CarModelSingleAdapter(Context context) {
        super(context);
    }

    @Override
    public CarModel getCarModel(int position) {
        return getItem(position);
    }
}
