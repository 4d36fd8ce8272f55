/*
 * Loads a paged balance log into a list view. Each load sets the page and a size of 20 on the
 * injected use case and runs it; a subscriber then routes the resulting Pay to the view. The page
 * counter is shared by the load methods and the subscriber: page 1 replaces the list, later pages
 * append, and a failed load rolls the counter back. attachView must run before any load, because
 * every callback dereferences the view. detach() starts a first-page load.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Pay;
import com.selmenix.domain.interactor.BalanceLog;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.PayListContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class BalanceLogPresenter implements PayListContract.Presenter{

    PayListContract.View2 view;
    private final UseCase useCase;
    private final PayMapper mapper;

    /**
     * Current 1-based page. loadNextPage increments it before sending the request, so onError must
     * undo the increment when that request fails.
     */
    private int page;

    @Inject
    public BalanceLogPresenter(@Named("balanceLog") UseCase useCase,
                      PayMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    @Override
    public void detach() {
        // Resets the counter to page 1 and reloads from the start.
        loadFirstPage();
    }

    private void loadFirstPage(){
        page = 1;
        ((BalanceLog)useCase).setParam("", page, 20);
        useCase.execute(new BalanceLogSubscriber());
    }

    public void loadNextPage(){
        page++;
        ((BalanceLog)useCase).setParam("", page, 20);
        useCase.execute(new BalanceLogSubscriber());
    }

    @RxLogSubscriber
    private class BalanceLogSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
                handlePay((Pay) o);
        }

        @Override
        public void onCompleted() {
        }

        public void handlePay(Pay pay) {
            handlePage(pay);
        }

        @Override
        public void onError(Throwable e) {
            // Only pages past the first are rolled back, so the counter never drops below 1. For
            // example, a failed page-3 request leaves page at 2, and the next loadNextPage asks
            // for 3 again.
            if (page > 1) {
                page--;
            }
            view.showLoadError();
            Logger.log(e.getMessage());
        }
    }

    /**
     * A ret of 200 maps the pay records and either replaces or extends the list. Any other code
     * switches the view to its empty state and shows the server message.
     */
    private void handlePage(Pay pay){
        if(pay.getRet()==200){
            List<PayModel> list = mapper.toOrderPayModels(pay);
            // Page 1 means a fresh load, so the list is replaced rather than appended to.
            if(page==1){
                view.showPays(list);
            }else{
                view.appendPays(list);
            }
        }else{
            view.showEmpty();
            view.showData(pay.getMsg());
        }
    }

    public void showLoading(){
        view.showLoading();
    }

    public void hideLoading(){
        view.hideLoading();
    }

    @Override
    public void attachView(@NonNull PayListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Drops the view reference and asks the use case to unsubscribe its running request.
        view = null;
        useCase.unsubscribe();
    }
}
