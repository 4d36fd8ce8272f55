/*
 * Returns the stored car model at each position for SettingSingleSelectAdapter, used for the
 * default-model setting, or null past the end.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;

import com.selmenix.electriccars.model.CarModel;

/**
 * 用于设置默认车型的适配器
 */
public class DefaultSingleAdapter extends SettingSingleSelectAdapter<CarModel> {

    public DefaultSingleAdapter(Context context) {
        super(context);
    }

    @Override
    public CarModel getCarModel(int position) {
        return getItem(position);
    }
}
