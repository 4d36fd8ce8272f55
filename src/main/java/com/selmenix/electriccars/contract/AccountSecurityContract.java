/*
 * Pairs a view that shows a progress state and hands out password, code and phone as strings with
 * a presenter that offers start and detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface AccountSecurityContract {

    interface View2 extends ActivityView {

        void showProgress2();

        String getPassword();

        String getCode();

        String getPhone();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();

    }

}
