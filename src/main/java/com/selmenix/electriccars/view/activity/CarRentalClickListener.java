/*
 * Turns a click on any view into a call to showRentalRules on the CarRentalAct passed to create.
 * This lets that method be attached wherever a View.OnClickListener is expected.
 */
package com.selmenix.electriccars.view.activity;

import android.view.View;

final class CarRentalClickListener implements View.OnClickListener {
    private final CarRentalAct activity;

    private CarRentalClickListener(CarRentalAct carRentalAct) {
        this.activity = carRentalAct;
    }

    public static View.OnClickListener create(CarRentalAct carRentalAct) {
        return new CarRentalClickListener(carRentalAct);
    }

    private static View.OnClickListener newInstance(CarRentalAct carRentalAct) {
        return new CarRentalClickListener(carRentalAct);
    }

    @Override
    public void onClick(View view) {
        this.activity.showRentalRules(view);
    }
}
