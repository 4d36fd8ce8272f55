/*
 * Adapts PayOrderPresenter.handleAlipayResult to an rx Action1. payByAlipay uses it as the onNext
 * handler on the main thread, so each emitted Alipay result string goes straight to the presenter.
 */
package com.selmenix.electriccars.presenter;

import rx.functions.Action1;

/**
 * Passes the Alipay result back to the presenter.
 */
final class PaymentResultAction implements Action1 {

  private final PayOrderPresenter presenter;

  private PaymentResultAction(PayOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(PayOrderPresenter presenter) {
    return createAction(presenter);
  }

  private static Action1 createAction(PayOrderPresenter presenter) {
    return new PaymentResultAction(presenter);
  }

  @Override public void call(Object o) {
    presenter.handleAlipayResult(o);
  }
}
