/*
 * Starts a top-up payment. start() validates the entered amount, then runs the payment use case
 * with the channel code from view.getText() and the amount. On a 200 result, the channel picks the
 * path. "01" hands the Alipay order string to PayTask on an io thread and reads the outcome on the
 * main thread. "02" launches UnionPay with the returned tn. "03" sends a WeChat PayReq. The WeChat
 * handle and the Alipay subscription are kept in fields; destroy() detaches the handle and
 * unsubscribes the use case.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Pay;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.Payment;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.InputActivityContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.util2.Logger;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

@ComponentScope
public class PayPresenter implements InputActivityContract.Presenter{

    private InputActivityContract.View2 view;
    private final UseCase useCase;
    private final PayMapper payMapper;
    /**
     * Created by payWechat and checked in destroy(). It stays null until a WeChat payment is
     * attempted.
     */
    private IWXAPI wxApi;

    /**
     * Holds the Alipay result stream started by payAlipay.
     */
    private Subscription subscription;

    @Inject
    public PayPresenter(@Named("pay") UseCase useCase,
                        PayMapper payMapper) {
        this.useCase = useCase;
        this.payMapper = payMapper;
    }

    @Override
    public void attachView(@NonNull InputActivityContract.View2 view) {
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
        if(wxApi!=null){
            wxApi.detach();
        }
        useCase.unsubscribe();
    }

    @Override
    public void detach() {

    }

    @Override
    public void start() {
        showLoading();
        validateAndPay();
    }

    private void validateAndPay(){
        // Empty input and amounts below 0.01 each hide the loader and show a message without
        // calling the use case. For example, an input parsed as 0.005 fails the minimum check.
        if(TextUtils.isEmpty(view.getInput())){
            hideLoading();
            view.showData(view.getContext().getString(R.string.pay_money_empty));
        }else if(CoordinateUtil.parseMoney(view.getInput().toString())<0.01){
            hideLoading();
            view.showData(view.getContext().getString(R.string.min_money));
        }else{
            ((Payment)useCase).setParam("01", view.getText(), view.getInput().toString(),
                    "", "");
            useCase.execute(new PaySubscriber());
        }
    }

    public void showLoading(){
        view.showLoading();
    }

    public void hideLoading(){
        view.hideLoading();
    }

    private void handlePayResult(Pay pay){
        // Non-200 results and unrecognised channel codes do nothing here; onCompleted still hides
        // the loader.
        if(pay.getRet()==200){
            // A switch on a String throws NullPointerException if getText() returns null.
            switch (view.getText()){
                case "01":
                    payAlipay(pay);
                    break;
                case "02":
                    payUnion(pay);
                    break;
                case "03":
                    payWechat(pay);
                    break;
            }
        }
    }

    private void payAlipay(Pay pay){
        final PayModel payModel = payMapper.toPayModel(pay);
        // PayTask.pay runs on the io scheduler so it stays off the main thread. Its result is
        // observed on the main thread, so onAlipayResult can update the view.
        subscription = Observable.create(subscriber -> callAlipay(payModel, subscriber))
        .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(o -> onAlipayResult(o));
    }

    final void callAlipay(PayModel payModel, Subscriber subscriber){
        // Emits the single result string from PayTask, after trimming the mapped order string. The
        // stream never calls onCompleted.
        subscriber.onNext(new PayTask(view.getContext2()).pay(payModel.getOrderResultAlipay().trim(), true));
    }

    private void onAlipayResult(Object o){
        // The cast relies on the emitted value being the String that PayTask.pay returned.
        String alipay = (String) o;
        PayModel payModel1 = payMapper.parsePayResult(alipay);
        // "9000" marks a successful payment
        if(payModel1.getResultStatus().equals("9000")){
            view.finishView();
        }else{
            // Any other status shows the memo parsed from the same result string.
            view.showData(payModel1.getMemo());
        }
    }

    private void payWechat(Pay pay){
        wxApi = WXAPIFactory.createWXAPI(view.getContext(), "");

        wxApi.registerApp("");
        // the installed WeChat client must support the pay API
        boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
        if(isPaySupported){
            // The PayReq is built only after the support check passes, with each field copied from
            // the mapped WeChat model.
            PayModel payModel = payMapper.toWeixinPayModel(pay);
            PayReq req = new PayReq();
            req.appId = "";
            req.partnerId = payModel.getPartnerid();
            req.prepayId = payModel.getPrepayid();
            req.nonceStr = payModel.getNoncestr();
            req.timeStamp = payModel.getTimestamp();
            req.packageValue = payModel.getPackageX();
            req.sign = payModel.getSign();

            // extData is "1," followed by the input text; for example, an input of 25 gives
            // "1,25".
            req.extData = "1,"+view.getInput();

            wxApi.sendReq(req);
        }else{
            view.showData(view.getContext().getString(R.string.error_weixin_version));
        }
    }

    private void payUnion(Pay pay){
        // A null tn shows pay_fail instead of launching the payment. getOrderResultUnion() itself
        // must be non-null.
        if(pay.getOrderResultUnion().getTn()!=null){
            UPPayAssistEx.startPay(view.getContext2(), null, null, pay.getOrderResultUnion().getTn(), "00");
        }else{
            view.showData(view.getContext().getString(R.string.pay_fail));
        }
    }

    @RxLogSubscriber
    private class PaySubscriber extends DefaultSubscriber {
        @Override
        public void onNext(Object o) {
                handlePay((Pay) o);
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            Logger.log(e.getMessage());
            hideLoading();
            // A request failure always shows the generic pay_fail text, unlike the validation
            // paths with their specific messages.
            view.showData(view.getContext().getString(R.string.pay_fail));
        }

        public void handlePay(Pay pay) {
            handlePayResult(pay);
        }
    }
}
