/*
 * Implements OrderRepository on top of OrderApiProvider. Every method builds the API with
 * createApi, sends one request with its arguments in the same order, and maps the returned stream
 * through a Func1 transformer that wraps one of three injected mappers. deliverOderDtl uses the
 * deliver-order mapper, evaDtlOrder uses the evaluator mapper, and every other method uses the
 * order mapper. The transformers are raw Func1, so the element type each method declares depends
 * on what the matching mapper method returns, not on a compile-time check.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.DeliverOrderEntityDataMapper;
import com.selmenix.data.entity.mapper.EvaluatorEntityDataMapper;
import com.selmenix.data.entity.mapper.OrderEntityDataMapper;
import com.selmenix.data.api.OrderApiProvider;
import com.selmenix.domain.DeliverOrder;
import com.selmenix.domain.Evaluator;
import com.selmenix.domain.Order;
import com.selmenix.domain.OrderCar;
import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.repository.OrderRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Path;

import rx.Observable;

/**
 * 订单库信息类
 */
@Singleton
public class OrderRepositoryImpl implements OrderRepository {

    /**
     * Source of the API object. createApi is called again for each request rather than cached
     * here.
     */
    private final OrderApiProvider service;
    /**
     * Shared by all the order transformers, including those for the car detail and charge detail
     * calls.
     */
    private final OrderEntityDataMapper orderMapper;
    private final EvaluatorEntityDataMapper evaluatorMapper;
    private final DeliverOrderEntityDataMapper deliverOrderMapper;

    @Inject
    public OrderRepositoryImpl(OrderApiProvider service,
            OrderEntityDataMapper orderMapper,
            EvaluatorEntityDataMapper evaluatorMapper,
            DeliverOrderEntityDataMapper deliverOrderMapper) {
        this.service = service;
        this.orderMapper = orderMapper;
        this.evaluatorMapper = evaluatorMapper;
        this.deliverOrderMapper = deliverOrderMapper;
    }

    @Override
    public Observable<Order> orders(String token, String status, String orderBillStatus, int fromRow, int pageSize) {
        // Paging is by row offset (fromRow) and page size, both forwarded unchanged.
        return service.createApi().getOrders(token, status, orderBillStatus, fromRow, pageSize).map(OrderEntityTransformer.create(orderMapper));
    }

    @Override
    public Observable<Order> submitOrder(String token, String contractId,int vehicleDueStart,
            String operAddrsProvince,String operAddrsCity,
            String operAddrsArea,String operAddr,
            String destProvince,String destCity,String destArea,
            String destAddr) {
        // Arguments are passed by position. The province, city, area and address values for the
        // operating and destination locations must stay in this order to match submitOrder.
        return service.createApi().submitOrder(token,contractId,vehicleDueStart,operAddrsProvince,operAddrsCity,
                operAddrsArea,operAddr,destProvince,destCity,destArea,destAddr).map(SubmitOrderTransformer.create(orderMapper));
    }

    @Override
    public Observable<Order> submitChargeOrder(String token, String salesOderId, String payMoney, String payWay) {
        return service.createApi().submitChargeOrder(token, salesOderId, payMoney, payWay).map(ChargeOrderTransformer.create(orderMapper));
    }

    @Override
    public Observable<Order> orderCancel(String orderId) {
        // Needs only the order id; no token is sent with this request.
        return service.createApi().cancelOrder(orderId).map(OrderCancelTransformer.create(orderMapper));
    }

    @Override
    public Observable<Order> charterOders(String token, String contractId,String vehicleDueStart,String vehicleDueEnd, int fromRow, int pageSize) {
        // Here the date range arrives as strings and is forwarded as is, together with the row
        // offset and page size.
        return service.createApi().getCharterOrders(token,contractId,vehicleDueStart,vehicleDueEnd, fromRow, pageSize).map(CharterOrderTransformer.create(orderMapper));
    }

    @Override
    public Observable<Order> receiveOrder(String salesOderId) {
        return service.createApi().receiveOrder(salesOderId).map(ReceiveOrderTransformer.create(orderMapper));

    }

    @Override
    public Observable<Order> myDeliverOrder(@Path("orderNo") String distributionId, @Path("orderStatus") String status, @Path("deliverStatus") String ordStatus,
                                     @Path("pageNum") int fromRow,@Path("totalNum") int pageSize) {
        // The values reach getMyDeliverOrders purely by position: distributionId, status,
        // ordStatus, fromRow, pageSize.
        return service.createApi().getMyDeliverOrders(distributionId, status, ordStatus, fromRow, pageSize).map(MyDeliverOrderTransformer.create(orderMapper));

    }

    @Override
    public Observable<DeliverOrder> deliverOderDtl(String salesOderId) {
        // The only call mapped with the deliver-order mapper, which is why it emits DeliverOrder
        // items.
        return service.createApi().getDeliverOrderDetail(salesOderId).map(DeliverOrderEntityTransformer.create(deliverOrderMapper));
    }

    @Override
    public Observable<Order> deliverOrder(String distributionId, String driver, String driverIdCard, String driverMobile,
                                   String carpn,String carWeightId, String wighProvince, String wighCity, String wighArea, String wighAddr,
                                   String unloadProvince, String unloadCity, String unloadArea, String unloadAddr,
                                   List<MapPosition> wighcoordDto, List<MapPosition> loadcoordDto) {
        // The two coordinate lists are handed to the API unchanged, after the weigh and unload
        // address parts, which keep their parameter order.
        return service.createApi().deliverOrder(distributionId, driver, driverIdCard, driverMobile,
                carpn, carWeightId, wighProvince, wighCity, wighArea, wighAddr,
                unloadProvince, unloadCity, unloadArea, unloadAddr,
                wighcoordDto, loadcoordDto).map(DeliverOrderTransformer.create(orderMapper));
    }

    @Override
    public Observable<OrderCar> orderCarDetails(String loadOrderId) {
        // Car details still go through the order mapper, by way of OrderCarEntityTransformer.
        return service.createApi().getOrderCarDetails(loadOrderId).map(OrderCarEntityTransformer.create(orderMapper));
    }

    @Override
    public Observable<Order> chargeOrderDtl(String billid) {
        // Here the order mapper's transformOrderCar is used instead of transform, through
        // OrderToOrderCarTransformer.
        return service.createApi().getChargeOrderDetail(billid).map(OrderToOrderCarTransformer.create(orderMapper));
    }

    @Override
    public Observable<Order> deliverArriveConfirm(String distributionId) {
        // Arrival confirmation and the send confirmation below take the same distribution id and
        // differ only in the API call and the transformer.
        return service.createApi().confirmArrive(distributionId).map(OrderArriveConfirmTransformer.create(orderMapper));

    }

    @Override
    public Observable<Order> deliverSendConfirm(String distributionId) {
        return service.createApi().confirmSend(distributionId).map(OrderSendConfirmTransformer.create(orderMapper));

    }

    @Override
    public Observable<Order> evaluatorOrder(String token, String resId, String userId, String commentDesc, List<EvaEntry> resList) {
        // resList is forwarded as the list of EvaEntry values, with the comment text passed just
        // before it.
        return service.createApi().evaluateOrder(token, resId, userId, commentDesc, resList).map(EvaluatorOrderTransformer.create(orderMapper));
    }

    @Override
    public Observable<Evaluator> evaDtlOrder(String token, String status, String userId, int fromRow,int pageSize) {
        // The only call that uses the evaluator mapper, so it emits Evaluator items.
        return service.createApi().getEvaluatorOrders(token, status, userId, fromRow, pageSize).map(EvaluatorEntityTransformer.create(evaluatorMapper));

    }
}
