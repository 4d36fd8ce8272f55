/*
 * Returns the stored rental-group item at each position for SettingAreaSingleSelectAdapter to use,
 * or null when the position is past the end of the list.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;

import com.selmenix.electriccars.model.StationModel;

public class AreaSingleAdapter extends SettingAreaSingleSelectAdapter<StationModel.RentalGroupListBean> {

    public AreaSingleAdapter(Context context) {
        super(context);
    }

    @Override
    public StationModel.RentalGroupListBean getRentalGroup(int position) {
        return getItem(position);
    }
}
