/*
 * Returns the stored item at a position as a charging-station group so the row holder can render
 * it; past the end it returns null.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;

import com.selmenix.electriccars.model.StationModel;

public class AreaChargeSingleAdapter extends SettingAreaChargeSingleSelectAdapter<StationModel.ChcGroupListBean> {

    public AreaChargeSingleAdapter(Context context) {
        super(context);
    }

    @Override
    public StationModel.ChcGroupListBean getGroupItem(int position) {
        return getItem(position);
    }
}
