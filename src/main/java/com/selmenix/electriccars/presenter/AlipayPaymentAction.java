/*
 * Adapts PayOrderPresenter.runAlipay to an Observable.OnSubscribe. When payByAlipay subscribes,
 * call passes the stored Pay and PayModel, together with the subscriber, to runAlipay, which emits
 * the Alipay result string. Since payByAlipay subscribes on the io scheduler, call runs off the
 * main thread.
 */
package com.selmenix.electriccars.presenter;

import com.selmenix.domain.Pay;
import com.selmenix.electriccars.model.PayModel;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs the Alipay payment of an order when subscribed.
 */
final class AlipayPaymentAction implements Observable.OnSubscribe {

  private final PayOrderPresenter presenter;
  private final Pay pay;
  private final PayModel payModel;

  private AlipayPaymentAction(PayOrderPresenter presenter, Pay pay, PayModel payModel) {
    this.presenter = presenter;
    this.pay = pay;
    this.payModel = payModel;
  }

  public static Observable.OnSubscribe create(PayOrderPresenter presenter, Pay pay, PayModel payModel) {
    return createAction(presenter, pay, payModel);
  }

  private static Observable.OnSubscribe createAction(PayOrderPresenter presenter, Pay pay, PayModel payModel) {
    return new AlipayPaymentAction(presenter, pay, payModel);
  }

  @Override public void call(Object subscriber) {
    // The raw OnSubscribe type gives call an Object, so the subscriber is cast back unchecked
    // before it is handed on.
    presenter.runAlipay(pay, payModel, (Subscriber<? super Object>) subscriber);
  }
}
