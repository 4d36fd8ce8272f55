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

        /**
         * The cancel went through. The screen's showLoading closes it, so by default this hands
         * on to showLoading.
         */
        default void onCancelSuccess() {
            showLoading();
        }
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

    }

}
