/*
 * Converts a Wallet response into a WalletModel, copying each account row and lifting some row
 * balances into top-level model fields according to the row's account type code. Aggregate totals
 * and the pay password flag come from the wallet itself. A null argument throws
 * IllegalArgumentException.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Wallet;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.WalletModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Wallet 对象的转换
 *
 */
@ComponentScope
public class WalletMapper {

    @Inject
    public WalletMapper() {
    }

    /**
     * 转换钱包数据结果
     */
    public WalletModel toWalletModel(Wallet wallet) {
        if (wallet == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        WalletModel model = new WalletModel();
        model.setMsg(wallet.getMsg());
        model.setRet(wallet.getRet());

        // Always set on the model, and empty when the wallet has no query list.
        List<WalletModel.QueryListBean> queryListBeen = new ArrayList<>();
        if (wallet.getQueryList() != null) {
            for (Wallet.QueryListBean listBean : wallet.getQueryList()) {
                WalletModel.QueryListBean mListBean = new WalletModel.QueryListBean();
                mListBean.setAccFree(listBean.getAccFree());
                mListBean.setAccFrozen(listBean.getAccFrozen());
                mListBean.setAccId(listBean.getAccId());
                mListBean.setAccType(listBean.getAccType());
                mListBean.setAccTypeName(listBean.getAccTypeName());
                mListBean.setDataOperTime(listBean.getDataOperTime());
                mListBean.setDataOperType(listBean.getDataOperType());
                mListBean.setExtend(listBean.getExtend());
                mListBean.setMobile(listBean.getMobile());
                mListBean.setPwdKey(listBean.getPwdKey());
                // Only codes "01", "05" and "04" write to the model, each taking that row's
                // accFree; the other listed codes and any unlisted code leave it untouched, and if
                // several rows share a code the last one wins.
                switch (listBean.getAccType()) {
                    case "06":
                        break;
                    case "07":
                        break;
                    case "01":
                        model.setBalanceAvailable(listBean.getAccFree());
                        break;
                    case "05":
                        model.setDeposit(listBean.getAccFree());
                        break;
                    case "04":
                        // The free amount is truncated to int for the coupon count, so 3.9 becomes
                        // 3.
                        model.setCouponNum((int) listBean.getAccFree());
                        break;
                    case "02":
                        break;
                    case "03":
                        break;
                }
                queryListBeen.add(mListBean);
            }
            // The aggregate amounts are copied only when the query list is non-null, while
            // payPwdFlag below is copied in every case.
            model.setAccFreeAmt(wallet.getAccFreeAmt());
            model.setAccGetAmt(wallet.getAccGetAmt());
            model.setPersonAmt(wallet.getPersonAmt());
            model.setAccDepositAmt(wallet.getAccDepositAmt());
            model.setAcctotalAmt(wallet.getAcctotalAmt());
        }
        model.setQueryList(queryListBeen);
        model.setPayPwdFlag(wallet.getPayPwdFlag());
        return model;
    }
}
