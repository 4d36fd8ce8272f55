package com.selmenix.electriccars.views.charge;

import android.content.Context;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.model.ChargeModel;

/**
 * The screen of one charge order: it gives the order number to load, keeps the charge state it is
 * handed and is told when charging starts or stops.
 */
public interface ChargeOrderView extends ActivityView {

    String getOrderNo();

    void setChargeModel(ChargeModel chargeModel);

    void onChargeStarted();

    void onChargeStopped();

    void showError(String message);

    Context getHostContext();
}
