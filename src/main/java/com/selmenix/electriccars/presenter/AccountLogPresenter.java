/*
 * Pages through an account log for a PayContract view. detach() and loadNextPage() set the page on
 * the Acclog use case, with 20 entries per page in both calls, and run it with a fresh subscriber.
 * The subscriber hands each Pay to handlePay, which replaces the list on page 1 and appends on
 * later pages. pageIndex is the shared state: it is set before each request and stepped back when
 * a later page fails. attachView must be called before any request, because the result and error
 * handlers dereference view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Pay;
import com.selmenix.domain.interactor.Acclog;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.PayContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class AccountLogPresenter implements PayContract.Presenter {

    private final UseCase logUseCase;
    private final PayMapper payModelMapper;
    /**
     * 1-based number of the page last requested; handlePay reads it to choose between replacing
     * and appending.
     */
    private int pageIndex;
    PayContract.View2 view;

    @Inject
    public AccountLogPresenter(@Named("acclog") UseCase logUseCase, PayMapper payModelMapper) {
        this.logUseCase = logUseCase;
        this.payModelMapper = payModelMapper;
    }

    @Override
    public void detach() {
        loadFirstPage();
    }

    private void loadFirstPage() {
        pageIndex = 1;
        ((Acclog) logUseCase).setParam(pageIndex, 20);
        logUseCase.execute(new AccountLogSubscriber());
    }

    public void loadNextPage() {
        // Incremented before the request so handlePay sees the page that was asked for: after page
        // 1 this requests page 2, and its rows are appended.
        pageIndex++;
        ((Acclog) logUseCase).setParam(pageIndex, 20);
        logUseCase.execute(new AccountLogSubscriber());
    }

    private void handlePay(Pay pay) {
        if (pay.getRet() == 200) {
            List<PayModel> payModels = payModelMapper.toAccountPayModels(pay);
            if (pageIndex == 1) {
                view.showPays(payModels);
            } else {
                view.appendPays(payModels);
            }

        } else {
            // Any ret other than 200 shows the empty state plus the server message, on later pages
            // as well as the first.
            view.showEmpty();
            view.showToast(pay.getMsg());
        }
    }

    private void showLoading2() {
        view.showLoading();
    }

    private void hideLoading2() {
        view.hideLoading();
    }

    @Override
    public void attachView(@NonNull PayContract.View2 view) {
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
        view = null;
        logUseCase.unsubscribe();
    }

    @RxLogSubscriber
    private class AccountLogSubscriber extends DefaultSubscriber<Pay> {
        @Override
        public void onNext(Pay t) {
            deliverPay(t);
        }

        @Override
        public void onCompleted() {
        }

        public void deliverPay(Pay pay) {
            handlePay(pay);
        }

        @Override
        public void onError(Throwable e) {
            Logger.log(e.getMessage());
            // Undoes the increment from loadNextPage so the next call asks for the same page
            // again: a failed page 3 leaves pageIndex at 2, and page 1 is never lowered.
            if (pageIndex > 1) {
                pageIndex--;
            }
            view.showToast(e.getMessage());
        }
    }
}
