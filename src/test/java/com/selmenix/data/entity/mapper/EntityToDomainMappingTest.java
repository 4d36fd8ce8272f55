/*
 * Parses literal JSON replies with Gson into the entity classes and checks that each mapper
 * carries the values through to the domain objects. Nested lists are covered, including payment
 * channel objects, bank lists, task lists and line lists. The tests also check that an absent list
 * becomes an empty list rather than null, and that a null entity maps to null.
 */
package com.selmenix.data.entity.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selmenix.data.entity.*;
import com.selmenix.domain.*;

import org.junit.Test;

/**
 * Replies as the server sends them (JSON read into the entities) reach the domain objects the
 * screens read.
 */
public class EntityToDomainMappingTest {

    /**
     * Gson's fromJson reads leniently, so the test strings can use unquoted names and
     * single-quoted values.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void orderListsAndDeliverLinesAreCopiedAndMissingListsBecomeEmpty() {
        OrderEntityDataMapper orders = new OrderEntityDataMapper();
        Order order = orders.transform(json("{ret:200,orderNo:'O1',orderList:[{orderNo:'O1',orderTBal:'88.5',"
                + "lineList:[{address:'A',lat:'30.1'},{address:'B'}]},{orderNo:'O2'}]}", OrderEntity.class));
        assertEquals(200, order.getRet());
        assertEquals("88.5", order.getOrderList().get(0).getOrderTBal());
        assertEquals("B", order.getOrderList().get(0).getLineList().get(1).getAddress());
        assertEquals("30.1", order.getOrderList().get(0).getLineList().get(0).getLat());
        // The second order has no lineList, and the mapper must still hand back an empty list.
        assertTrue(order.getOrderList().get(1).getLineList().isEmpty());
        // An entity with no orderList at all must also map to an empty list.
        assertTrue(orders.transform(new OrderEntity()).getOrderList().isEmpty());
        // The cast selects the overload of transform that takes an OrderEntity.
        assertNull(orders.transform((OrderEntity) null));

        DeliverOrderEntityDataMapper delivers = new DeliverOrderEntityDataMapper();
        DeliverOrder deliver = delivers.transform(json("{deliverStatus:'03',arriveTel:'139',"
                + "lineList:[{address:'S'},{address:'E'}]}", DeliverOrderEntity.class));
        assertEquals("139", deliver.getArriveTel());
        assertEquals("E", deliver.getLineList().get(1).getAddress());
        assertTrue(delivers.transform(new DeliverOrderEntity()).getLineList().isEmpty());
    }

    @Test
    public void copiedRepliesKeepNestedPaymentTaskRiskAndChargeDetails() {
        Pay pay = new PayEntityDataMapper().transform(json("{orderResultAlipay:'app_id=1',"
                + "orderResultWeixin:{packageX:'Sign=WXPay'},orderResultUnion:{tn:'T9'},"
                + "queryList:[{payAmount:12.5,bankList:[{transactionChannelName:'支付宝'}]}]}", PayEntity.class));
        assertEquals("app_id=1", pay.getOrderResultAlipay());
        assertEquals("Sign=WXPay", pay.getOrderResultWeixin().getPackageX());
        assertEquals("T9", pay.getOrderResultUnion().getTn());
        // A delta of 0.0 requires exact equality, which 12.5 allows because it is exactly
        // representable as a double.
        assertEquals(12.5, pay.getQueryList().get(0).getPayAmount(), 0.0);
        assertEquals("支付宝", pay.getQueryList().get(0).getBankList().get(0).getTransactionChannelName());

        ChargeTask task = new ChargeTaskEntityDataMapper().transform(json(
                "{trolleyTaskList:[{trolleyStatus:'02',exeMobile:'137'}]}", ChargeTaskEntity.class));
        assertEquals("137", task.getTrolleyTaskList().get(0).getExeMobile());

        Safe safe = new SafeEntityDataMapper().transform(json(
                "{queryList:[{safeStatusName:'待受理'}]}", SafeEntity.class));
        assertEquals("待受理", safe.getQueryList().get(0).getSafeStatusName());

        // transformOrderCar maps the charge-detail lists that the plain transform check above does
        // not check.
        Order charge = new OrderEntityDataMapper().transformOrderCar(json("{orderTBal:'6.00',"
                + "orderChargeList:[{chargePq:'3.2'}],prcChargeDetList:[{itemName:'电费'}]}", OrderEntity.class));
        assertEquals("6.00", charge.getOrderTBal());
        assertEquals("3.2", charge.getOrderChargeList().get(0).getChargePq());
        assertEquals("电费", charge.getPrcChargeDetList().get(0).getItemName());
    }
}
