/*
 * Drives a car-map screen: it loads the user's car, takes the city name from location updates and
 * looks up details for that city. start() shows a loading indicator and runs the myCar use case;
 * its subscriber maps the Car and hides the indicator on completion or on error. Location fixes
 * arrive through a LocationReceiver built when the field is initialised and go to handleLocation,
 * which writes the city into the view. detach() then sends that city to the CitiesInfo use case
 * when it is non-empty. initMenus builds grid items from parallel resource arrays and hands them
 * to the view.
 */
package com.selmenix.electriccars.presenter;

import android.content.res.TypedArray;
import android.support.annotation.NonNull;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Car;
import com.selmenix.domain.City;
import com.selmenix.domain.interactor.CitiesInfo;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.CarMapContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.CityModelDataMapper;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.model.GridModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class CarLocationPresenter implements CarMapContract.Presenter {

    private final UseCase myCarUseCase, citiesUseCase;
    private CityModelDataMapper cityModelMapper;
    private CarModelDataMapper carModelMapper;
    private CarMapContract.View2 view;
    private LocationHelper locationClient;
    /**
     * Built once per presenter, so stopLocation removes this same listener instance rather than a
     * new one.
     */
    private BDLocationListener locationListener = LocationReceiver.create(this);

    @Inject
    public CarLocationPresenter(@Named("citiesInfo") UseCase citiesUseCase, @Named("myCar") UseCase myCarUseCase,
                                CityModelDataMapper cityModelMapper, CarModelDataMapper carModelMapper) {
        this.citiesUseCase = citiesUseCase;
        this.myCarUseCase = myCarUseCase;
        this.cityModelMapper = cityModelMapper;
        this.carModelMapper = carModelMapper;
    }

    @Override
    public void attachView(@NonNull CarMapContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {
        if (view.getCity().equals("")) {
        }
    }

    @Override
    public void hideLoading() {

    }

    public void stopLocation() {
        // When locationClient is null there is nothing to stop and the call does nothing.
        if (locationClient != null) {
            locationClient.removeListener(locationListener);
            locationClient.stopLocation();
        }
    }

    @Override
    public void showError() {

    }

    private void showLoading5() {
        view.showLoading();
    }

    private void hideLoading5() {
        view.hideLoading();
    }

    @Override
    public void initMenus(String[] colors, String[] descs, TypedArray ids) {
        List<GridModel> gridModels = new ArrayList<>();
        // Loops over ids.length(); colors and descs must hold at least that many entries or this
        // throws ArrayIndexOutOfBoundsException. A missing resource gives image id 0.
        for (int i = 0; i < ids.length(); i++) {
            GridModel model = new GridModel();
            model.setImgId(ids.getResourceId(i, 0));
            model.setTitle(colors[i]);
            model.setContent(descs[i]);
            gridModels.add(model);
        }
        // The TypedArray is recycled here and must not be read by the caller afterwards.
        ids.recycle();

        view.showGrids(gridModels);
    }

    @Override
    public void detach() {
        requestCities();
    }

    @Override
    public void start() {
        showLoading5();
        loadCar();
    }

    private void loadCar() {
        myCarUseCase.execute(new CarSubscriber());
    }

    private void requestCities() {
        // An empty city skips the request, so no CitySubscriber runs until a city has been set,
        // for example by handleLocation.
        if (!view.getCity().equals("")) {
            ((CitiesInfo) citiesUseCase).setParam(view.getCity());
            citiesUseCase.execute(new CitySubscriber());
        }
    }

    void handleLocation(BDLocation location) {
        // Null locations and server errors are ignored without a log. Only a network-based fix
        // sets the city and stops updates; any other fix type is just logged.
        if (location != null && location.getLocType() != BDLocation.TypeServerError) {
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                Logger.log("city:" + location.getCity());
                view.setCity(location.getCity());
                // Stops after the first accepted fix, so the city is written once per location
                // session.
                stopLocation();
            } else {
                Logger.log("error:" + BDLocation.TypeServerError + view.getContext3().getString(R.string.error_location));
            }
        }
    }

    private void showCity(City city) {
        CityModel model = cityModelMapper.transformWithCityName(city);
        view.showCity(model);
    }

    private void showCar(Car car) {
        CarModel model = carModelMapper.transform(car);
        // A ret of 200 shows the car; any other value toasts the server message and shows no car.
        if (model.getRet() == 200)
            view.showCar(model);
        else
            view.showToast(model.getMsg());
    }

    @RxLogSubscriber
    private class CarSubscriber extends DefaultSubscriber<Car> {
        @Override
        public void onNext(Car t) {
            deliverCar(t);
        }

        @Override
        public void onCompleted() {
            // Closes the indicator opened by start(); onError does the same if the stream fails.
            hideLoading5();
        }

        public void deliverCar(Car car) {
            showCar(car);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading5();
            Logger.log(e.getMessage());
        }
    }

    @RxLogSubscriber
    private class CitySubscriber extends DefaultSubscriber<City> {
        @Override
        public void onNext(City t) {
            deliverCity(t);
        }

        @Override
        public void onCompleted() {
        }

        public void deliverCity(City city) {
            showCity(city);
        }

        @Override
        public void onError(Throwable e) {
            // City lookup errors are only logged; the view is not told.
            Logger.log(e.getMessage());
        }
    }
}
