package com.selmenix.domain.repository;

import com.selmenix.domain.WithdrawCash;
import com.selmenix.domain.entry.WithdrawBankInfo;

import java.util.List;

import rx.Observable;

/**
 * All values are string codes. The unit of appAmount depends on appType, 2 or 3.
 */
public interface WithdrawCashRepository {
    /**
     * 提现
     * @param appChannel 上送数据来源渠道:1,android,2ios
     * @param appType 提现类型（2:平台币推现金，3：现金推平台币）
     * @param appAmount 提现金额
     * @param isApprove 是否审批（0不审批，1：审批）
     * @param payPwd 支付密码
     * @param bankInfoList 提现参数
     */
    Observable<WithdrawCash> withdrawCash(String appChannel, String appType, String appAmount, String isApprove,
                                   String payPwd, List<WithdrawBankInfo> bankInfoList);
}
