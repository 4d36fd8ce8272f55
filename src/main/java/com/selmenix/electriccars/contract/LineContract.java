package com.selmenix.electriccars.contract;

import com.selmenix.data.entity.LineModel;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;

import java.util.List;

public interface LineContract {

    interface View2 extends ActivityView {

        /**
         * LineModel comes from the data.entity package, not the view model package the other
         * contracts use.
         */
        void showLines(List<LineModel.LineBean> lineBeens);

        void showEmpty();

        void showLoading();

        /**
         * A line was deleted on the server. The list screen drops the line it asked to delete in
         * showLoading, so by default this hands on to showLoading.
         */
        default void onLineDeleted() {
            showLoading();
        }
    }

    interface Presenter extends BaseView<View2> {
        void detach();
    }

}
