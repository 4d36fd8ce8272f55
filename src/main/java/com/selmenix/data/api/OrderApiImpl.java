/*
 * Implements OrderApi over one ApiServiceImpl. Most methods forward their arguments by position to
 * an endpoint, often one with another name, such as confirmArrive to confirmArrival. Three methods
 * shape the data first. submitChargeOrder adds a null argument, while evaluateOrder and
 * deliverOrder turn lists into JSON strings held in single-entry maps. Parameter names differ from
 * OrderApi's, so only position links the two.
 */
package com.selmenix.data.api;

import com.google.gson.Gson;
import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.data.entity.EvaluatorEntity;
import com.selmenix.data.entity.OrderCarEntity;
import com.selmenix.data.entity.OrderEntity;
import com.selmenix.data.net.ApiServiceImpl;
import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.entry.MapPosition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OrderApiImpl implements OrderApi {

  private final ApiServiceImpl service;

  /**
   * Package-private; OrderApiProvider builds it around a fresh ApiServiceImpl.
   */
  OrderApiImpl(ApiServiceImpl service) {
    this.service = service;
  }

  /**
   * The four values shift around the inserted null: (a, b, c, d) reaches createChargeOrder as (a,
   * b, null, c, d).
   */
  @Override
  public Observable<OrderEntity> submitChargeOrder(String applyMode, String equipId, String tariffType,
      String planChargeAmt) {
    // The order is placed by gun (equipId); no QR code goes with it, so that field is left out.
    return this.service.createChargeOrder(applyMode, equipId, null, tariffType, planChargeAmt);
  }

  /**
   * All eleven values, including the int in third place, reach createRentOrder unchanged and in
   * order.
   */
  @Override
  public Observable<OrderEntity> submitOrder(String electricCarSoc, String orderType, int payType,
      String estkVersion, String apiName, String code, String pageSize, String orderId,
      String orderSource, String mobileNo, String userName) {
    return this.service
        .createRentOrder(electricCarSoc, orderType, payType, estkVersion, apiName, code, pageSize,
            orderId, orderSource, mobileNo, userName);
  }

  @Override
  public Observable<OrderEntity> getOrder(String numberNo) {
    return this.service.getOrder(numberNo);
  }

  /**
   * The three strings and two ints reach getOrders in the order received.
   */
  @Override
  public Observable<OrderEntity> getOrders(String accountNo, String userNo, String billNo, int pageNo,
      int pageSize) {
    return this.service.getOrders(accountNo, userNo, billNo, pageNo, pageSize);
  }

  @Override
  public Observable<OrderEntity> getCharterOrders(String billNo, String status, String pageNum,
      String type, int apiName, int code) {
    return this.service.getCharterOrders(billNo, status, pageNum, type, apiName, code);
  }

  @Override
  public Observable<OrderEntity> receiveOrder(String orderNo) {
    return this.service.receiveOrder(orderNo);
  }

  @Override
  public Observable<OrderEntity> cancelOrder(String orderNo) {
    return this.service.cancelOrder(orderNo);
  }

  @Override
  public Observable<OrderEntity> evaluateOrder(String numberNo, String apiName, String code,
      String pageSize, List<EvaEntry> eva) {
    // A new Gson is made on each call, though only the non-empty branch uses it.
    Gson gson = new Gson();
    Observable<OrderEntity> result;
    // A null or empty list goes through evaluateOrderWithItemList with an empty string, so the
    // service never receives an orderEvaItemList field holding an empty array.
    if (null == eva || eva.size() == 0) {
      result = this.service
          .evaluateOrderWithItemList(numberNo, apiName, code, pageSize, "");
    } else {
      Map<String, String> listFields = new HashMap<>();
      // The whole list becomes one JSON array string under orderEvaItemList. For example, two
      // EvaEntry items give one field whose value is a two-element array.
      listFields.put("orderEvaItemList", gson.toJson(eva));
      result = this.service
          .evaluateOrder(numberNo, apiName, code, pageSize, listFields);
    }
    return result;
  }

  @Override
  public Observable<DeliverOrderEntity> getDeliverOrderDetail(String apiName) {
    return this.service.getDeliverOrderDetail(apiName);
  }

  @Override
  public Observable<OrderEntity> getMyDeliverOrders(String apiName, String pageSize, String code,
      int stateName, int zoneName) {
    return this.service.getMyDeliverOrders(apiName, pageSize, code, stateName, zoneName);
  }

  /**
   * Reads from getEvaluations, the only endpoint in this class whose result is an EvaluatorEntity.
   */
  @Override
  public Observable<EvaluatorEntity> getEvaluatorOrders(String evaluatorList, String numberNo,
      String apiName, int code, int pageSize) {
    return this.service.getEvaluations(evaluatorList, numberNo, apiName, code, pageSize);
  }

  /**
   * Car details come from the rent order detail endpoint, typed as OrderCarEntity.
   */
  @Override
  public Observable<OrderCarEntity> getOrderCarDetails(String pageSize) {
    return this.service.getRentOrderDetail(pageSize);
  }

  @Override
  public Observable<OrderEntity> getChargeOrderDetail(String pageSize) {
    return this.service.getChargeOrderDetail(pageSize);
  }

  /**
   * confirmArrive maps to confirmArrival, passing its one string unchanged.
   */
  @Override
  public Observable<OrderEntity> confirmArrive(String code) {
    return this.service.confirmArrival(code);
  }

  @Override
  public Observable<OrderEntity> confirmSend(String updateFrequencyInfo) {
    return this.service.confirmSend(updateFrequencyInfo);
  }

  /**
   * The fourteen strings pass through in order, and each MapPosition list is serialized on its own
   * into a single-entry map.
   */
  @Override
  public Observable<OrderEntity> deliverOrder(String entId, String type, String acountNo, String acountNo2,
      String userId, String userId2, String owner, String orgcode, String orgcode2, String orgcode3,
      String orgcode4, String orgcode5, String orgcode6, String orgcode7,
      List<MapPosition> stations, List<MapPosition> guns) {
    Gson gson = new Gson();
    Map<String, String> stationsObj = new HashMap<>();
    // There is no empty check here: Gson writes a null list as the text null and an empty one as
    // [].
    stationsObj.put("lineList", gson.toJson(stations));
    Map<String, String> gunsObj = new HashMap<>();
    // The guns list is serialized the same way under prcChargeDetList and goes to
    // createDeliverOrder after the stations map.
    gunsObj.put("prcChargeDetList", gson.toJson(guns));
    return this.service.createDeliverOrder(entId, type, acountNo, acountNo2, userId, userId2, owner,
        orgcode, orgcode2, orgcode3, orgcode4, orgcode5, orgcode6, orgcode7, stationsObj, gunsObj);
  }
}
