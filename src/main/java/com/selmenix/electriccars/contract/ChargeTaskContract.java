package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.ChargeTaskModel;

public interface ChargeTaskContract {

    /**
     * showTask and showTaskDetail both take a ChargeTaskModel, and showEmpty is a separate call.
     */
    interface View2 extends ActivityView {

        void showTask(ChargeTaskModel task);

        void showTaskDetail(ChargeTaskModel task);

        void showEmpty();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();
    }

}
