/*
 * Converts a domain DeliverOrder into a DeliverOrderModel. It copies the order, customer,
 * delivery, arrival, insurance, payment and status fields one by one, then rebuilds each route
 * line entry (sort position, province, city, country, address and coordinates) as a new model
 * bean. Unlike the mappers that throw on null, transform returns null when given null, so callers
 * must check the result. A non-null order always gets a line list, which is empty when the source
 * has none. The mapper has no fields and keeps no state between calls.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.DeliverOrder;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.DeliverOrderModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class DeliverOrderModelDataMapper {

    /**
     * No-argument injectable constructor; the mapper has no fields, so Dagger needs nothing to
     * build it.
     */
    @Inject
    public DeliverOrderModelDataMapper() {
    }

    /**
     * Transform a {@link DeliverOrder} into an {@link DeliverOrderModel}.
     *
     * @param deliverOrder Object to be transformed.
     * @return {@link DeliverOrderModel} if valid {@link DeliverOrder} otherwise null.
     */
    public DeliverOrderModel transform(DeliverOrder deliverOrder) {
        // Starts as null and is replaced only when there is a source, which gives the null-in,
        // null-out contract.
        DeliverOrderModel deliverOrderModel = null;

        // All copying happens inside this branch, so a null source skips every getter call and
        // nothing is dereferenced.
        if (deliverOrder != null) {
            deliverOrderModel = new DeliverOrderModel();
            deliverOrderModel.setRemark(deliverOrder.getRemark());
            deliverOrderModel.setChangeFlag(deliverOrder.getChangeFlag());
            deliverOrderModel.setEquipId(deliverOrder.getEquipId());
            deliverOrderModel.setDriverRequire(deliverOrder.getDriverRequire());
            deliverOrderModel.setItemInformation(deliverOrder.getItemInformation());
            deliverOrderModel.setInvoiceFlag(deliverOrder.getInvoiceFlag());
            deliverOrderModel.setDeliverTime(deliverOrder.getDeliverTime());
            deliverOrderModel.setDeliverStatus(deliverOrder.getDeliverStatus());
            deliverOrderModel.setOrderStatusName(deliverOrder.getOrderStatusName());
            deliverOrderModel.setAppointFlag(deliverOrder.getAppointFlag());
            deliverOrderModel.setInsureAmt(deliverOrder.getInsureAmt());
            deliverOrderModel.setPlanDeliverTime(deliverOrder.getPlanDeliverTime());
            deliverOrderModel.setApprovalFlag(deliverOrder.getApprovalFlag());
            deliverOrderModel.setOrderStatusName(deliverOrder.getOrderStatusName());
            deliverOrderModel.setMsg(deliverOrder.getMsg());
            deliverOrderModel.setDeliverStatusName(deliverOrder.getDeliverStatusName());
            deliverOrderModel.setPlanDeliverAmt(deliverOrder.getPlanDeliverAmt());
            deliverOrderModel.setInsureFlag(deliverOrder.getInsureFlag());
            deliverOrderModel.setDeliverAmt(deliverOrder.getDeliverAmt());
            deliverOrderModel.setVehicleRequire(deliverOrder.getVehicleRequire());
            deliverOrderModel.setUseReasonCode(deliverOrder.getUseReasonCode());
            deliverOrderModel.setPublicAffFlag(deliverOrder.getPublicAffFlag());
            deliverOrderModel.setCustName(deliverOrder.getCustName());
            deliverOrderModel.setVehicleRequireName(deliverOrder.getVehicleRequireName());
            deliverOrderModel.setActualCustName(deliverOrder.getActualCustName());
            deliverOrderModel.setMobile(deliverOrder.getMobile());
            // The model stores ret as text, so whatever getRet() returns is copied as its string
            // form; a numeric 0, for example, would become "0".
            deliverOrderModel.setRet(String.valueOf(deliverOrder.getRet()));
            deliverOrderModel.setModelImgUrl(deliverOrder.getModelImgUrl());
            deliverOrderModel.setActualCustMobile(deliverOrder.getActualCustMobile());
            deliverOrderModel.setSuccessTime(deliverOrder.getSuccessTime());
            deliverOrderModel.setExpectedMileage(deliverOrder.getExpectedMileage());
            deliverOrderModel.setActualCustId(deliverOrder.getActualCustId());
            deliverOrderModel.setApplyTime(deliverOrder.getApplyTime());
            deliverOrderModel.setDeliverName(deliverOrder.getDeliverName());
            deliverOrderModel.setEarnestBal(deliverOrder.getEarnestBal());
            deliverOrderModel.setPayFlag(deliverOrder.getPayFlag());
            deliverOrderModel.setAppointCustId(deliverOrder.getAppointCustId());
            deliverOrderModel.setOrderTBal(deliverOrder.getOrderTBal());
            deliverOrderModel.setLicenseNo(deliverOrder.getLicenseNo());
            deliverOrderModel.setApplyMode(deliverOrder.getApplyMode());
            deliverOrderModel.setOrderId(deliverOrder.getOrderId());
            deliverOrderModel.setArriveName(deliverOrder.getArriveName());
            deliverOrderModel.setCustId(deliverOrder.getCustId());
            deliverOrderModel.setCancelTime(deliverOrder.getCancelTime());
            deliverOrderModel.setOrderNo(deliverOrder.getOrderNo());
            deliverOrderModel.setArriveTime(deliverOrder.getArriveTime());
            deliverOrderModel.setArriveTel(deliverOrder.getArriveTel());
            deliverOrderModel.setPayCustName(deliverOrder.getPayCustName());
            deliverOrderModel.setDeliverTel(deliverOrder.getDeliverTel());
            deliverOrderModel.setPlanArriveTime(deliverOrder.getPlanArriveTime());
            deliverOrderModel.setShareType(deliverOrder.getShareType());
            deliverOrderModel.setPayFlagName(deliverOrder.getPayFlagName());
            // Built before the null check, so the model receives a list whether or not the source
            // has route lines.
            List<DeliverOrderModel.LineListBean> lineListBeans = new ArrayList<>();
            // A null line list skips the loop. Otherwise each line is copied in source order with
            // its sort value kept as is, so the model's order matches the domain order and not the
            // sort field.
            if (deliverOrder.getLineList() != null) {
                for (DeliverOrder.LineListBean listBean : deliverOrder.getLineList()) {
                    DeliverOrderModel.LineListBean listBean1 = new DeliverOrderModel.LineListBean();
                    listBean1.setDelLineId(listBean.getDelLineId());
                    listBean1.setDeliverId(listBean.getDeliverId());
                    listBean1.setSort(listBean.getSort());
                    listBean1.setProvince(listBean.getProvince());
                    listBean1.setCity(listBean.getCity());
                    listBean1.setCountry(listBean.getCountry());
                    listBean1.setAddress(listBean.getAddress());
                    listBean1.setLon(listBean.getLon());
                    listBean1.setLat(listBean.getLat());
                    lineListBeans.add(listBean1);
                }
            }
            // Set inside the non-null branch only, so a returned model always has a non-null line
            // list.
            deliverOrderModel.setLineList(lineListBeans);


        }
        // Returns null for null input and a fully populated model otherwise.
        return deliverOrderModel;
    }
}
