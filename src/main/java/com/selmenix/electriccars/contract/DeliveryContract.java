package com.selmenix.electriccars.contract;

import android.util.SparseArray;

import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.CarModel;

import java.util.List;

public interface DeliveryContract {

    /**
     * What DeliveryPresenter reads from and shows on the delivery order screen. Positions are map
     * points; the start and end are required, the middle ones are keyed by their place in the
     * route.
     */
    interface View extends ActivityView {

        String getName();

        String getPhone();

        String getTime();

        String getCarType();

        String getCarBrand();

        String getCarNo();

        String getCity();

        String getAddress();

        String getRemark();

        String getCouponId();

        MapPosition getStartPosition();

        MapPosition getEndPosition();

        SparseArray<MapPosition> getMidPositions();

        List<LineEntry> getLineEntries();

        String getLatitude();

        String getLongitude();

        void showPosition(MapPosition position);

        void showBillAmount(String billAmount);

        void showData(List<CarModel> carModels);
    }

    interface Presenter extends BaseView<View> {

        void submitOrder(boolean isNow);

        void locateAddress();

        void refreshPrice();
    }

}
