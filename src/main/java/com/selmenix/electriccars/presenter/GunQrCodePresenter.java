/*
 * Looks up a station by the keyword the view holds and shows the mapped result. detach starts the
 * lookup: it shows progress, then either rejects an empty keyword with a toast or passes the
 * keyword to the injected use case (cast to QueryPie) and executes it with a StationSubscriber.
 * That subscriber hides progress on completion or error and forwards each Station to
 * handleStation. showError cancels the use case and drops the view, so setView must run again
 * before anything that reads view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Station;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.QueryPie;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.StationSearchContract;
import com.selmenix.electriccars.mapper.StationMapper;
import com.selmenix.electriccars.model.StationModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

public class GunQrCodePresenter implements StationSearchContract.Presenter {

    private final UseCase gunQrCodeUseCase;
    private final StationMapper stationMapper;
    private StationSearchContract.View2 view;

    @Inject
    public GunQrCodePresenter(@Named("gunQRCode") UseCase useCase, StationMapper stationMapper) {
        gunQrCodeUseCase = useCase;
        this.stationMapper = stationMapper;
    }

    @Override
    public void setView(@NonNull StationSearchContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        gunQrCodeUseCase.unsubscribe();
        view = null;
    }

    @Override
    public void detach() {
        showProgress();
        queryEquipment();
    }

    private void queryEquipment() {
        String equipmentNumber = view.getKeyword();
        // The keyword must be non-null; an empty string ends the flow here with a toast and hidden
        // progress, so no request is sent.
        if (equipmentNumber.equals("")) {
            view.showToast(view.getContext().getString(R.string.equip_id_null));
            hideProgress();
        } else {
            ((QueryPie) gunQrCodeUseCase).setParam(equipmentNumber);
            gunQrCodeUseCase.execute(new StationSubscriber());
        }
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void handleStation(Station station) {
        StationModel stationModel = stationMapper.toStationDetailModel(station);
        // Only a ret of 200 shows the station; any other code writes the returned message into the
        // keyword field instead.
        if (stationModel.getRet() == 200) {
            view.showStation(stationModel);
        } else {
            view.setKeyword(stationModel.getMsg());
        }
    }

    @RxLogSubscriber
    private class StationSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
            handleStation((Station) o);
        }

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            hideProgress();
            // Errors only hide progress and log the message; the view shows nothing.
            Logger.log(e.getMessage());
        }

        public void handleStation(Station station) {
            GunQrCodePresenter.this.handleStation(station);
        }
    }
}
