/*
 * Pairs a view that shows one ChargeModel and supplies the charge number string with a presenter
 * that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.ChargeModel;

public interface ChargeContract {

    interface View2 extends ActivityView {

        void showCharge(ChargeModel charge);

        String getChargeNo();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}
