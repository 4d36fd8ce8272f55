/*
 * Converts order entities from the data layer into domain Order and OrderCar objects. The main
 * transform copies top-level fields one by one. It then builds a new domain item for each order
 * list entry, and a new line item for each entry of that entry's line list, so the order list and
 * every line list on the result are fresh ArrayLists. The other two methods copy by writing the
 * source to JSON with Gson and parsing it back as the domain class, so a field carries over only
 * where its serialized name matches. The class holds no state, so one instance can serve every
 * caller.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.OrderCarEntity;
import com.selmenix.data.entity.OrderEntity;
import com.selmenix.domain.Order;
import com.selmenix.domain.OrderCar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单相关实体转换
 * 
 * @category 订单业务
 */
@Singleton
public class OrderEntityDataMapper {
    /**
     * Takes no dependencies, so the injector can build it with no arguments, which is exactly what
     * the generated factory does.
     */
    @Inject
    public OrderEntityDataMapper() {
    }

    /**
     * 我的订单
     * 
     * @param orderEntity
     *            OrderEntity
     * @return Order
     */
    public Order transform(OrderEntity orderEntity) {
        // Stays null when the entity is null, so callers must handle a null result rather than
        // expect an empty Order.
        Order order = null;
        if (orderEntity != null) {
            order = new Order();
            order.setMsg(orderEntity.getMsg());
            order.setRet(orderEntity.getRet());
            order.setExistsUndoAppFlag(orderEntity.getExistsUndoAppFlag());
            order.setOrderNo(orderEntity.getOrderNo());
            order.setOrderStatus(orderEntity.getOrderStatus());
            order.setPayMoney(orderEntity.getPayMoney());
            order.setRentManyFlag(orderEntity.getRentManyFlag());
            order.setDeliverStatus(orderEntity.getDeliverStatus());
            order.setDeliverManyFlag(orderEntity.getDeliverManyFlag());
            order.setChargeStatus(orderEntity.getChargeStatus());

            // OrderList
            List<Order.OrderListBean> orderListBeans = new ArrayList<>();
            // A null order list yields an empty list on the Order, not null; e.g. an entity
            // carrying only ret and msg maps to an Order with zero list items.
            if (orderEntity.getOrderList() != null) {
                for (OrderEntity.OrderListBean orderListBean : orderEntity.getOrderList()) {

                    // Each source item gets a new domain item, so later changes to the domain list
                    // leave the entity's list untouched.
                    Order.OrderListBean bean = new Order.OrderListBean();
                    bean.setApplyTime(orderListBean.getApplyTime());
                    bean.setCustName(orderListBean.getCustName());
                    bean.setMobile(orderListBean.getMobile());
                    bean.setOrderNo(orderListBean.getOrderNo());
                    bean.setDeliverStatusName(orderListBean.getDeliverStatusName());
                    bean.setDeliverStatus(orderListBean.getDeliverStatus());
                    bean.setOrderRemark(orderListBean.getOrderRemark());
                    bean.setOrderStatus(orderListBean.getOrderStatus());
                    bean.setOrderStatusName(orderListBean.getOrderStatusName());
                    bean.setOrderTBal(orderListBean.getOrderTBal());
                    bean.setOrderType(orderListBean.getOrderType());
                    bean.setOrderTypeName(orderListBean.getOrderTypeName());
                    bean.setPayFlag(orderListBean.getPayFlag());
                    bean.setModelImgUrl(orderListBean.getModelImgUrl());
                    bean.setItemInformation(orderListBean.getItemInformation());
                    bean.setDistance(orderListBean.getDistance());
                    bean.setVehicleRequire(orderListBean.getVehicleRequire());
                    bean.setVehicleRequireName(orderListBean.getVehicleRequireName());
                    bean.setPlanDeliverTime(orderListBean.getPlanDeliverTime());
                    bean.setDriverRequire(orderListBean.getDriverRequire());
                    bean.setPayFlag(orderListBean.getPayFlag());
                    bean.setMatchFlag(orderListBean.getMatchFlag());
                    bean.setRemark(orderListBean.getRemark());
                    bean.setPlanDeliverAmt(orderListBean.getPlanDeliverAmt());

                    // LineList
                    List<Order.OrderListBean.LineListBean> lineListBeans = new ArrayList<>();
                    // The nested line list follows the same null rule: null becomes an empty list.
                    // Items keep the source iteration order, and their sort values are copied as
                    // given, not used to reorder them.
                    if (orderListBean.getLineList() != null) {
                        for (OrderEntity.OrderListBean.LineListBean linelList : orderListBean.getLineList()) {
                            Order.OrderListBean.LineListBean lineListBean = new Order.OrderListBean.LineListBean();
                            lineListBean.setAddress(linelList.getAddress());
                            lineListBean.setCity(linelList.getCity());
                            lineListBean.setCountry(linelList.getCountry());
                            lineListBean.setDeliverId(linelList.getDeliverId());
                            lineListBean.setDelLineId(linelList.getDelLineId());
                            lineListBean.setLat(linelList.getLat());
                            lineListBean.setLon(linelList.getLon());
                            lineListBean.setProvince(linelList.getProvince());
                            lineListBean.setSort(linelList.getSort());

                            lineListBeans.add(lineListBean);
                        }
                    }

                    // The line list is attached before the item is added, so every item in the
                    // order list already carries its lines.
                    bean.setLineList(lineListBeans);
                    orderListBeans.add(bean);
                }
            }
            // Set even when the source list was null, so getOrderList on a non-null result always
            // returns a list.
            order.setOrderList(orderListBeans);
        }

        return order;
    }

    /**
     * 驾车订单查询
     * 
     * @param orderEntity
     *            OrderEntity
     * @return Order
     */
    public Order transformOrderCar(OrderEntity orderEntity) {
        // Unlike transform, there is no null check here. The JSON round trip copies each field
        // Gson serializes whose name also exists in Order, and silently drops the rest.
        Gson gson = new Gson();
        String entityJsonString = gson.toJson(orderEntity);
        return gson.fromJson(entityJsonString, Order.class);
    }

    /**
     * 驾车订单新建、修改
     * 
     * @param orderCarEntity
     *            OrderCarEntity
     * @return OrderCar
     */
    public OrderCar transform(OrderCarEntity orderCarEntity) {
        // The same JSON round trip handles create and update results. A field renamed in only one
        // of OrderCarEntity or OrderCar loses its value without any error.
        Gson gson = new Gson();
        String entityJsonString = gson.toJson(orderCarEntity);
        return gson.fromJson(entityJsonString, OrderCar.class);
    }
}
