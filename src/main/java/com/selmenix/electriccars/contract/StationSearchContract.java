/*
 * Pairs a search view that shows a StationModel and reads and writes a keyword string with a
 * presenter that only adds detach.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.StationModel;

public interface StationSearchContract {

    interface View2 extends ActivityView {

        void showStation(StationModel stationModel);

        void setKeyword(String keyword);

        String getKeyword();

    }

    interface Presenter extends BaseView<View2> {

        void detach();

    }

}
