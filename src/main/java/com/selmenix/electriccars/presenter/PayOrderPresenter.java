/*
 * Runs order payment for a PaymentContract view across four routes selected by view.getRemark().
 * showLoading asks the enable-pay use case about the view's channel and amount and shows the
 * returned wallet. detach shows progress and submits the pay-order use case; on ret 200 its Pay
 * result goes by remark to Alipay, WeChat, UnionPay or straight to showSuccess. The Alipay route
 * runs PayTask on an io thread through AlipayPaymentAction and brings the result back on the main
 * thread through PaymentResultAction to handleAlipayResult. The view, the WeChat API handle and
 * the Alipay subscription are shared state that showError releases.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Pay;
import com.selmenix.domain.Wallet;
import com.selmenix.domain.entry.PayEntry;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.EnablePay;
import com.selmenix.domain.interactor.PayOrder;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.PaymentContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.PayMapper;
import com.selmenix.electriccars.mapper.WalletMapper;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.util2.Logger;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@ComponentScope
public class PayOrderPresenter implements PaymentContract.Presenter {

  private final UseCase walletUseCase;
  private final UseCase payOrderUseCase;
  private final UseCase enablePayUseCase;
  private final WalletMapper walletMapper;
  private final PayMapper payMapper;
  private PaymentContract.View2 view;
  /**
   * Set by payByAlipay and held so that showError can unsubscribe an Alipay run that is still
   * active.
   */
  private Subscription paymentSubscription;
  /**
   * A new handle is created for each WeChat payment and overwrites the previous one; showError
   * detaches the last one.
   */
  private IWXAPI wxApi;

  @Inject
  public PayOrderPresenter(@Named("getWallet") UseCase walletUseCase,
      @Named("payOrder") UseCase payOrderUseCase, @Named("enablePay") UseCase enablePayUseCase,
      WalletMapper walletMapper, PayMapper payMapper) {
    this.walletUseCase = walletUseCase;
    this.enablePayUseCase = enablePayUseCase;
    this.walletMapper = walletMapper;
    this.payOrderUseCase = payOrderUseCase;
    this.payMapper = payMapper;
  }

  @Override
  public void detach() {
    showProgress();
    executePayOrder();
  }

  private void executePayOrder() {
    // Builds a single PayEntry. Its detail amount is CoordinateUtil.format of view.getPassword(),
    // and its pay type is the remark.
    List<PayEntry> payEntries = new ArrayList<>();
    PayEntry payEntry = new PayEntry();
    String chargeAmount =
        String.valueOf(CoordinateUtil.format(view.getPassword()));
    payEntry.setDetailAmt(chargeAmount);
    payEntry.setPayType(view.getRemark());
    payEntries.add(payEntry);
    // Remark 0201 sends the encrypted view input as the code and no entry list. Any other remark
    // sends an empty code with the one-entry list. The cast requires the injected use case to be a
    // PayOrder.
    if (view.getRemark().equals("0201")) {
      String code = Encryptor.encrypt(String.valueOf(view.getInput()));
      ((PayOrder) payOrderUseCase).setParam(view.getAmount(), "01", code, null);
    } else {
      ((PayOrder) payOrderUseCase).setParam(view.getAmount(), "01", "", payEntries);
    }
    payOrderUseCase.execute(new PayOrderSubscriber());
  }

  @RxLogSubscriber
  private class PayOrderSubscriber extends DefaultSubscriber<Pay> {

    @Override
    public void onNext(Pay pay) {
      dispatch(pay);
    }

    @Override
    public void onCompleted() {
      hideProgress();
    }

    @Override
    public void onError(Throwable e) {
      // On error the use case's message is only logged; the user sees the generic pay_fail toast
      // after progress is hidden.
      Logger.log(e.getMessage());
      hideProgress();
      view.showToast(view.getContext().getString(R.string.pay_fail));
    }

    public void dispatch(Pay pay) {
      handlePayResult(pay);
    }
  }

  @Override
  public void attachView(@NonNull PaymentContract.View2 view) {
    this.view = view;
  }

  @Override
  public void showLoading() {
    // Here showLoading starts the enable-pay query. The view must already be attached, because
    // setParam reads its channel and amount, and the cast requires an EnablePay use case.
    executeEnablePay();
  }

  private void executeEnablePay() {
    ((EnablePay) enablePayUseCase).setParam(view.getChannel(), view.getAmount());
    enablePayUseCase.execute(new EnablePaySubscriber());
  }

  @RxLogSubscriber
  private class EnablePaySubscriber extends DefaultSubscriber<Wallet> {

    @Override
    public void onNext(Wallet wallet) {
      dispatch(wallet);
    }

    @Override
    public void onCompleted() {
      // Called once the query finishes, after onNext has shown or toasted any wallet.
      view.showLoading();
    }

    @Override
    public void onError(Throwable e) {
      Logger.log("test==PayOrderPresenter GetEnablePay " + e.getMessage());
      // The error path makes the same view call, and the try block logs any exception it throws,
      // including the NullPointerException when showError has already cleared view.
      try {
        view.showLoading();
      } catch (Exception e1) {
        Logger.log("test==PayOrderPresenter GetEnablePay catch " + e1.getMessage());
        e1.printStackTrace();
      }
    }

    public void dispatch(Wallet wallet) {
      handleWallet(wallet);
    }
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showError() {
    // Releases resources in this order: the WeChat handle, then an Alipay subscription that is
    // still active, then the three use cases, and finally the view reference.
    if (wxApi != null) wxApi.detach();
    if (paymentSubscription != null && !paymentSubscription.isUnsubscribed())
      paymentSubscription.unsubscribe();
    walletUseCase.unsubscribe();
    enablePayUseCase.unsubscribe();
    payOrderUseCase.unsubscribe();
    view = null;
  }

  private void showProgress() {
    view.showProgress();
  }

  private void hideProgress() {
    view.hideProgress();
  }

  /**
   * 加载钱包状态
   */
  private void handleWallet(Wallet wallet) {
    // The model is mapped before the check, while the ret is read from the domain Wallet. A ret of
    // 200 shows the wallet, and other values toast the model's message. Exceptions from the view
    // calls are caught and logged.
    WalletModel walletModel = walletMapper.toWalletModel(wallet);
    try {
      if (wallet.getRet() == 200) {
        view.showWallet(walletModel);
      } else {
        view.showToast(walletModel.getMsg());
      }
    } catch (Exception e) {
      Logger.log("test==PayOrderPresenter showInView " + e.getMessage());
      e.printStackTrace();
    }
  }

  private void handlePayResult(Pay pay) {
    // Only ret 200 reaches the switch. A remark outside the four cases matches nothing, so nothing
    // is shown. Remark 0201 is the same remark that made executePayOrder submit the encrypted
    // code, and it goes straight to showSuccess.
    if (pay.getRet() == 200) {
      switch (view.getRemark()) {
        case "0101":
          payByAlipay(pay);
          break;
        case "0103":
          payByWeChat(pay);
          break;
        case "0102":
          payByUnionPay(pay);
          break;
        case "0201":
          view.showSuccess();
          break;
      }
    } else {
      view.showToast(pay.getMsg());
    }
  }

  private void payByUnionPay(Pay pay) {
    // A null transaction number falls back to the pay_fail toast. Otherwise UPPayAssistEx.startPay
    // is launched with the view's activity and that number.
    if (pay.getOrderResultUnion().getTn() != null) {
      String tn = pay.getOrderResultUnion().getTn();
      UPPayAssistEx.startPay(view.getActivity2(), null, null, tn, "00");
    } else {
      view.showToast(view.getContext().getString(R.string.pay_fail));
    }
  }

  private void payByWeChat(Pay pay) {
    wxApi = WXAPIFactory.createWXAPI(view.getContext(), "YOUR_WECHAT_APP_ID");
    wxApi.registerApp("YOUR_WECHAT_APP_ID");
    // The API level reported by the installed app is compared with a fixed minimum. Below it, the
    // version error toast is shown and no request is built.
    boolean isPaySupported =
        wxApi.getWXAppSupportAPI() >= 570425345;
    if (!isPaySupported) {
      view.showToast(view.getContext().getString(R.string.error_weixin_version));
      return;
    }

    // The request fields are copied from the WeChat pay model mapped out of the Pay.
    PayModel p = payMapper.toWeixinPayModel(pay);
    PayReq req = new PayReq();
    req.appId = "YOUR_WECHAT_APP_ID";//app微信APP_ID
    req.partnerId = p.getPartnerid();//商户号
    req.prepayId = p.getPrepayid();
    req.nonceStr = p.getNoncestr();
    req.timeStamp = p.getTimestamp();
    req.packageValue = p.getPackageX();
    req.sign = p.getSign();
    // 自定义参数
    if (view.getChannel().equals("01")) {
      // Channel 01 sends six comma-joined fields led by 2, and channel 02 sends four fields led by
      // 3. Any other channel leaves extData unset. For example, channel 02 with code C, password 5
      // and amount 5 gives 3,C,5,5.
      String extData =
          "2" + "," + view.getCode() + "," + view.getPassword() + "," + view.getAmount()
              + "," + view.getPhone() + "," + view.getName();
      req.extData = extData;
    } else if (view.getChannel().equals("02")) {
      String extData =
          "3" + "," + view.getCode() + "," + view.getPassword() + "," + view.getAmount();
      req.extData = extData;
    }
    wxApi.sendReq(req);
  }

  private void payByAlipay(final Pay pay) {
    final PayModel p = payMapper.toPayModel(pay);

    // Subscribing on io keeps runAlipay off the main thread. observeOn delivers the result to
    // PaymentResultAction on the main thread, where the view is touched, and onBackpressureDrop
    // discards values the consumer is not ready for.
    paymentSubscription = Observable.create(AlipayPaymentAction.create(this, pay, p))
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onBackpressureDrop()
        .subscribe(PaymentResultAction.create(this));
  }

  final void runAlipay(final Pay pay, final PayModel p, Subscriber<? super Object> subscriber) {
    PayTask alipay = new PayTask(view.getActivity2());
    // Emits at most one result string. When the Pay carries no Alipay order, nothing is emitted
    // and handleAlipayResult never runs. The check reads the domain Pay, while the string sent to
    // PayTask comes from the mapped PayModel and is trimmed.
    if (pay.getOrderResultAlipay() != null) {
      String result = alipay.pay(p.getOrderResultAlipay().trim(), true);
      subscriber.onNext(result);
    }
  }

  void handleAlipayResult(Object o) {
    // The raw result string is parsed by the pay mapper. Status 9000 shows the pay model, and any
    // other status toasts its memo.
    String result = (String) o;
    PayModel payModel = payMapper.parsePayResult(result);
    if (payModel.getResultStatus().equals("9000")) {
      view.showPay(payModel);
    } else {
      view.showToast(payModel.getMemo());
    }
  }

}
