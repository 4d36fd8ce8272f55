/*
 * Drives an order screen with two use cases. resume() loads the cost product list and shows it.
 * submitOrder() sends an order built from the view's car, total and plate, then shows the mapped
 * order or the server message. Each request shows loading first, and its subscriber hides it on
 * completion or error. The view must be attached before resume() or submitOrder(), since both
 * dereference it.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Cost;
import com.selmenix.domain.Order;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.SubmitCarOrder;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.CostContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.CostModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.CostModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.Logger;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class OrderPresenter2 implements CostContract.Presenter {

    private CostContract.View2 view;
    private final UseCase costDetailsUseCase;
    private final UseCase submitUseCase;
    private final CostModelDataMapper costMapper;
    private final OrderMapper orderMapper;

    @Inject
    public OrderPresenter2(@Named("costDetails") UseCase costDetailsUseCase,
                           @Named("submitOrder") UseCase submitUseCase,
                           CostModelDataMapper costMapper,
                           OrderMapper orderMapper) {
        this.costDetailsUseCase = costDetailsUseCase;
        this.submitUseCase = submitUseCase;
        this.costMapper = costMapper;
        this.orderMapper = orderMapper;
    }

    @Override
    public void attachView(@NonNull CostContract.View2 view) {
        this.view = view;
    }

    @Override
    public void resume() {
        // Every resume reloads the cost list, so returning to the screen refreshes it.
        loadAll();
    }

    private void loadAll(){
        showLoading();
        executeCostDetails();
    }

    private void executeCostDetails(){
        costDetailsUseCase.execute(new CostSubscriber());
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void showLoading(){
        view.showLoading();
    }

    public void hideLoading(){
        view.hideLoading();
    }

    public void submitOrder(){
        showLoading();
        executeSubmit();
    }

    private void executeSubmit(){
        // getCar() must return a non-null CarModel, because both its model id and its station id
        // are read into the order.
        CarModel carModel = view.getCar();
        ((SubmitCarOrder)submitUseCase).setParam("", carModel.getModelId(),
                view.getTotal(),
                "01", "01", "0",
                "", view.getPlate(), "", carModel.getStationId(), "");
        // The call above casts the submit use case to SubmitCarOrder. The fixed "01", "01", "0"
        // values and the empty strings are passed unchanged into their positional parameters.
        submitUseCase.execute(new OrderSubscriber());
    }

    private void handleOrder(Order order){
        OrderModel orderModel = orderMapper.toOrderModel(order);
        // Here ret is numeric and compared with 200. Cost's ret, by contrast, is a String compared
        // with "200".
        if(orderModel.getRet()==200){
            view.showOrder(orderModel);
        }else{
            view.showData(orderModel.getMsg());
        }
    }

    private void handleCost(Cost cost){
        // Cost results other than "200" leave the view unchanged. Calling equals on getRet()
        // requires a non-null ret.
        if(cost.getRet().equals("200")){
            // Maps the Cost to the ProdListBean list that is passed straight to showCosts.
            List<CostModel.ProdListBean> beanList = costMapper.transformProducts(cost);
            view.showCosts(beanList);
        }
    }

    @RxLogSubscriber
    private class OrderSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object obj) {
            handleOrder((Order)obj);
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            Logger.log(e.getMessage());
            hideLoading();
        }

        /**
         * The qualified this reaches the outer handleOrder; an unqualified call would recurse into
         * this method.
         */
        public void handleOrder(Order order) {
            OrderPresenter2.this.handleOrder(order);
        }
    }

    @RxLogSubscriber
    private class CostSubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object obj) {
            handleCost((Cost)obj);
        }

        @Override
        public void onCompleted() {
            // Both requests share one loading indicator, so whichever finishes first hides it.
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            Logger.log(e.getMessage());
            hideLoading();
        }

        /**
         * Delegates to the outer presenter through the qualified this, as in OrderSubscriber.
         */
        public void handleCost(Cost cost) {
            OrderPresenter2.this.handleCost(cost);
        }
    }
}
