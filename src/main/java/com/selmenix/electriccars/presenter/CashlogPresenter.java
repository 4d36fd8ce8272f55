/*
 * Pages through a cash log for a list view, twenty entries per request. detach() restarts at page
 * 1 and loadNextPage() moves one page forward. Both set the request on the injected use case and
 * run it with a CashlogSubscriber, whose responses reach handlePay. The page counter is shared
 * state: it decides whether a result replaces the list or is appended to it, and it is stepped
 * back when a later page fails. showError() drops the view and unsubscribes the use case.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Pay;
import com.selmenix.domain.interactor.Cashlog;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.PayListAltContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class CashlogPresenter implements PayListAltContract.Presenter {
    private final UseCase useCase;
    private final PayMapper mapper;
    PayListAltContract.View2 view;
    /**
     * Number of the page last requested, counting from 1.
     */
    private int page;

    @Inject
    public CashlogPresenter(@Named("cashlog") UseCase useCase, PayMapper payMapper) {
        this.useCase = useCase;
        this.mapper = payMapper;
    }

    @Override
    public void detach() {
        // Starts over from the first page. The view must already be attached, because handlePay
        // passes results straight to it.
        fetchPage();
    }

    private void fetchPage() {
        // Resetting here means the next response replaces the whole list instead of being
        // appended.
        page = 1;
        ((Cashlog) useCase).setParam("", page, 20);
        // The cast on the line above needs the use case injected as "cashlog" to be a Cashlog, or
        // it throws ClassCastException.
        useCase.execute(new CashlogSubscriber());
    }

    public void loadNextPage() {
        // The counter moves forward before the request is sent, so a failed request has to undo
        // it, and CashlogSubscriber.onError does that.
        page++;
        ((Cashlog) useCase).setParam("", page, 20);
        useCase.execute(new CashlogSubscriber());
    }

    private void handlePay(Pay pay) {
        if (pay.getRet() == 200) {
            List<PayModel> list = mapper.toChargePayModels(pay);
            // Page 1 replaces what the view shows. Any later page is added to the end, so page 3
            // appends entries 41 to 60.
            if (page == 1) {
                view.showPays(list);
            } else {
                view.appendPays(list);
            }
        } else {
            // A non-200 result first empties the list and then shows the response message.
            view.showEmpty();
            view.showError(pay.getMsg());
        }
    }

    private void showProgress() {
        view.showLoading();
    }

    private void hideProgress() {
        view.hideLoading();
    }

    @Override
    public void attachView(@NonNull PayListAltContract.View2 view) {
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
        // After this call the view is null, so attachView must run again before any fetch whose
        // result reaches handlePay.
        this.view = null;
        useCase.unsubscribe();
    }

    @RxLogSubscriber
    private class CashlogSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object response) {
            onPay((Pay) response);
        }

        @Override
        public void onCompleted() {
        }

        public void onPay(Pay pay) {
            handlePay(pay);
        }

        /**
         * Errors are logged and a failed later page is requested again on the next load; this
         * presenter shows no progress indicator for these requests, so there is none to hide.
         */
        @Override
        public void onError(Throwable e) {
            // If page 3 fails, page drops back to 2 and the next loadNextPage requests 3 again. A
            // failure on page 1 leaves the counter at 1.
            if (page > 1) {
                page--;
            }
            Logger.log(e.getMessage());
        }
    }
}
