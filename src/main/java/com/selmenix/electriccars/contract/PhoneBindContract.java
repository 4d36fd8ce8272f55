/*
 * Pairs a view that accepts a phone string with a presenter that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface PhoneBindContract {

    interface View2 extends ActivityView {

        void setPhone(String phone);
    }

    interface Presenter extends BaseView<View2> {

        void detach();
    }

}
