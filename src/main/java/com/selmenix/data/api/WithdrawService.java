package com.selmenix.data.api;

import com.selmenix.data.entity.WithdrawCashEntity;
import com.selmenix.domain.entry.WithdrawBankInfo;

import java.util.List;

import rx.c_2;

/**
 * 提现服务
 *
 */
public interface WithdrawService {

    /**
     * Amount and password travel as strings; bank details go as a list of WithdrawBankInfo.
     */
    c_2<WithdrawCashEntity> submitWithdraw(String accountId, String token,
            String amount, String password, String remark, List<WithdrawBankInfo> bankInfos);
}
