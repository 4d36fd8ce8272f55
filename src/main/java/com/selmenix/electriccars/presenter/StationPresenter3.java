/*
 * Performs two station lookups. navigateTo shows progress and looks a station up by equipment id
 * through the "gunQRCode" use case, passing the result to showStationDetail. detach loads through
 * the "stationDetails" use case without progress and passes the result to showStation. Both paths
 * map with StationMapper.toStationDetailModel and show the server message on a non-200 reply.
 * attachView must run first; showError cancels nothing.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Station;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.QueryPie;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.StationNavContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.StationMapper;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class StationPresenter3 implements StationNavContract.Presenter {

    private final UseCase gunQRCodeUseCase;
    private final UseCase stationDetailsUseCase;
    private final StationMapper stationMapper;

    private StationNavContract.View2 view;

    @Inject
    public StationPresenter3(@Named("gunQRCode") UseCase gunQRCodeUseCase,
                             @Named("stationDetails") UseCase stationDetailsUseCase,
                             StationMapper stationMapper) {
        // Fields are assigned in a different order from the parameters, but each one matches its
        // own qualifier.
        this.stationDetailsUseCase = stationDetailsUseCase;
        this.gunQRCodeUseCase = gunQRCodeUseCase;
        this.stationMapper = stationMapper;
    }

    @Override public void attachView(@NonNull StationNavContract.View2 view) {
        this.view = view;
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    private void showLoadingView() {
        view.showProgress();
    }

    private void hideLoadingView() {
        view.hideProgress();
    }

    /**
     * Empty, so requests in flight keep running after it is called.
     */
    @Override public void showError() {

    }

    @Override public void navigateTo(String equipId) {
        showLoadingView();
        queryByGunCode(equipId);
    }

    @Override public void detach() {
        loadStationDetails();
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either one stops before any request and hides
     * the progress that navigateTo showed.
     */
    private void queryByGunCode(String equipId) {
        if (TextUtils.isEmpty(equipId)){
            hideLoadingView();
            view.showToast(view.getContext().getString(R.string.equip_id_null));
            return;
        }
        ((QueryPie)gunQRCodeUseCase).setParam(equipId);
        // The cast requires the "gunQRCode" binding to be a QueryPie; the reply goes to
        // GunStationSubscriber.
        gunQRCodeUseCase.execute(new GunStationSubscriber());
    }

    /**
     * No setParam call precedes this execute, so the use case runs with whatever state it already
     * holds.
     */
    private void loadStationDetails() {
        stationDetailsUseCase.execute(new StationDetailsSubscriber());
    }


    /**
     * For example, a reply with ret 200 reaches showStationDetail; any other ret shows the mapped
     * message as a toast.
     */
    private void handleGunStation(Station station) {
        StationModel model = stationMapper.toStationDetailModel(station);
        if (model.getRet() == 200) {
            view.showStationDetail(model);
        } else {
            view.showToast(model.getMsg());
        }
    }

    private void handleStationDetails(Station station) {
        StationModel model = stationMapper.toStationDetailModel(station);
        if (model.getRet() == 200) {
            view.showStation(model);
        } else {
            view.showToast(model.getMsg());
        }
    }

    /**
     * Handles the lookup by equipment id and hides progress on both completion and error.
     */
    @RxLogSubscriber
    private class GunStationSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object obj) {
            handleStation((Station) obj);
        }

        @Override
        public void onCompleted() {
            hideLoadingView();
        }

        @Override
        public void onError(Throwable error) {
            hideLoadingView();
            Logger.log(error.getMessage());
        }

        void handleStation(Station mStation) {
            handleGunStation(mStation);
        }

    } // end of subscriber

    /**
     * Neither shows nor hides progress, matching detach, and errors are only logged.
     */
    @RxLogSubscriber
    private class StationDetailsSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object obj) {
            handleStation((Station)obj);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable error) {
            Logger.log(error.getMessage());
        }

        void handleStation(Station mStation) {
            handleStationDetails(mStation);
        }

    } // end of subscriber

}
