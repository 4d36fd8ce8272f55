package com.selmenix.data.api;

import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.data.entity.EvaluatorEntity;
import com.selmenix.data.entity.OrderCarEntity;
import com.selmenix.data.entity.OrderEntity;
import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.entry.MapPosition;

import java.util.List;

import rx.c_2;

/**
 * Order calls. Implementations forward arguments by position, so the order of parameters matters
 * more than their names here.
 */
public interface OrderApi {

  c_2<OrderEntity> cancelOrder(String code, String pageSize, String acountNo, String apiName);

  c_2<OrderEntity> createOrder(String code, String pageSize, int pageNo, String acountNo,
      String apiName, String pageSize2, String code2, String waste, String userNo,
      String pageSize3, String result);

  c_2<OrderEntity> getOrder(String orderNo);

  c_2<OrderEntity> listOrders(String code, String betweenTime, String pageSize, int apiName,
      int acountNo);

  c_2<OrderEntity> listOrdersByState(String code, String certificateType, String orderAmt, String txnAmt,
      int acountNo, int apiName);


  c_2<OrderEntity> getOrderDetail(String orderNo);

  /**
   * A null or empty evaluation list is accepted; OrderApiImpl then sends an empty string through a
   * separate service call.
   */
  c_2<OrderEntity> evaluateOrder(String score, String waste, String pageSize, String code, List<EvaEntry> bmtTotalpower);

  c_2<DeliverOrderEntity> getDeliverOrder(String elecNo);

  c_2<OrderEntity> listRecentOrders(String pageSize, String code, String acountNo, int pageNo, int pageSize2);

  c_2<EvaluatorEntity> listEvaluators(String code, String startTime, String userNo,
      int apiName, int acountNo);

  c_2<OrderCarEntity> getOrderCar(String userNo);

  c_2<OrderEntity> startOrder(String userNo);

  c_2<OrderEntity> finishOrder(String userNo);

  c_2<OrderEntity> confirmOrder(String packageName);

  /**
   * Pass the two position lists as objects; OrderApiImpl serializes each one to JSON itself.
   */
  c_2<OrderEntity> submitOrder(String elecNo, String elecNo2, String userId, String scanId,
      String riskType, String entId, String acountNo, String userId2, String owner, String orgcode, String orgcode2,
      String orgcode3, String orgcode4, String orgcode5, List<MapPosition> lineList, List<MapPosition> prcChargeDetList);
}
