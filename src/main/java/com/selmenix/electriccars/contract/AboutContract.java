/*
 * Pairs a view that adds nothing to ActivityView with a presenter whose only added operation is
 * detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

public interface AboutContract {

    interface View2 extends ActivityView {

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}
