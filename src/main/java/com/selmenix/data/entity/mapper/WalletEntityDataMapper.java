/*
 * Converts a WalletEntity into a domain Wallet by hand. It copies the status fields, the amount
 * totals and the pay password flag, and rebuilds the account query list item by item. A null
 * entity yields null, and a null query list yields an empty list.
 */
package com.selmenix.data.entity.mapper;

import com.selmenix.data.entity.WalletEntity;
import com.selmenix.domain.Wallet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 钱包业务相关实体转换
 *
 * @category 钱包业务相关业务
 */
@Singleton
public class WalletEntityDataMapper {

    @Inject
    public WalletEntityDataMapper() {
    }

    public Wallet transform(WalletEntity walletEntity) {
        Wallet wallet = null;
        if (walletEntity != null) {
            wallet = new Wallet();
            wallet.setMsg(walletEntity.getMsg());
            wallet.setRet(walletEntity.getRet());

            // QueryList
            List<Wallet.QueryListBean> queryListBeans = new ArrayList<>();
            // Items keep the source order; each becomes a new domain object with exactly the ten
            // fields below copied and nothing else.
            if (walletEntity.getQueryList() != null) {
                for (WalletEntity.QueryListBean queryList : walletEntity.getQueryList()) {

                    Wallet.QueryListBean queryListBean = new Wallet.QueryListBean();
                    queryListBean.setAccFree(queryList.getAccFree());
                    queryListBean.setAccFrozen(queryList.getAccFrozen());
                    queryListBean.setAccId(queryList.getAccId());
                    queryListBean.setAccType(queryList.getAccType());
                    queryListBean.setAccTypeName(queryList.getAccTypeName());
                    queryListBean.setDataOperTime(queryList.getDataOperTime());
                    queryListBean.setDataOperType(queryList.getDataOperType());
                    queryListBean.setExtend(queryList.getExtend());
                    queryListBean.setMobile(queryList.getMobile());
                    queryListBean.setPwdKey(queryList.getPwdKey());
                    queryListBeans.add(queryListBean);
                }
            }

            // Amounts are copied as given; no total is recomputed here from the query list items.
            wallet.setAccFreeAmt(walletEntity.getAccFreeAmt());
            wallet.setAccGetAmt(walletEntity.getAccGetAmt());
            wallet.setAcctotalAmt(walletEntity.getAcctotalAmt());
            wallet.setPersonAmt(walletEntity.getPersonAmt());
            wallet.setAccDepositAmt(walletEntity.getAccDepositAmt());
            wallet.setPayPwdFlag(walletEntity.getPayPwdFlag());
            // Assigned after the amounts, but never null, since the list was created before the
            // null check on the source list.
            wallet.setQueryList(queryListBeans);
        }

        return wallet;
    }
}
