package com.selmenix.domain.repository;

import com.selmenix.domain.DeliverOrder;
import com.selmenix.domain.Evaluator;
import com.selmenix.domain.Order;
import com.selmenix.domain.OrderCar;
import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.entry.MapPosition;

import java.util.List;

import rx.Observable;

/**
 * 订单
 */
public interface OrderRepository {
    /**
     * 租车下单
     * @param applyMode 用车类型
     * @param rentType 租类型
     * @param publicAffF 是否发票
     * @param userRreason 备注信息
     * @param pttrcTime 预计租车时间(yyyy-MM-dd HH:mm)
     * @param prtrcTime 预计还车时间(yyyy-MM-dd HH:mm)
     */
    Observable<Order> submitOrder(String equipId, String modelId, int rentNo,
                               String applyMode, String rentType, String publicAffF,
                               String userRreason, String pttrcTime, String prtrcTime,
                               String qcRtId, String hcRtId);


    /**
     * app订单列表
     * @param userType 订单状态
     * @param lng 经度
     * @param lat 纬度
     * @param page 起始页
     * @param rows 个数
     */
    Observable<Order> orders(String userType, String lng, String lat, int page, int rows);

    /**
     * 发起托车请求
     * @param setOutCity 起始城市
     * @param setOutAddress 起始地址
     * @param setOutCountry 起始县区
     * @param setOutLongitude 起始经度
     * @param setOutLatitude 起始维度
     * @param getToCity 目的城市
     * @param getToCountry 目的县区
     * @param getToAddress 目的地址
     * @param getToLongitude 目的经度
     * @param getToLatitude 目的维度
     * @param userRreason 用户备注
     * @param warrant 联系号码
     */
    Observable<Order> deliverOrder(String setOutCity, String setOutAddress, String setOutCountry,
                                String setOutLongitude, String setOutLatitude, String getToCity,
                                String getToCountry, String getToAddress, String getToLongitude,
                                String getToLatitude, String userRreason, String warrant,
                                String carPosition, String deliverType,
                                List<MapPosition> startPositions, List<MapPosition> endPositions);

    /**
     * 充电下单
     */
    Observable<Order> submitChargeOrder(String applyMode, String equipId, String tariffType, String planChargeAmt);

    /**
     * 包车订单列表
     */
    Observable<Order> charterOders(String userType,
                             String applyMode,
                             String lng,
                             String lat,
                             int page,
                             int rows);

    /**
     * 托车详情
     * @param sgdId 托车单ID
     */
    Observable<DeliverOrder> deliverOderDtl(String sgdId);

    /**
     * 托车送到确认
     * @param sgdId 托车单ID
     */
    Observable<Order> deliverSendConfirm(String sgdId);

    /**
     * 托车接到确认
     * @param sgdId 托车单ID
     */
    Observable<Order> deliverArriveConfirm(String sgdId);

    /**
     * 租车详情
     * @param accnoTrId 租车单ID
     */
    Observable<OrderCar> orderCarDetails(String accnoTrId);

    /**
     * 充电详情
     * @param serviceOrderIds 充电订单ID
     */
    Observable<Order> chargeOrderDtl(String serviceOrderIds);

    /**
     * 订单取消
     * @param accnoTrId 订单ID
     */
    Observable<Order> orderCancel(String accnoTrId);

    /**
     * 接单
     */
    Observable<Order> receiveOrder(String carBsId);

    /**
     * 我的托车单列表
     * @param userType 用户类型
     * @param lng 经度
     * @param lat 纬度
     * @param page 第几页
     * @param rows 一页条数
     */
    Observable<Order> myDeliverOrder(String userType,
                                   String lng,
                                   String lat,
                                   int page,
                                   int rows);

    /**
     * 订单评价
     * @param accnoTrId 订单ID
     * @param evaluator 评价集合
     */
    Observable<Order> evaluatorOrder(String accnoTrId,
                               String custStsR,
                               String custOpnn,
                               String evaFlNm,
                               List<EvaEntry> evaluator);

    /**
     * 评价详情
     * @param accnoTrId 订单ID
     */
    Observable<Evaluator> evaDtlOrder(String accnoTrId, String type,
                                    String lng, int page, int rows);
}
