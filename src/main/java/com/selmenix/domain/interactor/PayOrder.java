/*
 * Pays an order through PayRepository.payOrder, sending the order number, reqType, payment
 * password and a list of PayEntry items. The constructor sets the four values and setParam
 * replaces them. buildUseCaseObservable forwards them in that order when called.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.entry.PayEntry;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.PayRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 订单支付
 */
public class PayOrder extends UseCase {

    private PayRepository payRepository;
    private String orderNo;//订单编号
    private String reqType;// 支付类型
    private String payPwd;// 支付密码
    /**
     * Stored by reference, so edits to the caller's list before the observable is built reach the
     * repository call. An empty or null list is passed through as given.
     */
    private List<PayEntry> queryList;// 第三方接口返回属性集合

    @Inject
    public PayOrder(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           PayRepository payRepository,
                           String orderNo,
                           String reqType,
                           String payPwd,
                           List<PayEntry> queryList) {
        super(threadExecutor, postExecutionThread);

        this.payRepository = payRepository;
        this.orderNo = orderNo;
        this.reqType = reqType;
        this.payPwd = payPwd;
        this.queryList = queryList;
    }
    public void setParam(String orderNo, String reqType, String payPwd, List<PayEntry> queryList) {
        this.orderNo = orderNo;
        this.reqType = reqType;
        this.payPwd = payPwd;
        this.queryList = queryList;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return payRepository.payOrder(orderNo, reqType, payPwd, queryList);
    }
}
