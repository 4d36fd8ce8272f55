/*
 * Declares three station views and one presenter. StationView shows a StationModel and its detail.
 * RentalView shows the nested rental and Chc entry lists or an empty state. ChcView supplies name,
 * address and phone strings.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.StationModel;

import java.util.List;

public interface StationContract {

    interface StationView extends ActivityView {

        void showStation(StationModel stationModel);

        void showStationDetail(StationModel stationModel);
    }

    interface RentalView extends ActivityView {

        void showRentalList(List<StationModel.RentalGroupListBean.RentalListBean> rentalList);

        void showChcList(List<StationModel.ChcGroupListBean.ChcListBean> chcList);

        void showEmpty();

    }

    interface ChcView extends ActivityView {

        String getName();

        String getAddress();

        String getPhone();

    }

    /**
     * Typed over ChcView, so of the three views only that one is the presenter's BaseView
     * argument. The presenter adds onResume, start, loadStations and detach.
     */
    interface Presenter extends BaseView<ChcView> {

        void onResume();

        void detach();

        void start();

        void loadStations();
    }

}
