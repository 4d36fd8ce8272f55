/*
 * Declares a single withdrawal call that takes credentials, an amount, a password, a remark and
 * bank details, and returns an Observable of WithdrawCashEntity.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.WithdrawCashEntity;
import com.selmenix.domain.entry.WithdrawBankInfo;

import java.util.List;

import rx.Observable;

/**
 * 提现服务
 *
 */
public interface WithdrawService {

    /**
     * amount is a String, so its format and range are up to the caller and the implementation.
     */
    Observable<WithdrawCashEntity> withdrawCash(String accountId, String token,
            String amount, String password, String remark, List<WithdrawBankInfo> bankInfos);
}
