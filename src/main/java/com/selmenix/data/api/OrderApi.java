/*
 * Declares the order calls, from creating charge and rent orders through fetching, listing,
 * receiving, cancelling, evaluating and delivering them. Every call returns an Observable. Most
 * carry an OrderEntity, while delivery detail, evaluator lists and car details use their own
 * entity types. OrderApiImpl implements the interface, sending its list arguments as JSON form
 * fields.
 */
package com.selmenix.data.api;

import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.data.entity.EvaluatorEntity;
import com.selmenix.data.entity.OrderCarEntity;
import com.selmenix.data.entity.OrderEntity;
import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.entry.MapPosition;

import java.util.List;

import rx.Observable;

public interface OrderApi {

  /**
   * OrderApiImpl passes these four values to createChargeOrder with a null inserted as the third
   * argument.
   */
  Observable<OrderEntity> submitChargeOrder(String code, String pageSize, String acountNo, String apiName);

  /**
   * Takes ten strings plus one int, which sits in the third position.
   */
  Observable<OrderEntity> submitOrder(String code, String pageSize, int pageNo, String acountNo,
      String apiName, String pageSize2, String code2, String waste, String userNo,
      String pageSize3, String result);

  Observable<OrderEntity> getOrder(String orderNo);

  Observable<OrderEntity> getOrders(String code, String betweenTime, String pageSize, int apiName,
      int acountNo);

  Observable<OrderEntity> getCharterOrders(String code, String certificateType, String orderAmt, String txnAmt,
      int acountNo, int apiName);


  Observable<OrderEntity> receiveOrder(String orderNo);

  Observable<OrderEntity> cancelOrder(String orderNo);

  /**
   * OrderApiImpl accepts a null or empty EvaEntry list; otherwise the list is sent as JSON under
   * orderEvaItemList.
   */
  Observable<OrderEntity> evaluateOrder(String score, String waste, String pageSize, String code, List<EvaEntry> bmtTotalpower);

  Observable<DeliverOrderEntity> getDeliverOrderDetail(String elecNo);

  Observable<OrderEntity> getMyDeliverOrders(String pageSize, String code, String acountNo, int pageNo, int pageSize2);

  Observable<EvaluatorEntity> getEvaluatorOrders(String code, String startTime, String userNo,
      int apiName, int acountNo);

  Observable<OrderCarEntity> getOrderCarDetails(String userNo);

  Observable<OrderEntity> getChargeOrderDetail(String userNo);

  Observable<OrderEntity> confirmArrive(String userNo);

  Observable<OrderEntity> confirmSend(String packageName);

  /**
   * Takes fourteen strings and two MapPosition lists; the lists are sent as JSON under lineList
   * and prcChargeDetList.
   */
  Observable<OrderEntity> deliverOrder(String elecNo, String elecNo2, String userId, String scanId,
      String riskType, String entId, String acountNo, String userId2, String owner, String orgcode, String orgcode2,
      String orgcode3, String orgcode4, String orgcode5, List<MapPosition> lineList, List<MapPosition> prcChargeDetList);
}
