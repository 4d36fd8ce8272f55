/*
 * Submits a withdrawal or conversion between platform coins and cash: six values from the
 * constructor or setParam are kept in fields and handed unchanged to
 * WithdrawCashRepository.withdrawCash when UseCase.execute builds the observable. Because the
 * fields are read only at that point, setParam must come before execute to change the request.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.entry.WithdrawBankInfo;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.WithdrawCashRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 提现
 */
public class WithdrawCashUseCase extends UseCase {
    private WithdrawCashRepository withdrawCashRepository;
    private String appChannel;//上送数据来源渠道 1：android，2：ios
    private String appType;//提现类型（2:平台币推现金，3：现金推平台币）
    private String appAmount;//提现数量（2:平台币数量，3：现金金额）
    private String isApprove;//是否审批 0:否 1:是
    private String payPwd;//支付密码
    /**
     * This holds the caller's list object itself, since assignment does not copy it; changes made
     * to that list before execute runs appear in the request.
     */
    private List<WithdrawBankInfo> bankInfoList;

    @Inject
    public WithdrawCashUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               WithdrawCashRepository withdrawCashRepository,
                               String appChannel,
                               String appType,
                               String appAmount,
                               String isApprove,
                               String payPwd,
                               List<WithdrawBankInfo> bankInfoList) {
        super(threadExecutor, postExecutionThread);
        this.withdrawCashRepository = withdrawCashRepository;
        this.appChannel = appChannel;
        this.appType = appType;
        this.appAmount = appAmount;
        this.isApprove = isApprove;
        this.payPwd = payPwd;
        this.bankInfoList = bankInfoList;
    }

    public void setParam(String appChannel, String appType, String appAmount, String isApprove, String payPwd, List<WithdrawBankInfo> bankInfoList) {
        this.appChannel = appChannel;
        this.appType = appType;
        this.appAmount = appAmount;
        this.isApprove = isApprove;
        this.payPwd = payPwd;
        this.bankInfoList = bankInfoList;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The arguments follow withdrawCash's parameter order; every argument except the list is a
        // String, so swapping two of them compiles without any warning.
        return this.withdrawCashRepository.withdrawCash(appChannel, appType, appAmount, isApprove, payPwd, bankInfoList);
    }
}
