package com.selmenix.electriccars.view.fragment;

import android.content.Context;

import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerItemClickListener;
import com.tbruyelle.rxpermissions.Permission;

/**
 * Click listener of the home grid. Besides the row clicks it takes the result of the camera
 * permission request that the scan cell makes (through HomeFragInnerAction).
 */
abstract class HomeFragEventListener extends RecyclerItemClickListener {

    HomeFragEventListener(Context context) {
        super(context);
    }

    abstract void handleEvent(Permission permission);
}
