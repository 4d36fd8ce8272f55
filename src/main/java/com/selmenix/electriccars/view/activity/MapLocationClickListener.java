/*
 * Forwards each click to onRightClick on the MapLocationAct handed to create, with the clicked
 * view as the argument. The constructor is private, so instances come only from the static
 * factories inside this class.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class MapLocationClickListener implements View.OnClickListener {
    private final MapLocationAct activity;

    private MapLocationClickListener(MapLocationAct mapLocationAct) {
        this.activity = mapLocationAct;
    }

    public static View.OnClickListener create(MapLocationAct mapLocationAct) {
        return new MapLocationClickListener(mapLocationAct);
    }

    private static View.OnClickListener newInstance(MapLocationAct mapLocationAct) {
        return new MapLocationClickListener(mapLocationAct);
    }

    @Override
    public void onClick(View view) {
        this.activity.onRightClick(view);
    }
}
