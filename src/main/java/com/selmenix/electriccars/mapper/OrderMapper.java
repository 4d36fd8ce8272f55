/*
 * Converts Order and OrderCar domain objects into the app's order model types, with no shared
 * state, so the public methods can be called in any order. toOrderModelList walks the order's list
 * entries field by field and rebuilds each route of stops, while toOrderModel copies only the
 * summary fields of a single order response. toOrderCarModel and toOrderChargeModel instead
 * serialize the source with Gson and read the JSON back as the target class, so fields carry over
 * by matching JSON names. Every method rejects a null argument with IllegalArgumentException.
 */
package com.selmenix.electriccars.mapper;

import com.google.gson.Gson;
import com.selmenix.domain.Order;
import com.selmenix.domain.OrderCar;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.model.OrderChargeModel;
import com.selmenix.electriccars.model.OrderModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Order对象的转换
 *
 */
@ComponentScope
public class OrderMapper {

    /**
     * Takes no dependencies; the injectable no-argument constructor lets the dependency injector
     * create the mapper within ComponentScope.
     */
    @Inject
    public OrderMapper() {
    }

    /**
     * Builds one OrderModel per entry of order.getOrderList(), in the same order; a null list
     * yields an empty result rather than null.
     */
    public List<OrderModel> toOrderModelList(Order order) {
        if (order == null) throw new IllegalArgumentException("Cannot transform a null value");

        List<OrderModel> modelList = new ArrayList<>();
        if (order.getOrderList() != null) {
            for (Order.OrderListBean listBean : order.getOrderList()) {
                final OrderModel model = new OrderModel();
                model.setApplyTime(listBean.getApplyTime());
                model.setCustName(listBean.getCustName());
                model.setMobile(listBean.getMobile());
                model.setOrderNo(listBean.getOrderNo());
                model.setOrderRemark(listBean.getOrderRemark());
                model.setOrderStatus(listBean.getOrderStatus());
                model.setDeliverStatusName(listBean.getDeliverStatusName());
                model.setPlanDeliverAmt(listBean.getPlanDeliverAmt());
                model.setDeliverStatus(listBean.getDeliverStatus());
                model.setOrderStatusName(listBean.getOrderStatusName());
                model.setOrderTBal(listBean.getOrderTBal());
                model.setOrderType(listBean.getOrderType());
                model.setOrderTypeName(listBean.getOrderTypeName());
                model.setModelImgUrl(listBean.getModelImgUrl());
                model.setItemInformation(listBean.getItemInformation());
                model.setDistance(listBean.getDistance());
                model.setVehicleRequire(listBean.getVehicleRequire());
                model.setVehicleRequireName(listBean.getVehicleRequireName());
                model.setPlanDeliverTime(listBean.getPlanDeliverTime());
                model.setDriverRequire(listBean.getDriverRequire());
                model.setPayFlag(listBean.getPayFlag());
                model.setRemark(listBean.getRemark());
                model.setMatchFlag(listBean.getMatchFlag());
                // Always set on the model, even when the source has no stops, so callers of
                // getLineList receive an empty list instead of null.
                List<OrderModel.LineListBean> lineLists = new ArrayList<>();
                // Start and end addresses are set only when there is at least one stop; otherwise
                // they keep whatever OrderModel holds by default.
                if (listBean.getLineList() != null && listBean.getLineList().size() != 0) {
                    for (Order.OrderListBean.LineListBean bean : listBean.getLineList()) {
                        OrderModel.LineListBean mBean = new OrderModel.LineListBean();
                        mBean.setDelLineId(bean.getDelLineId());
                        mBean.setDeliverId(bean.getDeliverId());
                        mBean.setSort(bean.getSort());
                        mBean.setProvince(bean.getProvince());
                        mBean.setCity(bean.getCity());
                        mBean.setCountry(bean.getCountry());
                        mBean.setAddress(bean.getAddress());
                        mBean.setLat(bean.getLat());
                        mBean.setLon(bean.getLon());
                        lineLists.add(mBean);
                    }
                    // Taken from the first and last source stops by list position, not by the sort
                    // field; with three stops, indexes 0 and 2 give the start and end, and with a
                    // single stop both addresses are the same.
                    model.setStartAddress(listBean.getLineList().get(0).getAddress());
                    model.setEndAddress(listBean.getLineList().get(listBean.getLineList().size() - 1).getAddress());
                }
                model.setLineList(lineLists);
                modelList.add(model);
            }
        }
        return modelList;
    }

    /**
     * Copies only top-level response fields such as ret, msg and the status flags; the order list
     * is not read, so entries come from toOrderModelList.
     */
    public OrderModel toOrderModel(Order order) {
        if (order == null) throw new IllegalArgumentException("Cannot transform a null value");

        final OrderModel model = new OrderModel();
        model.setMsg(order.getMsg());
        model.setRet(order.getRet());
        model.setExistsUndoAppFlag(order.getExistsUndoAppFlag());
        model.setOrderNo(order.getOrderNo());
        model.setChargeStatus(order.getChargeStatus());
        model.setOrderStatus(order.getOrderStatus());
        model.setPayMoney(order.getPayMoney());
        model.setRentManyFlag(order.getRentManyFlag());
        model.setDeliverStatus(order.getDeliverStatus());
        model.setDeliverManyFlag(order.getDeliverManyFlag());
        return model;
    }

    public OrderCarModel toOrderCarModel(OrderCar orderCar) {
        if (orderCar == null)
            throw new IllegalArgumentException("Cannot transform a null value");

        // A round trip through JSON copies every field whose serialized name matches one in
        // OrderCarModel; source fields with no counterpart are dropped, and target fields with no
        // source keep their defaults.
        Gson gson = new Gson();
        String json = gson.toJson(orderCar);
        return gson.fromJson(json, OrderCarModel.class);
    }

    /**
     * Same Gson round trip as toOrderCarModel, reading the Order back as an OrderChargeModel, so
     * only fields both classes share by JSON name are filled.
     */
    public OrderChargeModel toOrderChargeModel(Order orderCharge) {
        if (orderCharge == null)
            throw new IllegalArgumentException("Cannot transform a null value");

        Gson gson = new Gson();
        String json = gson.toJson(orderCharge);
        return gson.fromJson(json, OrderChargeModel.class);
    }
}
