/*
 * Submits a charge task built from the view's form fields and turns the view's coordinates into an
 * address with the Baidu map SDK. submit shows loading, casts the injected use case to ChargeTask,
 * sets its parameters from the view and executes it. ChargeTaskSubscriber hides loading on
 * completion or error and passes each result through the mapper, reporting success only for ret
 * 200. geocodeCurrentPosition is a separate path: it parses the view's latitude and longitude and
 * reports the address through view.showAddress when the lookup succeeds. setView must run before
 * either path, since both read view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.interactor.ChargeTask;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.ChargeTaskContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.ChargeTaskModelDataMapper;
import com.selmenix.electriccars.model.ChargeTaskModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class InitiativeChargePresenter implements ChargeTaskContract.SubmitPresenter {

    private final UseCase chargeTaskUseCase;
    private final ChargeTaskModelDataMapper chargeTaskMapper;
    private ChargeTaskContract.View view;

    @Inject
    public InitiativeChargePresenter(@Named("chargeTask") UseCase chargeTaskUseCase, ChargeTaskModelDataMapper mapper) {
        this.chargeTaskUseCase = chargeTaskUseCase;
        this.chargeTaskMapper = mapper;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void submit() {
        showLoading();
        requestChargeTask();
    }

    @Override
    public void geocodeCurrentPosition() {
        String latitudeStr = view.getLat();
        String longitudeStr = view.getLon();
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so the view must supply numeric strings.
        LatLng location = new LatLng(Double.parseDouble(latitudeStr), Double.parseDouble(longitudeStr));

        reverseGeocode(location);
    }

    private void reverseGeocode(final LatLng location) {
        // A new GeoCoder is created per request and destroyed in every callback branch, so each
        // instance serves one lookup.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(location);
        geoCoder.reverseGeoCode(option);
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                geoCoder.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null result or any error code is dropped without telling the view; only a
                // successful lookup produces a MapPosition.
                if (reverseGeoCodeResult != null
                        && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    MapPosition mapPosition = new MapPosition();
                    mapPosition.setLat(location.latitude);
                    mapPosition.setLon(location.longitude);
                    // The position keeps the requested coordinates, not ones read from the result,
                    // paired with the returned address.
                    mapPosition.setAddress(reverseGeoCodeResult.getAddress());

                    geoCoder.destroy();
                    view.showAddress(mapPosition);
                } else {
                    geoCoder.destroy();
                }
            }
        });
    }

    /**
     * Parameters are passed in this order: time, equipment number, model name, address, longitude,
     * latitude, remark. The cast requires the injected use case to be a ChargeTask.
     */
    private void requestChargeTask() {
        ((ChargeTask) chargeTaskUseCase).setParam(view.getTime(), view.getEquipNo(), view.getModelName(),
                view.getAddress(), view.getLon(), view.getLat(), view.getRemark());
        chargeTaskUseCase.execute(new ChargeTaskSubscriber());
    }

    @Override
    public void setView(@NonNull ChargeTaskContract.View view) {
        this.view = view;
    }

    public void showLoading() {
        view.showLoading();
    }

    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void detach() {

    }

    private void handleChargeTaskResult(com.selmenix.domain.ChargeTask chargeTask) {
        ChargeTaskModel chargeTaskModel = chargeTaskMapper.transform(chargeTask);
        // Only ret 200 counts as success; any other code shows the returned message as a toast.
        if (chargeTaskModel.getRet() == 200) {
            view.onSubmitSuccess();
        } else {
            view.showToast(chargeTaskModel.getMsg());
        }
    }

    @RxLogSubscriber
    private class ChargeTaskSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            handleChargeTask((com.selmenix.domain.ChargeTask) o);
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide loading and log; the view gets no message.
            hideLoading();
            Logger.log("SubmitInitiativeChargePresenter=" + e);
        }

        public void handleChargeTask(com.selmenix.domain.ChargeTask order) {
            handleChargeTaskResult(order);
        }
    }
}
