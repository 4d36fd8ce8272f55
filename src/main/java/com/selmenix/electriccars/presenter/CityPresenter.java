/*
 * Loads the city list through the "citiesInfo" use case when detach is called, then maps it to
 * CityModel items and hands them to the view. A non-200 reply shows the server message instead. A
 * location listener pushes the located city name to the view on a fix of type 161 and stops the
 * location client. attachView must run first, and showError drops the view and cancels the
 * request.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.City;
import com.selmenix.domain.interactor.CitiesInfo;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.CityContract;
import com.selmenix.electriccars.geo.LocationHelper;
import com.selmenix.electriccars.mapper.CityModelDataMapper;
import com.selmenix.electriccars.model.CityModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CityPresenter implements CityContract.Presenter {

    private final UseCase citiesInfoUseCase;
    /**
     * Both constructor parameters carry the same "citiesInfo" qualifier, so both are filled from
     * one binding.
     */
    private final UseCase citiesInfoUseCaseAlt;
    private final CityModelDataMapper cityMapper;
    /**
     * Checked for null before stopLocation, since the listener can run with no client held.
     */
    private LocationHelper locationClient;

    CityContract.View2 view;

    @Inject
    public CityPresenter(@Named("citiesInfo") UseCase citiesInfoUseCase,
                         @Named("citiesInfo") UseCase citiesInfoUseCaseAlt,
                         CityModelDataMapper cityMapper) {
        this.citiesInfoUseCase = citiesInfoUseCase;
        this.citiesInfoUseCaseAlt = citiesInfoUseCaseAlt;
        this.cityMapper = cityMapper;
    }

    @Override
    public void detach() {
        showLoadingView();
        loadCities();
    }

    private void loadCities() {
        ((CitiesInfo) citiesInfoUseCase).setParam("");
        // The cast requires the "citiesInfo" binding to be a CitiesInfo. The reply is handled by
        // CitiesSubscriber.
        citiesInfoUseCase.execute(new CitiesSubscriber());
    }

    /**
     * The whole City reply is mapped by transformList only on ret 200.
     */
    private void handleCities(City city) {
        if (city.getRet() == 200) {
            List<CityModel> cityList = cityMapper.transformList(city);
            view.showCities(cityList);
        } else {
            view.showToast(city.getMsg());
        }
    }

    @Override
    public void attachView(@NonNull CityContract.View2 view) {
        this.view = view;
    }

    private void showLoadingView() {
        view.showProgress();
    }

    private void hideLoadingView() {
        view.hideProgress();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Clears the view before cancelling, so attachView is needed again before any further call.
     */
    @Override
    public void showError() {
        view = null;
        citiesInfoUseCase.unsubscribe();
    }

    /**
     * Only forwards each location callback to handleLocation.
     */
    private BDLocationListener locationListener = location -> {
        handleLocation(location);
    };

    private void handleLocation(BDLocation location) {
        // Null locations and type 167 are ignored, type 161 yields a city, and any other type is
        // only logged.
        if (location != null && location.getLocType() != 167) {
            if (location.getLocType() == 161) {
                Logger.log("city:" + location.getCity());
                view.setCity(location.getCity());
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            } else {
                Logger.log("error:167" + view.getContext().getString(R.string.error_location));
            }
        }
    }

    /**
     * Hides progress on both completion and error; errors are logged without a user message.
     */
    @RxLogSubscriber
    private class CitiesSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object obj) {
            City city = (City) obj;
            onCitiesReceived(city);
        }

        @Override
        public void onCompleted() {
            CityPresenter.this.hideLoadingView();
        }

        @Override
        public void onError(Throwable error) {
            CityPresenter.this.hideLoadingView();
            Logger.log(error.getMessage());
        }

        void onCitiesReceived(City city) {
            handleCities(city);
        }
    }

}
