/*
 * Finds rental points near a location and loads the cars for one of them. detach() runs the
 * station query with two values taken from the view. onStationQueried then measures each rental's
 * distance from that point, shows the list, and takes the rental the view already has selected or,
 * if none, the nearest one. It passes that rental's pick-station id to selectCar, which runs the
 * car-model use case with a CarModelSubscriber whose responses go to handleCars. Every step uses
 * the view field, so attachView must come first. showError() unsubscribes both use cases and drops
 * the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Car;
import com.selmenix.domain.Station;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.GetCarModel;
import com.selmenix.domain.interactor.GetNear;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.RentalCarContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.StationMapper;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.StationModel.RentalGroupListBean.RentalListBean;
import com.selmenix.electriccars.util2.CoordinateUtil;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class NearStationPresenter extends BaseStationPresenter implements RentalCarContract.Presenter {
    private final UseCase stationsUseCase;
    private final UseCase carModelUseCase;
    private final StationMapper stationMapper;
    private final CarModelDataMapper carMapper;
    /**
     * Created anew from the view's context each time a station result is handled.
     */
    private LocationHelper distanceCalculator;
    private RentalCarContract.View2 view;

    @Inject
    public NearStationPresenter(@Named("stations") UseCase useCase, @Named("carModel") UseCase carModelUseCase, StationMapper mapper, CarModelDataMapper carMapper) {
        this.stationsUseCase = useCase;
        this.carModelUseCase = carModelUseCase;
        this.stationMapper = mapper;
        this.carMapper = carMapper;
    }

    @Override
    public void attachView(@NonNull RentalCarContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
    }

    public void reset() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        stationsUseCase.unsubscribe();
        carModelUseCase.unsubscribe();
        this.view = null;
    }

    @Override
    void onStationQueried(Station station) {
        // Only a 200 result is handled. Any other code leaves the view as it was.
        if (station.getRet() == 200) {
            distanceCalculator = new LocationHelper(view.getContext());
            // Built from the same two view values that detach() sends as lat and lon: the station
            // address string is parsed as latitude and the second station name string as
            // longitude.
            LatLng center = new LatLng(CoordinateUtil.parseDouble(view.getStationAddress()),
                    CoordinateUtil.parseDouble(view.getStationName2()));

            List<RentalListBean> rentals = stationMapper.toRentalListModels(station);
            // Each rental's distance is stored on the rental itself before the nearest one is
            // picked. Collections.min with a null comparator uses the natural ordering of
            // RentalListBean and needs a non-empty list.
            for (RentalListBean model : rentals) {
                //计算两站之间的距离
                model.setDistance(distanceCalculator.distanceBetween(center, new LatLng(model.getLat(), model.getLon())));
            }
            //取出最近站点租赁信息
            RentalListBean minDistance = Collections.min(rentals, null);

            view.showRentals(rentals);

            // A rental the view already has selected takes precedence over the nearest one, so the
            // selection is kept across station reloads. That rental's pick-station id is what
            // selectCar receives.
            if (view.getSelectedRental() == null) {
                view.showRental(minDistance);
                selectCar(minDistance.getPickStationId());
            } else {
                view.showRental(view.getSelectedRental());
                selectCar(view.getSelectedRental().getPickStationId());
            }

        }
    }

    @Override
    void showError2() {
        // A failed station query empties the view's display.
        view.showEmpty();
    }

    @Override
    void hideLoading13() {

    }

    @Override
    void onStationUpdated(Station station) {
        //nothing
    }

    private void hideList() {
        view.showLoading();
    }

    @Override
    public void detach() {
        // The second station name goes out as longitude and the address as latitude, matching how
        // onStationQueried builds its center point.
        loadStations("", view.getStationName2(), view.getStationAddress());
    }

    @Override
    public void selectCar(int carModelId) {
        ((GetCarModel) carModelUseCase).setParam("", "01", "", carModelId);
        carModelUseCase.execute(new CarModelSubscriber());
    }

    private void loadStations(String rentalName, String lon, String lat) {
        ((GetNear) stationsUseCase).setParam(rentalName, lon, lat);
        stationsUseCase.execute(new StationQuerySubscriber());
    }

    private void handleCars(Car car) {
        // A 200 result is mapped and shown as the car list. Any other code shows the response
        // message as an error.
        if (car.getRet() == 200) {
            List<CarModel> listParam = carMapper.transformList(car);
            view.showCars(listParam);
        } else {
            view.showError(car.getMsg());
        }
    }

    @RxLogSubscriber
    private class CarModelSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object response) {
            onCar((Car) response);
        }

        @Override
        public void onCompleted() {
            // Both completion and error end in hideLoading13, which does nothing in this class.
            hideLoading13();
        }

        public void onCar(Car car) {
            handleCars(car);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading13();
        }
    }
}
