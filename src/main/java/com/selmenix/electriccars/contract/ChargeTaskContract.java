package com.selmenix.electriccars.contract;

import com.selmenix.domain.entry.MapPosition;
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

        /**
         * Called when a page request has ended, with or without data, so the list can stop its
         * refresh and load-more indicators.
         */
        void onLoadFinished();

    }

    /**
     * The screen that submits a new charge task: planned time, car (equipment number and model),
     * address with its coordinates as text, and a remark.
     */
    interface View extends ActivityView {

        String getTime();

        String getEquipNo();

        String getModelName();

        String getAddress();

        String getLon();

        String getLat();

        String getRemark();

        void showAddress(MapPosition mapPosition);

        void onSubmitSuccess();
    }

    interface Presenter extends BaseView<View2> {

        void detach();

        void start();
    }

    /**
     * Presenter of the submit screen (View).
     */
    interface SubmitPresenter extends BaseView<View> {

        void submit();

        void cancel();

        void geocodeCurrentPosition();

        void start();

        void stop();

        void detach();
    }

}
