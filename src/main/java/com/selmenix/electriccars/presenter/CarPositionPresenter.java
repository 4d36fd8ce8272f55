/*
 * Polls the car position use case every 15 seconds from initialize and shows each mapped result on
 * the view. Each interval tick calls queryPosition, which copies the view's car number into the
 * use case and executes it with a CarPositionSubscriber. That subscriber's onNext maps the Car and
 * either shows it or, when ret is not 200, stops polling and shows the message. setView must come
 * before initialize, because every tick reads view.getCarNo(). onDestroy cancels the interval and
 * the use case, then clears the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Car;
import com.selmenix.domain.interactor.CarPosition;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.CarContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@ComponentScope
public class CarPositionPresenter implements CarContract.Presenter {
    /**
     * Set by setView and cleared by onDestroy; each poll tick and each result dereferences it.
     */
    private CarContract.View2 view;

    /**
     * Null until initialize starts polling; the interval's ticks run for as long as this
     * subscription stays active.
     */
    private Subscription pollSubscription;
    private final UseCase carPositionUseCase;
    private final CarModelDataMapper carMapper;

    @Inject
    public CarPositionPresenter(@Named("carPosition") UseCase carPositionUseCase,
                                CarModelDataMapper carMapper) {
        this.carPositionUseCase = carPositionUseCase;
        this.carMapper=carMapper;

    }

    @Override
    public void setView(@NonNull CarContract.View2 view) {
        this.view = view;
    }

    /**
     * Nothing to do here; the screen ends this presenter through onDestroy.
     */
    @Override
    public void detach() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The null check covers a presenter destroyed before initialize ran.
        if(this.pollSubscription!=null&&!pollSubscription.isUnsubscribed()){
            pollSubscription.unsubscribe();
        }
        // The use case's subscription is separate from pollSubscription, so both are cancelled
        // before the view is dropped.
        this.carPositionUseCase.unsubscribe();

        this.view = null;
    }
    @Override
    public void initialize() {
        schedulePolling();
    }
    /**
     * 每15秒查询一次车辆位置
     */
    private void schedulePolling() {
        // An initial delay of 0 makes tick 0 fire at once, then ticks 1, 2 and so on at 15 s, 30 s
        // and so on. onBackpressureDrop discards ticks the subscriber cannot take yet, and
        // queryPosition ignores the tick value.
        pollSubscription = Observable.interval(0L,15L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(aLong -> CarPositionPresenter.this
                        .queryPosition(aLong));

    }
    private void queryPosition(Long aLong) {
        // The cast requires the injected "carPosition" use case to be a CarPosition. The car
        // number is re-read on every tick, so it follows changes in the view.
        CarPosition carPositionuser=(CarPosition)carPositionUseCase;
        carPositionuser.setParam(view.getCarNo());
        carPositionUseCase.execute(new CarPositionSubscriber());
    }
    public void showLoading(){
        view.showLoading();
    }
    public void hideLoading(){
        view.hideLoading();
    }

    private void handleCarResult(Car car) {
        CarModel carModel=carMapper.transform(car);
        // A ret other than 200 cancels both the interval and the use case, so no further ticks
        // occur until initialize is called again.
        if (carModel.getRet()== 200) {
            view.showCar(carModel);
        }else{
            pollSubscription.unsubscribe();
            carPositionUseCase.unsubscribe();
            view.showToast(carModel.getMsg());
        }
    }

    /**
     * onError only logs, so a failed request leaves the interval running and the next tick queries
     * again.
     */
    @RxLogSubscriber
    private class CarPositionSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object object) {
          Car  car = (Car) object;
            handleCar(car);
        }

        @Override
        public void onCompleted() {

        }

        public void handleCar(Car car) {
            handleCarResult(car);
        }

        @Override
        public void onError(Throwable e) {
            Logger.log(e.getMessage());
        }
    }
}
