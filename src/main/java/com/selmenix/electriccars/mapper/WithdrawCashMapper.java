/*
 * Copies the chgNo, ret and msg fields of a WithdrawCash response into a WithdrawCashModel. A null
 * argument returns null rather than throwing, as VerifyMapper does, so the caller has to handle a
 * missing result.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.WithdrawCash;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.WithdrawCashModel;

import javax.inject.Inject;

/**
 * WithdrawCash对象的转换
 *
 */
@ComponentScope
public class WithdrawCashMapper {

    @Inject
    public WithdrawCashMapper() {
    }

    /**
     * 转换提现申请数据结果
     */
    public WithdrawCashModel toWithdrawCashModel(WithdrawCash withdrawCash) {
        WithdrawCashModel model = null;
        if (withdrawCash != null) {
            model = new WithdrawCashModel();
            model.setChgNo(withdrawCash.getChgNo());
            model.setMsg(withdrawCash.getMsg());
            model.setRet(withdrawCash.getRet());
        }
        return model;
    }

}
