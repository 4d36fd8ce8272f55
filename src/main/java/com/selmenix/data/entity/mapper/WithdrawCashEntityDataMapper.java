/*
 * Copies ret, msg and chgNo from a WithdrawCashEntity into a new domain WithdrawCash; no other
 * fields are mapped.
 */
package com.selmenix.data.entity.mapper;

import com.selmenix.data.entity.WithdrawCashEntity;
import com.selmenix.domain.WithdrawCash;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 提现部分
 * 
 * @category 钱包相关功能业务
 */
@Singleton
public class WithdrawCashEntityDataMapper {

    @Inject
    public WithdrawCashEntityDataMapper() {
    }

    /**
     * 提现
     * @param withdrawCashEntity
     * @return
     */
    public WithdrawCash transform(WithdrawCashEntity withdrawCashEntity) {
        WithdrawCash withdrawCash = null;
        // A null entity returns null rather than an empty object, so callers must check the result
        // before reading ret.
        if (withdrawCashEntity != null) {
            withdrawCash = new WithdrawCash();
            withdrawCash.setMsg(withdrawCashEntity.getMsg());
            withdrawCash.setRet(withdrawCashEntity.getRet());
            withdrawCash.setChgNo(withdrawCashEntity.getChgNo());
        }
        return withdrawCash;
    }

}
