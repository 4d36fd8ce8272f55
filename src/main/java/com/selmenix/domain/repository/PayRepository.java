package com.selmenix.domain.repository;

import com.selmenix.domain.Pay;
import com.selmenix.domain.entry.PayEntry;

import java.util.List;

import rx.Observable;

/**
 * 钱包余额
 */
public interface PayRepository {
    /**
     * 查询钱包余额
     * @param champstowww 上送数据来源渠道:1,android,2ios
     * @param custIdList 用户ID
     * @param acctType 账户类型
     * @param lon 经度
     * @param lat 纬度
     */
    Observable<Pay> balance(String champstowww, String custIdList,
                         String acctType, String lon, String lat);

    /**
     * 现金明细流水
     * @param userType 用户类型
     * @param page 第几页
     * @param rows 一页条数
     */
    Observable<Pay> cashlog(String userType, int page, int rows);

    /**
     * 积分明细流水
     * @param page 第几页
     * @param rows 一页条数
     */
    Observable<Pay> acclog(int page, int rows);

    /**
     * 平台币明细流水
     * @param page 第几页
     * @param rows 一页条数
     */
    Observable<Pay> balanceLog(String applyMode, int page, int rows);

    /**
     * 支付接口
     * @param actuallyPaid 实际需要支付
     * @param outTradeNo 订单号
     * @param carOrderType 订单类型
     */
    Observable<Pay> payOrder(String actuallyPaid, String outTradeNo, String carOrderType, List<PayEntry> custIdArray);

    /**
     * 可用支付渠道
     */
    Observable<Pay> payCode(String code, String aggs);
}
