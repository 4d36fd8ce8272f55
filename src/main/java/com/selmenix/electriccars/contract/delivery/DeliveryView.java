package com.selmenix.electriccars.contract.delivery;

import android.content.Context;
import android.util.SparseArray;

import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.electriccars.contract.DeliveryContract;
import com.selmenix.electriccars.model.CarModel;

import java.util.List;

/**
 * The delivery order screen under its own names. It is the DeliveryContract.View that
 * DeliveryPresenter drives: each presenter call below is answered by the screen value it stands
 * for, in the order the use cases take their parameters (the city code goes where the presenter
 * says car number, the chosen car model where it says address, the start and end texts are the
 * two places that must be filled in).
 */
public interface DeliveryView extends DeliveryContract.View {

    MapPosition getStartPosition();

    void setStartPosition(MapPosition startPosition);

    MapPosition getEndPosition();

    SparseArray<MapPosition> getMiddlePositions();

    void setCost(String cost);

    String getCost();

    String getCouponCode();

    String getCarModelId();

    String getTime();

    String getRemark();

    String getName();

    String getPhone();

    void setCarModels(List<CarModel> models);

    String getCityCode();

    String getStartPositionText();

    String getEndPositionText();

    List<LineEntry> getLineEntries();

    String getLatitude();

    String getLongitude();

    void onLoadEmpty();

    void onDataReset();

    void showErrorToast(String error);

    Context getViewContext();

    @Override
    default String getCarType() {
        return getStartPositionText();
    }

    @Override
    default String getCarBrand() {
        return getEndPositionText();
    }

    @Override
    default String getCarNo() {
        return getCityCode();
    }

    @Override
    default String getCity() {
        return getCityCode();
    }

    @Override
    default String getAddress() {
        return getCarModelId();
    }

    @Override
    default String getCouponId() {
        return getCouponCode();
    }

    @Override
    default SparseArray<MapPosition> getMidPositions() {
        return getMiddlePositions();
    }

    @Override
    default void showPosition(MapPosition position) {
        setStartPosition(position);
    }

    @Override
    default void showBillAmount(String billAmount) {
        setCost(billAmount);
    }

    @Override
    default void showData(List<CarModel> carModels) {
        setCarModels(carModels);
    }
}
