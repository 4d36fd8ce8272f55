package com.selmenix.data.entity.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selmenix.data.entity.ChargeTaskEntity;
import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.data.entity.OrderEntity;
import com.selmenix.data.entity.PayEntity;
import com.selmenix.data.entity.SafeEntity;
import com.selmenix.domain.ChargeTask;
import com.selmenix.domain.DeliverOrder;
import com.selmenix.domain.Order;
import com.selmenix.domain.Pay;
import com.selmenix.domain.Safe;

import org.junit.Test;

/**
 * Replies as the server sends them (JSON read into the entities) reach the domain objects the
 * screens read.
 */
public class EntityToDomainMappingTest {

    private static final Gson GSON = new Gson();

    @Test
    public void orderListsAndDeliverLinesAreCopiedAndMissingListsBecomeEmpty() {
        OrderEntity entity = GSON.fromJson("{ret:200,msg:'ok',orderNo:'O1',payMoney:'0',"
                + "orderList:[{orderNo:'O1',orderType:'04',orderTBal:'88.5',distance:'1200',"
                + "lineList:[{sort:'1',address:'A',lat:'30.1',lon:'120.1'},{sort:'2',address:'B'}]},"
                + "{orderNo:'O2'}]}", OrderEntity.class);
        OrderEntityDataMapper orderMapper = new OrderEntityDataMapper();
        Order order = orderMapper.transform(entity);
        assertEquals(200, order.getRet());
        assertEquals("0", order.getPayMoney());
        Order.OrderListBean first = order.getOrderList().get(0);
        assertEquals("88.5", first.getOrderTBal());
        assertEquals("1200", first.getDistance());
        assertEquals("B", first.getLineList().get(1).getAddress());
        assertEquals("30.1", first.getLineList().get(0).getLat());
        assertTrue(order.getOrderList().get(1).getLineList().isEmpty());
        assertTrue(orderMapper.transform(new OrderEntity()).getOrderList().isEmpty());
        assertNull(orderMapper.transform((OrderEntity) null));

        DeliverOrderEntity deliver = GSON.fromJson("{ret:200,orderNo:'D1',deliverStatus:'03',"
                + "arriveTel:'13900000000',lineList:[{address:'S',lon:'120'},{address:'E'}]}",
                DeliverOrderEntity.class);
        DeliverOrderEntityDataMapper deliverMapper = new DeliverOrderEntityDataMapper();
        DeliverOrder dOrder = deliverMapper.transform(deliver);
        assertEquals("03", dOrder.getDeliverStatus());
        assertEquals("13900000000", dOrder.getArriveTel());
        assertEquals("E", dOrder.getLineList().get(1).getAddress());
        assertTrue(deliverMapper.transform(new DeliverOrderEntity()).getLineList().isEmpty());
    }

    @Test
    public void copiedRepliesKeepNestedPaymentTaskRiskAndChargeDetails() {
        PayEntity payEntity = GSON.fromJson("{ret:200,orderNo:'P1',orderResultAlipay:'app_id=1&sign=x',"
                + "orderResultWeixin:{prepayid:'wx1',packageX:'Sign=WXPay',timestamp:'1700000000'},"
                + "orderResultUnion:{tn:'T9',accessType:'0'},"
                + "queryList:[{orderNoX:'O7',payAmount:12.5,bankList:[{transactionChannelName:'支付宝'}]}]}",
                PayEntity.class);
        Pay pay = new PayEntityDataMapper().transform(payEntity);
        assertEquals("app_id=1&sign=x", pay.getOrderResultAlipay());
        assertEquals("Sign=WXPay", pay.getOrderResultWeixin().getPackageX());
        assertEquals("T9", pay.getOrderResultUnion().getTn());
        assertEquals(12.5, pay.getQueryList().get(0).getPayAmount(), 0.0);
        assertEquals("支付宝", pay.getQueryList().get(0).getBankList().get(0).getTransactionChannelName());

        ChargeTask task = new ChargeTaskEntityDataMapper().transform(GSON.fromJson("{ret:200,taskNo:'RW1',"
                + "trolleyTaskList:[{taskNo:'RW1',trolleyStatus:'02',exeMobile:'13700000000',lat:'30'}]}",
                ChargeTaskEntity.class));
        assertEquals("13700000000", task.getTrolleyTaskList().get(0).getExeMobile());
        assertEquals("02", task.getTrolleyTaskList().get(0).getTrolleyStatus());

        Safe safe = new SafeEntityDataMapper().transform(GSON.fromJson(
                "{ret:200,queryList:[{taskNo:'S1',safeStatusName:'待受理',safeRemark:'爆胎'}]}", SafeEntity.class));
        assertEquals("待受理", safe.getQueryList().get(0).getSafeStatusName());
        assertEquals("爆胎", safe.getQueryList().get(0).getSafeRemark());

        Order charge = new OrderEntityDataMapper().transformOrderCar(GSON.fromJson("{ret:200,orderNo:'C1',"
                + "orderTBal:'6.00',orderChargeList:[{gunNo:'G1',chargePq:'3.2',stationName:'站'}],"
                + "prcChargeDetList:[{itemName:'电费',amount:'5.00'}]}", OrderEntity.class));
        assertEquals("6.00", charge.getOrderTBal());
        assertEquals("3.2", charge.getOrderChargeList().get(0).getChargePq());
        assertEquals("电费", charge.getPrcChargeDetList().get(0).getItemName());
        assertNull(new PayEntityDataMapper().transform(null));
    }
}
