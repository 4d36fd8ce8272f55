/*
 * Holds the parameters of many order operations and turns them into one UseCase per operation,
 * each bound under its own name such as "orders" or "receiveOrder". Every provider method reads
 * just the subset of fields its use case takes, combined with the injected order repository,
 * executor and thread. The constructors fill different subsets: one sets a single string, one sets
 * user, status and paging values, and one sets charter criteria with paging. Any field the chosen
 * constructor leaves alone reaches the use case as null or 0.
 */
package com.selmenix.electriccars.injection.usecase;

import com.selmenix.domain.entry.EvaEntry;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.interactor.ArriveConfirm;
import com.selmenix.domain.interactor.CancelOrder;
import com.selmenix.domain.interactor.ChargeOrderDtl;
import com.selmenix.domain.interactor.CharterOrders;
import com.selmenix.domain.interactor.DeliverOrder;
import com.selmenix.domain.interactor.DeliverOrderDtl;
import com.selmenix.domain.interactor.EvaluatorOrder;
import com.selmenix.domain.interactor.GetEvaDtlOrder;
import com.selmenix.domain.interactor.GetOrders;
import com.selmenix.domain.interactor.MyDeliverOrder;
import com.selmenix.domain.interactor.OrderCarDetails;
import com.selmenix.domain.interactor.ReceiveOrder;
import com.selmenix.domain.interactor.SendConfirm;
import com.selmenix.domain.interactor.SubmitCarOrder;
import com.selmenix.domain.interactor.SubmitChargeOrder;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.domain.repository.OrderRepository;
import com.selmenix.electriccars.di.ComponentScope;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@Module
public class OrderModule {
    /**
     * Each provider reads only the strings its use case needs. A string not assigned by the chosen
     * constructor is passed on as null.
     */
    private String orderStatus,orderType,deliverStatus,carNo,pickupAddress,
        returnAddress,returnTime,rentDays,contactName,
        contactPhone,remark,insurance,couponCode,chargeAmount,
        chargeTime, charterStart, charterEnd, charterCity, charterCarType,
        deliverAddress, deliverContact, deliverCity,deliverDate, deliverTime,
        deliverCarNo, deliverDriver, deliverPhone, deliverFee, deliverDeposit,
        deliverRemark, deliverCoupon, deliverInsurance, evaContent, evaScore, evaTags, evaluationId;
    /**
     * The only int among the submission values. It goes only to SubmitCarOrder, sitting between
     * pickupAddress and returnAddress.
     */
    private int pickupTime;
    /**
     * route and returnRoute are read only by getDeliverOrder.
     */
    private List<MapPosition> route, returnRoute;
    /**
     * Read only by getEvaluatorOrder.
     */
    private List<EvaEntry> evaEntries;
    /**
     * The single string taken by most providers below. It is also the first value for GetOrders,
     * MyDeliverOrder, EvaluatorOrder and GetEvaDtlOrder.
     */
    private String userId;
    /**
     * pageNo and pageSize default to 0 when the chosen constructor does not set them.
     */
    private int pageNo;
    private int pageSize;

    /**
     * Leaves every field null or 0.
     */
    public OrderModule() {}

    /**
     * This fits the providers that take only userId: cancel, receive, deliver detail, car details,
     * charge detail, arrive confirm and send confirm.
     */
    public OrderModule(String userId) {
        this.userId = userId;
    }

    /**
     * For example, new OrderModule("u1", "1", "2", 1, 20) makes getMyDeliverOrder build
     * MyDeliverOrder(executor, thread, repository, "u1", "1", "2", 1, 20).
     */
    public OrderModule(String userId, String orderStatus, String deliverStatus, int pageNo, int pageSize) {
        this.userId = userId;
        this.orderStatus = orderStatus;
        this.deliverStatus = deliverStatus;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    /**
     * The assignments run in a different order from the parameters, but each value still lands in
     * its own field. getCharterOrders then passes start, end, city and car type in parameter
     * order.
     */
    public OrderModule(String charterStart, String charterEnd, String charterCity, String charterCarType, int pageNo, int pageSize) {
        this.charterStart = charterStart;
        this.charterEnd = charterEnd;
        this.charterCarType = charterCarType;
        this.charterCity = charterCity;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @ComponentScope
    @Provides
    @Named("orders")
    public UseCase getOrders(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // Besides userId and orderStatus, this also passes orderType and the paging values.
        // deliverStatus is not passed.
        return new GetOrders(executor,thread,orderRepository,userId,orderStatus,orderType,pageNo,pageSize);

    }

    @ComponentScope
    @Provides
    @Named("submitOrder")
    public UseCase submitOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread){
        // The argument order must match the SubmitCarOrder constructor, with pickupTime placed as
        // the int third value after carNo.
        return new SubmitCarOrder(executor,thread,orderRepository,carNo,pickupAddress,pickupTime,returnAddress,
                returnTime,rentDays,contactName,contactPhone,remark,insurance,couponCode);
    }

    @ComponentScope
    @Provides
    @Named("submitChargeOrder")
    public UseCase submitChargeOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread){
        // This reuses carNo and returnAddress, the same fields SubmitCarOrder reads, alongside the
        // charge amount and time.
        return new SubmitChargeOrder(executor,thread,orderRepository,carNo,returnAddress,chargeAmount,chargeTime);
    }

    @ComponentScope
    @Provides
    @Named("orderCancel")
    public UseCase cancelOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // userId is the only parameter beyond the injected dependencies.
        return new CancelOrder(executor,thread,orderRepository, userId);
    }

    @ComponentScope
    @Provides
    @Named("charterOrders")
    public UseCase getCharterOrders(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // All four charter values plus paging come from the six-argument constructor.
        return new CharterOrders(executor,thread,orderRepository,charterStart,charterEnd,charterCity,charterCarType,
                pageNo,pageSize);
    }

    @ComponentScope
    @Provides
    @Named("receiveOrder")
    public UseCase receiveOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread){
        return new ReceiveOrder(executor,thread,orderRepository,userId);
    }

    @ComponentScope
    @Provides
    @Named("myDeliverOrder")
    public UseCase getMyDeliverOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // Exactly the five values the five-argument constructor sets, in the same order.
        return new MyDeliverOrder(executor,thread,orderRepository,userId, orderStatus, deliverStatus, pageNo, pageSize);
    }

    @ComponentScope
    @Provides
    @Named("deliverOrderDtl")
    public UseCase getDeliverOrderDtl(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        return new DeliverOrderDtl(executor,thread,orderRepository,userId);
    }

    @ComponentScope
    @Provides
    @Named("deliverOrder")
    public UseCase getDeliverOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // Sixteen values in a fixed positional order: thirteen deliver strings followed by the two
        // route lists. Reordering fields here would silently swap arguments of the same type.
        return new DeliverOrder(executor,thread,orderRepository,deliverAddress, deliverContact, deliverCity,
                deliverDate, deliverTime, deliverCarNo, deliverDriver,deliverPhone, deliverFee,
                deliverDeposit, deliverRemark, deliverCoupon, deliverInsurance, route, returnRoute);
    }

    @ComponentScope
    @Provides
    @Named("orderCarDetails")
    public UseCase getOrderCarDetails(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        return new OrderCarDetails(executor,thread,orderRepository,userId);
    }

    @ComponentScope
    @Provides
    @Named("chargeOrderDtl")
    public UseCase getChargeOrderDtl(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        return new ChargeOrderDtl(executor,thread,orderRepository,userId);
    }

    @ComponentScope
    @Provides
    @Named("arriveConfirm")
    public UseCase getArriveConfirm(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // Like the other userId-only providers, this differs from them only in which use case
        // class it creates.
        return new ArriveConfirm(executor,thread,orderRepository,userId);
    }

    @ComponentScope
    @Provides
    @Named("sendConfirm")
    public UseCase getSendConfirm(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        return new SendConfirm(executor,thread,orderRepository,userId);
    }

    @ComponentScope
    @Provides
    @Named("evaluatorOrder")
    public UseCase getEvaluatorOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // Passes userId and three evaluation strings, followed by the entry list.
        return new EvaluatorOrder(executor,thread,orderRepository,userId, evaContent, evaScore, evaTags, evaEntries);
    }

    @ComponentScope
    @Provides
    @Named("getEvaDtlOrder")
    public UseCase getEvaDtlOrder(OrderRepository orderRepository, ThreadExecutor executor, PostExecutionThread thread) {
        // evaContent is shared with getEvaluatorOrder. Here it follows evaluationId and precedes
        // the paging values.
        return new GetEvaDtlOrder(executor,thread,orderRepository,userId, evaluationId, evaContent, pageNo, pageSize);
    }
}
