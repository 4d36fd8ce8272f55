/*
 * Controls a charging session. setCharging sends a start or stop command through the
 * chargeControls use case, and detach starts polling status through chargeSetbacks every 15
 * seconds, with results delivered on the main thread. Each status reply decides whether the view
 * shows detail, finished or running state. Two counters shared by the command and polling paths
 * decide when polling stops. attachView must come first, and showError cancels both use cases and
 * the poll and drops the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Charge;
import com.selmenix.domain.interactor.ChargeControls;
import com.selmenix.domain.interactor.ChargeSetbacks;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.ChargeStatusContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.ChargeModelDataMapper;
import com.selmenix.electriccars.model.ChargeModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscription;

@ComponentScope
public class ChargePresenter implements ChargeStatusContract.Presenter {
    private final UseCase chargeControlsUseCase;
    private final UseCase chargeSetbacksUseCase;
    private final ChargeModelDataMapper chargeMapper;
    /**
     * Counts non-200 poll replies; it is reset to 0 only when the third one carries status "01".
     */
    private int failCount = 0;
    /**
     * Counts stop commands and is never reset, so the finished branch in handleChargeStatus needs
     * it to be exactly 3.
     */
    private int offCount = 0;

    private ChargeStatusContract.View2 view;
    private Subscription pollSubscription;
    /**
     * The code of the last command sent, echoed to the view when the server accepts it.
     */
    private String controlState;

    @Inject
    public ChargePresenter(@Named("chargeControls") UseCase chargeControlsUseCase,
                           @Named("chargeSetbacks") UseCase chargeSetbacksUseCase,
                           ChargeModelDataMapper chargeMapper) {
        this.chargeControlsUseCase = chargeControlsUseCase;
        this.chargeSetbacksUseCase = chargeSetbacksUseCase;
        this.chargeMapper = chargeMapper;
    }

    @Override
    public void attachView(@NonNull ChargeStatusContract.View2 view) {
        this.view = view;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    private void showLoadingView() {
        view.showProgress();
    }

    private void hideLoadingView() {
        view.hideProgress();
    }

    @Override
    public void showError() {
        // The null check covers teardown before detach has ever started polling.
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        chargeControlsUseCase.unsubscribe();
        chargeSetbacksUseCase.unsubscribe();
        // After this, any call that reaches a view helper throws NullPointerException until
        // attachView runs again.
        view = null;
    }

    @Override
    public void setCharging(boolean charging) {
        showLoadingView();
        sendControlCommand(charging);
    }

    @Override
    public void detach() {
        schedulePolling();
    }

    /**
     * Dereferences pollSubscription without a null check, so detach must have run first.
     */
    @Override
    public void start() {
        if (!pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        chargeSetbacksUseCase.unsubscribe();

    }

    private void sendControlCommand(boolean charging) {
        // The view is switched to the opposite state before the server answers.
        view.showCharging(!charging);
        // For example, setCharging(true) sends "01", and setCharging(false) sends "02" and adds 1
        // to offCount. setParam then gets the charge number, the code, time and status.
        controlState = charging ? "01" : "02";
        if (!charging){
            offCount+=1;
        }
        ((ChargeControls) chargeControlsUseCase).setParam(view.getChargeNo(), controlState,
                view.getTime(), view.getStatus());
        chargeControlsUseCase.execute(new ChargeControlSubscriber());
    }

    // queries the charge status right away and then every 15 seconds
    private void schedulePolling() {
        ((ChargeSetbacks) chargeSetbacksUseCase).setParam(view.getChargeNo());
        // The charge number is set once before polling, so later view changes are not picked up.
        // interval(0, 15, SECONDS) fires at once and then every 15 seconds, starting a new status
        // request each time. onBackpressureDrop discards ticks the subscriber cannot keep up with.
        pollSubscription = Observable.interval(0L, 15L, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(i -> queryChargeStatus(i));
    }

    /**
     * Called from any failed poll, so one error ends polling until detach runs again.
     */
    private void onPollingStopped() {
        pollSubscription.unsubscribe();
        view.showStopped();
    }

    void handleControlResult(Charge charge) {
        ChargeModel model = chargeMapper.transform(charge);
        if (model.getRet() == 200) {
            view.setMessage(controlState);
        } else {
            view.showToast(model.getMsg());
        }
    }

    private void queryChargeStatus(Long i) {
        chargeSetbacksUseCase.execute(new ChargeStatusSubscriber());
    }

    /**
     * Decisions use only the first order in the list. With ret 200, status "03" shows detail, and
     * status "02" with offCount 3 stops polling and shows finished; anything else shows the
     * running state. With ret not 200, the third failure whose status is "01" stops polling and
     * resets the counter.
     */
    void handleChargeStatus(Charge charge) {
        ChargeModel model = chargeMapper.transform(charge);
        if (model.getRet() == 200) {
            if (model.getChargeOrderList() != null&&model.getChargeOrderList().size()!=0 && model.getChargeOrderList().get(0).getChargeStatus().equals("03")) {
                view.showChargeDetail(model);
            } else if (offCount==3&&model.getChargeOrderList() != null&&model.getChargeOrderList().size()!=0&&model.getChargeOrderList().get(0).getChargeStatus().equals("02")){
                pollSubscription.unsubscribe();
                view.showFinished();
            } else {
                view.showCharge(model);
            }
        } else {
            failCount += 1;
            if (failCount == 3 && model.getChargeStatus().equals("01")){
                failCount =0;
                pollSubscription.unsubscribe();
                // Unsubscribing the use case also cancels a status request that is still in
                // flight.
                chargeSetbacksUseCase.unsubscribe();
                view.showLoading();
                view.showMessage(model.getMsg());
            }
        }
    }

    /**
     * Command replies go to handleControlResult; progress is hidden on either completion or error.
     */
    @RxLogSubscriber
    private class ChargeControlSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object obj) {
            onControlResult((Charge) obj);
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

        void onControlResult(Charge charge) {
            handleControlResult(charge);
        }
    }

    /**
     * Each poll completes separately, so hideLoadingView runs after every tick, not only the
     * first.
     */
    @RxLogSubscriber
    private class ChargeStatusSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object obj) {
            onChargeStatus((Charge) obj);
        }

        @Override
        public void onCompleted() {
            hideLoadingView();
        }

        @Override
        public void onError(Throwable error) {
            hideLoadingView();
            onPollingStopped();
            Logger.log(error.getMessage());
        }

        void onChargeStatus(Charge charge) {
            handleChargeStatus(charge);
        }
    }
}
