/*
 * Shows the user's wallet figures and routes to the top-up, record and withdrawal screens.
 * Injection in onCreate provides the presenter and shared preferences. onViewCreated attaches the
 * view and wires the pay button, and each onResume calls the presenter again. showWallet fills the
 * four amounts, rebinds the toolbar's right action to the wallet just shown, and stores balance,
 * deposit and coupon count in the preferences.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.WalletDetailContract;
import com.selmenix.electriccars.di.component.WalletComponent;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.WalletPresenter3;

import javax.inject.Inject;

/**
 * 我的钱包：账户总额、余额、可提现金额和租车押金，充值记录、消费明细、提现记录三个入口，底部充值按钮。
 * The toolbar's right text (提现) opens the withdrawal with the withdrawable amount of the wallet
 * last shown.
 */
public class WalletFrag extends BaseFragment implements WalletDetailContract.View2 {

    @Inject
    WalletPresenter3 presenter;
    @Inject
    SharedPreferences sharedPreferences;

    @BindView(R.id.balanceAllTv)
    TextView mBalanceAllTv;
    @BindView(R.id.balanceTv)
    TextView mBalanceTv;
    @BindView(R.id.balanceAvailableTv)
    TextView mBalanceAvailableTv;
    @BindView(R.id.depositCarTv)
    TextView mDepositCarTv;
    @BindView(R.id.myWalletLLayout)
    LinearLayout mMyWalletLLayout;
    @BindView(R.id.rechargeRecordTv)
    TextView mRechargeRecordTv;
    @BindView(R.id.withdrawMoneyTv)
    TextView mWithdrawMoneyTv;
    @BindView(R.id.consumptionTv)
    TextView mConsumptionTv;
    @BindView(R.id.payBtn)
    Button mPayBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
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
        mPayBtn.setOnClickListener(WalletFragClickListener.create(this));
    }

    /**
     * The wallet is fetched on every resume, so a top-up or withdrawal shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.detach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
    }

    /**
     * Clicks of the three record rows, wired by WalletFrag_ViewBinding.
     */
    public void onClick(View view) {
        // Ids other than the three record rows fall through with no action.
        switch (view.getId()) {
            case R.id.rechargeRecordTv:
                Navigator.openPayRecord(activity);
                break;
            case R.id.consumptionTv:
                Navigator.openAcclog(activity);
                break;
            case R.id.withdrawMoneyTv:
                Navigator.openCashlog(activity);
                break;
        }
    }

    /**
     * 充值
     */
    void onBindViewListener(View view) {
        Navigator.openPay(activity);
    }

    /**
     * 提现，带上可提现金额
     */
    void onWalletItemClick(WalletModel model, View view) {
        // The withdrawable amount is passed on as the model's string, unchanged.
        Navigator.openWithdrawCash(activity, model.getAccGetAmt());
    }

    @Override
    public void showWallet(WalletModel model) {
        mBalanceAllTv.setText(model.getAcctotalAmt());
        mBalanceTv.setText(model.getAccFreeAmt());
        mBalanceAvailableTv.setText(model.getAccGetAmt());
        mDepositCarTv.setText(model.getAccDepositAmt());
        // Rebound on each result, so the withdrawal always uses the amount of the latest wallet
        // shown; before the first result this fragment has set no right-text listener.
        activity.setRightOnClickListener(WalletFragModelClickListener.create(this, model));
        // The Mine tab shows these stored figures.
        if (!TextUtils.isEmpty(model.getAccGetAmt())) {
            // Skipped when the withdrawable amount is empty. A non-numeric string makes
            // Float.valueOf throw NumberFormatException; "12.50" is stored as 12.5f.
            sharedPreferences.edit().putFloat("balance", Float.valueOf(model.getAccGetAmt())).apply();
        }
        // Deposit and coupon count are stored unconditionally, each through its own edit and
        // apply.
        sharedPreferences.edit().putFloat("deposit", (float) model.getDeposit()).apply();
        sharedPreferences.edit().putInt("couponNum", model.getCouponNum()).apply();
    }

    public void showError(String msg) {
        showToast(msg);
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

    @Override
    public Context getContext3() {
        return activity;
    }
}
