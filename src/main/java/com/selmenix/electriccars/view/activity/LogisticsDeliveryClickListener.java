/*
 * Turns a click into a call to onRightClick on the LogisticsDeliveryAct supplied to create,
 * passing the clicked view through. Each listener instance is tied to one activity instance and
 * keeps it for as long as the listener itself is referenced.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class LogisticsDeliveryClickListener implements View.OnClickListener {
    private final LogisticsDeliveryAct activity;

    private LogisticsDeliveryClickListener(LogisticsDeliveryAct logisticsDeliveryAct) {
        this.activity = logisticsDeliveryAct;
    }

    public static View.OnClickListener create(LogisticsDeliveryAct logisticsDeliveryAct) {
        return new LogisticsDeliveryClickListener(logisticsDeliveryAct);
    }

    private static View.OnClickListener newInstance(LogisticsDeliveryAct logisticsDeliveryAct) {
        return new LogisticsDeliveryClickListener(logisticsDeliveryAct);
    }

    @Override
    public void onClick(View view) {
        this.activity.onRightClick(view);
    }
}
