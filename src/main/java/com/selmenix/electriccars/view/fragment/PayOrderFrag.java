/*
 * Pays an existing order, passed in the arguments under "OrderModel", through one of four
 * channels; one channel is the account balance. Each resume calls presenter.showLoading(). The
 * presenter answers with showWallet, which fills the amount and balance, works out balanceDiff,
 * hides the account radio if the balance falls short, and sets up submit. Submit then shows a
 * warning, opens pay-password setup, asks for the pay password, or calls presenter.detach().
 * Several getter names don't match what they return (getName returns the address). showPay and
 * showSuccess both close the order screens and open the next one.
 */
package com.selmenix.electriccars.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.PaymentContract;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.PayOrderPresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.activity.OrderDetailsAct;
import com.selmenix.electriccars.view.activity.PreviewCarOrderAct;
import com.selmenix.electriccars.view.activity.PreviewChargeOrderAct;

import javax.inject.Inject;

public class PayOrderFrag extends BaseFragment implements PaymentContract.View2 {

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.balanceTv)
    TextView mBalanceTv;
    @BindView(R.id.appNoTv)
    TextView mAppNoTv;
    @BindView(R.id.payMoneyTv)
    TextView mPayMoneyTv;
    @BindView(R.id.accountrb)
    RadioButton mAccountRb;
    @BindView(R.id.accountLLayout)
    LinearLayout mAccountLLayout;
    @BindView(R.id.alipayrb)
    RadioButton mAlipayRb;
    @BindView(R.id.alipayLLayout)
    LinearLayout mAlipayLLayout;
    @BindView(R.id.wxprb)
    RadioButton mWxpRb;
    @BindView(R.id.wxpLLayout)
    LinearLayout mWxpLLayout;
    @BindView(R.id.payrb)
    RadioButton mPayRb;
    @BindView(R.id.payLLayout)
    LinearLayout mPayLLayout;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    @Inject
    PayOrderPresenter presenter;

    /**
     * Matches the account radio that initView7 checks by default.
     */
    private String payType = "0201"; // 帐户零钱
    /**
     * Exists only after the password dialog has been built; before that getInput returns null.
     */
    private EditText payPasswordEdit;

    /**
     * Balance minus amount due. If both amounts parse to 50.0 and 32.5 it is 17.5 and the account
     * option shows; with 20.0 and 32.5 it is -12.5 and the option hides. It stays 0.0 until
     * showWallet sets it.
     */
    private double balanceDiff = 0.0;

    // 入参
    private OrderModel order;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(PayComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        initView7();
        if (savedInstanceState != null) {
            payType = savedInstanceState.getString("payType", payType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("payType", payType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Runs on every resume, including the return from the pay-password screen that
            // onSubmitClick may open.
            presenter.showLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
    }

    private void initView7() {
        // The rest of the class reads order without a null check, so callers must pass it in the
        // arguments.
        order = getArguments().getParcelable("OrderModel");
        if (order != null) {
            mAppNoTv.setText(order.getOrderNo());
        }
        mAccountRb.setChecked(true);
        mAccountLLayout.setOnClickListener(v -> onAccountLayoutClick(v));
        mAlipayLLayout.setOnClickListener(v -> onAlipayLayoutClick(v));
        mWxpLLayout.setOnClickListener(v -> onWxpLayoutClick(v));
        mPayLLayout.setOnClickListener(v -> onPayLayoutClick(v));
        mAccountRb.setOnClickListener(v -> onAccountRadioClick(v));
        mAlipayRb.setOnClickListener(v -> onAlipayRadioClick(v));
        mWxpRb.setOnClickListener(v -> onWxpRadioClick(v));
        // The fourth button's click handler is onPayRadioClick, which selects "0102".
        mPayRb.setOnClickListener(v -> onPayRadioClick(v));
    }

    /**
     * Each row handler checks its own radio and clears the other three, so exactly one of the four
     * stays checked.
     */
    final void onAccountLayoutClick(View v) {
        mAccountRb.setChecked(true);
        mAlipayRb.setChecked(false);
        mWxpRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "0201";
    }

    final void onAlipayLayoutClick(View v) {
        mAccountRb.setChecked(false);
        mAlipayRb.setChecked(true);
        mWxpRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "0101";
    }

    final void onWxpLayoutClick(View v) {
        mAccountRb.setChecked(false);
        mWxpRb.setChecked(true);
        mAlipayRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "0103";
    }

    final void onPayLayoutClick(View v) {
        mAccountRb.setChecked(false);
        mPayRb.setChecked(true);
        mWxpRb.setChecked(false);
        mAlipayRb.setChecked(false);
        payType = "0102";
    }

    final void onAccountRadioClick(View v) {
        mAccountRb.setChecked(true);
        mAlipayRb.setChecked(false);
        mWxpRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "0201";
    }

    /**
     * The clicked radio checks itself, so only the other three are cleared here.
     */
    final void onAlipayRadioClick(View v) {
        mAccountRb.setChecked(false);
        mWxpRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "0101";
    }

    void onWxpRadioClick(View v) {
        mAccountRb.setChecked(false);
        mAlipayRb.setChecked(false);
        mPayRb.setChecked(false);
        payType = "0103";
    }

    void onPayRadioClick(View view) {
        mAccountRb.setChecked(false);
        mWxpRb.setChecked(false);
        mAlipayRb.setChecked(false);
        payType = "0102";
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
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showToast(String s) {
        activity.showToast(s);
    }

    @Override
    public void showMessage(String s) {
        activity.showToast(s);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showWallet(WalletModel wallet) {
        // The submit button appears only once wallet data has arrived.
        mSubmitBtn.setVisibility(View.VISIBLE);
        // mPayMoneyTv holds the amount due, which getPassword later returns to the presenter.
        mPayMoneyTv.setText(wallet.getPersonAmt());
        // Status "02" measures against the deposit amount and "05" against the free amount. Any
        // other status leaves the balance text and balanceDiff as they were.
        if (order.getOrderStatus().equals("02")) {
            mBalanceTv.setText(getString(R.string.walletBalance, wallet.getAccDepositAmt()));
            balanceDiff = CoordinateUtil.parseAmount(wallet.getAccDepositAmt()) - CoordinateUtil.parseAmount(wallet.getPersonAmt());
        } else if (order.getOrderStatus().equals("05")) {
            mBalanceTv.setText(getString(R.string.walletBalance, wallet.getAccFreeAmt()));
            balanceDiff = CoordinateUtil.parseAmount(wallet.getAccFreeAmt()) - CoordinateUtil.parseAmount(wallet.getPersonAmt());
        }
        mAccountRb.setVisibility(balanceDiff >= 0 ? View.VISIBLE : View.GONE);
        // The listener captures this wallet; a later showWallet call replaces it with the newer
        // one.
        mSubmitBtn.setOnClickListener(v -> onSubmitClick(wallet, v));
    }

    final void onSubmitClick(WalletModel wallet, View v) {
        // The order of checks matters. A short balance with the account radio checked only shows a
        // toast. Next, flag "02" opens password setup whatever channel is chosen. Flag "03" with
        // channel "0201" asks for the password. Every other case calls presenter.detach().
        if (balanceDiff < 0 && mAccountRb.isChecked()) {
            showToast(getString(R.string.pay_chose)); // chose another method to pay since your have no enough money!
        } else {
            if (wallet.getPayPwdFlag().equals("02")) { // set pass word
                Navigator.openPayPassword(activity);
            } else if (wallet.getPayPwdFlag().equals("03") && getRemark().equals("0201")) {
                View diaView = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_password, null);
                // Assigned again for each dialog, so getInput always reads the most recent
                // dialog's field.
                payPasswordEdit = (EditText)diaView.findViewById(R.id.payPassWordEdit); // pass word input
                new AlertDialog.Builder(activity).setTitle(getString(R.string.pay_password))
                        .setView(diaView)
                        .setPositiveButton(R.string.comfarm, (d, which) -> onPasswordConfirm(d, which))
                        .setNegativeButton("取消", (d, which) -> onPasswordCancel(d, which))
                        .show();
            } else {
                presenter.detach();
            }
        }
    }

    final void onPasswordConfirm(DialogInterface d, int which) {
        // An AlertDialog button closes the dialog either way, so after an empty entry the user has
        // to press submit again.
        if (TextUtils.isEmpty(payPasswordEdit.getText())) {
            showToast(getString(R.string.pay_password_empty));
        } else {
            presenter.detach();
        }
    }

    /**
     * Static because it only needs the dialog it dismisses.
     */
    static void onPasswordCancel(DialogInterface d, int which) {
        d.dismiss();
    }

    @Override
    public void showLoading() {
        // Hides the progress bar once loading has finished.
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The presenter reads the amount to pay under this name (and the order number as getAmount).
     */
    @Override
    public String getPassword() {
        // An empty amount is sent as "0".
        return TextUtils.isEmpty(mPayMoneyTv.getText()) ? "0" : mPayMoneyTv.getText().toString();
    }

    @Override
    public String getAmount() {
        // An empty order number is sent as "".
        return TextUtils.isEmpty(mAppNoTv.getText()) ? "" : mAppNoTv.getText().toString();
    }

    @Override
    public String getRemark() {
        // onSubmitClick compares this code with "0201" to detect the account-balance channel.
        return payType;
    }

    @Override
    public void showPay(PayModel pay) {
        // Closes the top activity and any order-detail or order-preview screens. Then order type
        // "02" opens the charging screen and every other type opens the success screen, both with
        // this order. showSuccess does the same.
        ActivityStack.getInstance().finishTop();
        ActivityStack.getInstance().finishActivityOfClass(OrderDetailsAct.class);
        ActivityStack.getInstance().finishActivityOfClass(PreviewCarOrderAct.class);
        ActivityStack.getInstance().finishActivityOfClass(PreviewChargeOrderAct.class);
        if (order.getOrderType().equals("02")) {
            Navigator.openCharging(activity, order);
        } else {
            Navigator.openPayOrderSuccess(activity, order);
        }
    }

    @Override
    public String getName() {
        // getName, getCode, getChannel and getPhone return the order's address, status, type and
        // time.
        return order.getAddress();
    }

    @Override
    public String getCode() {
        return order.getOrderStatus();
    }

    @Override
    public String getChannel() {
        return order.getOrderType();
    }

    @Override
    public void showSuccess() {
        ActivityStack.getInstance().finishTop();
        ActivityStack.getInstance().finishActivityOfClass(OrderDetailsAct.class);
        ActivityStack.getInstance().finishActivityOfClass(PreviewCarOrderAct.class);
        ActivityStack.getInstance().finishActivityOfClass(PreviewChargeOrderAct.class);
        if (order.getOrderType().equals("02")) {
            Navigator.openCharging(activity, order);
        } else {
            Navigator.openPayOrderSuccess(activity, order);
        }
    }

    @Override
    public String getPhone() {
        return order.getTime();
    }

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    @Override
    public Editable getInput() {
        // Null until the password dialog has been shown at least once.
        return payPasswordEdit != null ? payPasswordEdit.getText() : null; // pass word input
    }
}
