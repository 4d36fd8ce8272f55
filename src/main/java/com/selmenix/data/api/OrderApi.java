package com.selmenix.data.api;

import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.data.entity.EvaluatorEntity;
import com.selmenix.data.entity.OrderCarEntity;
import com.selmenix.data.entity.OrderEntity;
import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.entry.MapPosition;

import java.util.List;

import rx.Observable;

/**
 * Order calls. Implementations forward arguments by position, so the order of parameters matters
 * more than their names here.
 */
public interface OrderApi {

  Observable<OrderEntity> cancelOrder(String code, String pageSize, String acountNo, String apiName);

  Observable<OrderEntity> createOrder(String code, String pageSize, int pageNo, String acountNo,
      String apiName, String pageSize2, String code2, String waste, String userNo,
      String pageSize3, String result);

  Observable<OrderEntity> getOrder(String orderNo);

  Observable<OrderEntity> listOrders(String code, String betweenTime, String pageSize, int apiName,
      int acountNo);

  Observable<OrderEntity> listOrdersByState(String code, String certificateType, String orderAmt, String txnAmt,
      int acountNo, int apiName);


  Observable<OrderEntity> getOrderDetail(String orderNo);

  /**
   * A null or empty evaluation list is accepted; OrderApiImpl then sends an empty string through a
   * separate service call.
   */
  Observable<OrderEntity> evaluateOrder(String score, String waste, String pageSize, String code, List<EvaEntry> bmtTotalpower);

  Observable<DeliverOrderEntity> getDeliverOrder(String elecNo);

  Observable<OrderEntity> listRecentOrders(String pageSize, String code, String acountNo, int pageNo, int pageSize2);

  Observable<EvaluatorEntity> listEvaluators(String code, String startTime, String userNo,
      int apiName, int acountNo);

  Observable<OrderCarEntity> getOrderCar(String userNo);

  Observable<OrderEntity> startOrder(String userNo);

  Observable<OrderEntity> finishOrder(String userNo);

  Observable<OrderEntity> confirmOrder(String packageName);

  /**
   * Pass the two position lists as objects; OrderApiImpl serializes each one to JSON itself.
   */
  Observable<OrderEntity> submitOrder(String elecNo, String elecNo2, String userId, String scanId,
      String riskType, String entId, String acountNo, String userId2, String owner, String orgcode, String orgcode2,
      String orgcode3, String orgcode4, String orgcode5, List<MapPosition> lineList, List<MapPosition> prcChargeDetList);
}
