/*
 * Pairs a charging-status view with its presenter. The view renders a ChargeModel and its detail,
 * a charging flag, a message, and loading, stopped and finished states, and it supplies charge
 * number, status and time strings. The presenter sets the charging flag and offers start and
 * detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.ChargeModel;

public interface ChargeStatusContract {

    interface View2 extends ActivityView {

        void showCharge(ChargeModel charge);

        void showCharging(boolean charging);

        void showChargeDetail(ChargeModel charge);

        void setMessage(String message);

        String getChargeNo();

        String getStatus();

        String getTime();

        void showLoading();

        void showStopped();

        void showFinished();
    }

    interface Presenter extends BaseView<View2> {

        void setCharging(boolean charging);

        void detach();

        void start();
    }

}
