package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface ReturnCarContract {

    /**
     * Car number and location both come back as plain Strings.
     */
    interface View2 extends ActivityView {

        void showLoading();

        String getCarNo();

        String getLocation();
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

    }

}
