/*
 * Shows the result of paying an order and lets the user open that order's details. onCreate
 * injects the wallet presenter, and onViewCreated attaches this view to it, reads the order from
 * the arguments and fills the texts. The presenter reports wallet data back through showWallet.
 * showWallet stores deposit, balance and coupon count on the host activity and posts them on the
 * event bus.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.WalletContract;
import com.selmenix.electriccars.di.component.WalletComponent;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.WalletInfoPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单支付结果：租车预付款（状态 02）另外显示取车时间和地点；随后刷新钱包余额。
 * The order comes in the arguments under "OrderModel".
 */
public class PayOrderSuccessFrag extends BaseFragment implements WalletContract.View2 {

    /**
     * Filled by the injection in onCreate, which has to run before onViewCreated attaches this
     * view.
     */
    @Inject
    WalletInfoPresenter presenter;

    /**
     * Null when there are no arguments or no such entry. In that case the next button is hidden
     * and onNextClick is never wired.
     */
    private OrderModel order;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(WalletComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        order = getArguments() != null ? (OrderModel) getArguments().getParcelable("OrderModel") : null;
        LinearLayout successLayout = (LinearLayout) view.findViewById(R.id.successLLayout);
        LinearLayout orderContentLayout = (LinearLayout) view.findViewById(R.id.orderContentLLayout);
        TextView contentText = (TextView) view.findViewById(R.id.contentTv);
        TextView remarksText = (TextView) view.findViewById(R.id.order_success_remarks);
        TextView psText = (TextView) view.findViewById(R.id.psTv);
        Button nextButton = (Button) view.findViewById(R.id.nextBtn);
        successLayout.setVisibility(View.VISIBLE);
        if (order != null) {
            // TextUtils.equals is null-safe, so a missing status falls into the plain branch. For
            // example, status 02 shows the preview text with time and address, while 03 shows only
            // the paid order number.
            if (TextUtils.equals("02", order.getOrderStatus())) {
                // The prepayment of a rental: pick-up time and place follow.
                orderContentLayout.setVisibility(View.VISIBLE);
                psText.setVisibility(View.VISIBLE);
                contentText.setText(Html.fromHtml(getString(R.string.success_pay_order_preview, order.getOrderNo())));
                remarksText.setText(Html.fromHtml(getString(R.string.pay_order_success_address, order.getTime(), order.getAddress())));
            } else {
                contentText.setText(Html.fromHtml(getString(R.string.success_pay_order, order.getOrderNo())));
            }
            nextButton.setOnClickListener(this::onNextClick);
        } else {
            nextButton.setVisibility(View.GONE);
        }
        // The balance changed with the payment.
        presenter.detach();
    }

    /**
     * 查看订单
     */
    void onNextClick(View view) {
        // The top activity is finished first. Then the order details open from the same activity
        // reference, with the order read from the arguments.
        ActivityStack.getInstance().finishTop();
        Navigator.openOrderDetails(activity, order);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
    }

    /**
     * Keeps the stored figures the Mine tab shows in step and tells it about the new wallet.
     */
    @Override
    public void showWallet(WalletModel wallet) {
        // A null or empty amount ends here before anything is saved or posted, so the stored
        // figures keep their previous values.
        if (TextUtils.isEmpty(wallet.getAccGetAmt())) {
            return;
        }
        activity.saveFloat("deposit", (float) wallet.getDeposit());
        // The amount is text parsed to a float, so 12.50 becomes 12.5f. Text that is not a number
        // makes Float.valueOf throw NumberFormatException.
        activity.saveFloat("balance", Float.valueOf(wallet.getAccGetAmt()));
        activity.saveInt("couponNum", wallet.getCouponNum());
        // The event carries the same three values just saved, with the deposit narrowed to float
        // as above.
        EventBus.getDefault().post(new EventManager.wallet((float) wallet.getDeposit(),
                Float.valueOf(wallet.getAccGetAmt()), wallet.getCouponNum()));
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    /**
     * Returns the host activity as the presenter's context.
     */
    @Override
    public Context getContext3() {
        return activity;
    }
}
