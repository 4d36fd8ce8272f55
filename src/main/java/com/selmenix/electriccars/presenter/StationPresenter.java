/*
 * Queries stations through two injected use cases and spreads each result over three views. view
 * supplies the query parameters, while rentalStationListener and chcStationListener receive the
 * lists and the station model. loadStations runs the stations query only when the view's name is
 * non-empty, and onResume runs the charging query with no such check. Both result hooks first call
 * showEmpty and then, only for ret 200, fill the lists and the station view. All three views must
 * be set before results arrive, and release unsubscribes both use cases.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selmenix.domain.Station;
import com.selmenix.domain.interactor.ChargingStation;
import com.selmenix.domain.interactor.GetNear;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.StationContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.StationMapper;
import com.selmenix.electriccars.model.StationModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class StationPresenter extends BaseStationPresenter implements StationContract.Presenter {

    private StationContract.ChcView view;
    /**
     * Set by setRentalListener, not by attachView. The result hooks call it without a null check.
     */
    private StationContract.RentalView rentalStationListener;
    private StationContract.StationView chcStationListener;
    private final UseCase stationsUseCase;
    private final UseCase chargingStationsUseCase;
    private final StationMapper stationMapper;

    @Inject
    public StationPresenter(@Named("stations") UseCase stationsUseCase,
                            @Named("chargingStations") UseCase chargingStationsUseCase,
                            StationMapper stationMapper) {
        super();
        this.stationsUseCase = stationsUseCase;
        this.chargingStationsUseCase = chargingStationsUseCase;
        this.stationMapper = stationMapper;
    }

    @Override
    public void attachView(@NonNull StationContract.ChcView view) {
        this.view = view;
    }

    public void setRentalListener(StationContract.RentalView rentalStationListener){
        this.rentalStationListener = rentalStationListener;
    }

    public void setChcListener(StationContract.StationView chcStationListener){
        this.chcStationListener = chcStationListener;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void detach() {
    }

    @Override
    public void start() {
    }

    @Override
    public void loadStations() {
        // Nothing is asked before a city code is stored: an empty one asks for every city.
        if (TextUtils.isEmpty(view.getName())) return;
        ((GetNear)stationsUseCase).setParam(view.getName(),view.getPhone(),view.getAddress());
        stationsUseCase.execute(new StationQuerySubscriber());
    }
    @Override
    public void onResume() {
        ((ChargingStation)chargingStationsUseCase).setParam(view.getName(),view.getPhone(),view.getAddress(),"","","","","","");
        chargingStationsUseCase.execute(new StationUpdateSubscriber());
    }

    @Override
    void onStationQueried(Station station) {
        showRentalStations(station);
    }

    private void showRentalStations(Station station) {
        // showEmpty runs first on every result, so a non-200 ret leaves the rental view in its
        // empty state.
        rentalStationListener.showEmpty();
        if (station.getRet() == 200){
            List<StationModel.RentalGroupListBean.RentalListBean> rentals = stationMapper.toRentalListModels(station);
            rentalStationListener.showRentalList(rentals);
            StationModel stationModel = stationMapper.toStationModel(station);
            chcStationListener.showStation(stationModel);
        }
    }

    @Override
    void showError2() {
    }

    @Override
    void hideLoading13() {
    }

    @Override
    void onStationUpdated(Station station) {
        // The charging list also goes to rentalStationListener, through showChcList, while the
        // station detail is built with toStationModelFromJson instead of toStationModel.
        rentalStationListener.showEmpty();
        if (station.getRet() == 200){
            List<StationModel.ChcGroupListBean.ChcListBean> chcs = stationMapper.toChcListModels(station);
            this.rentalStationListener.showChcList(chcs);
            StationModel stationModel = stationMapper.toStationModelFromJson(station);
            chcStationListener.showStationDetail(stationModel);
        }
    }

    public void release(){
        if (chargingStationsUseCase!=null){
            chargingStationsUseCase.unsubscribe();
        }
        if (stationsUseCase!=null){
            stationsUseCase.unsubscribe();
        }
    }
}
