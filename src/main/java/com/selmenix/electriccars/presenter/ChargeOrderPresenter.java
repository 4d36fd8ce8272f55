/*
 * Submits a charge order built from the view's content and score. start() shows the loader,
 * validates the input and runs the submit use case. Its subscriber maps the returned Order, then
 * either shows it or puts the server message into the remark field. attachView must come before
 * start(). destroy() cancels the request and drops the view.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.SubmitChargeOrder;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.OrderRemarkContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class ChargeOrderPresenter implements OrderRemarkContract.Presenter{

    private OrderRemarkContract.View2 view;
    private final UseCase useCase;
    private final OrderMapper mapper;

    @Inject
    public ChargeOrderPresenter(@Named("submitChargeOrder") UseCase useCase,
                                OrderMapper mapper) {
        this.useCase = useCase;
        this.mapper = mapper;
    }

    @Override
    public void attachView(@NonNull OrderRemarkContract.View2 view) {
        this.view = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void detach() {

    }

    @Override
    public void destroy() {
        useCase.unsubscribe();
        view = null;
    }

    @Override
    public void start() {
        showLoading();
        validateAndSubmit();
    }

    private void validateAndSubmit(){
        // Empty content ends the submit with an empty message, and no request is made.
        if(TextUtils.isEmpty(view.getContent())){
            view.showData("");
        }else{
            // String concatenation turns whatever getScore returns into text for the request
            // parameters.
            String score = ""+view.getScore();
            if(score.equals("")){
                view.showData(view.getContext().getString(R.string.equip_id_null));
            }else{
                ((SubmitChargeOrder)useCase).setParam("", score, "", view.getContent());
                useCase.execute(new ChargeOrderSubscriber());
            }
        }
    }

    public void showLoading(){
        view.showLoading();
    }

    public void hideLoading(){
        view.hideLoading();
    }

    private void handleOrder(Order order){
        OrderModel orderModel = mapper.toOrderModel(order);
        // A ret of 200 counts as success. Any other code sends the server message to setRemark
        // instead of showData.
        if(orderModel.getRet()==200){
            view.showOrder(orderModel);
        }else{
            view.setRemark(orderModel.getMsg());
        }
    }

    @RxLogSubscriber
    private class ChargeOrderSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object obj) {
            handleOrder((Order)obj);
        }

        @Override
        public void onCompleted() {
            // Loading is hidden on completion or error, not in onNext, so it stays visible while
            // the result is rendered.
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            Logger.log(e.getMessage());
        }

        /**
         * Forwards to the outer presenter's method of the same name. The qualified this is needed,
         * because an unqualified call here would recurse into this inner method.
         */
        public void handleOrder(Order order) {
            ChargeOrderPresenter.this.handleOrder(order);
        }
    }
}
