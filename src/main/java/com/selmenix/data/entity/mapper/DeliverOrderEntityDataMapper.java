/*
 * Converts a DeliverOrderEntity into a domain DeliverOrder in two ways. transform copies an
 * explicit set of order fields with setters, then rebuilds the route as a new list of LineListBean
 * entries. transformDeliverOrder does a Gson round trip instead, so it carries over every field
 * whose JSON name matches, including nested lists, without listing them. The class keeps no state,
 * so both methods can be called in any order on the single injected instance.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.DeliverOrderEntity;
import com.selmenix.domain.DeliverOrder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class used to transform from DeliverOrderEntity (in the data layer) to DeliverOrder(in the domain
 * layer) that are more meaningful for the domainLayer.
 */
@Singleton
public class DeliverOrderEntityDataMapper {
    @Inject
    public DeliverOrderEntityDataMapper() {
    }

    /**
     * Transform a {@link DeliverOrderEntity} into a {@link DeliverOrder}.
     *
     * @param deliverOrderEntity Object to be transformed.
     * @return {@link DeliverOrder} if valid {@link DeliverOrderEntity} otherwise null.
     */
    public DeliverOrder transform(DeliverOrderEntity deliverOrderEntity) {
        DeliverOrder deliverOrder = null;
        if (deliverOrderEntity != null) {
            // Each value is assigned exactly as the entity's getter returns it, so a field is
            // carried over only if it is named in this block. A new field added to both classes
            // also needs a line here, unless callers use transformDeliverOrder.
            deliverOrder = new DeliverOrder();
            deliverOrder.setRemark(deliverOrderEntity.getRemark());
            deliverOrder.setChangeFlag(deliverOrderEntity.getChangeFlag());
            deliverOrder.setEquipId(deliverOrderEntity.getEquipId());
            deliverOrder.setDriverRequire(deliverOrderEntity.getDriverRequire());
            deliverOrder.setItemInformation(deliverOrderEntity.getItemInformation());
            deliverOrder.setInvoiceFlag(deliverOrderEntity.getInvoiceFlag());
            deliverOrder.setDeliverTime(deliverOrderEntity.getDeliverTime());
            deliverOrder.setDeliverStatus(deliverOrderEntity.getDeliverStatus());
            deliverOrder.setOrderStatusName(deliverOrderEntity.getOrderStatusName());
            deliverOrder.setAppointFlag(deliverOrderEntity.getAppointFlag());
            deliverOrder.setInsureAmt(deliverOrderEntity.getInsureAmt());
            deliverOrder.setPlanDeliverTime(deliverOrderEntity.getPlanDeliverTime());
            deliverOrder.setApprovalFlag(deliverOrderEntity.getApprovalFlag());
            deliverOrder.setOrderStatusName(deliverOrderEntity.getOrderStatusName());
            deliverOrder.setMsg(deliverOrderEntity.getMsg());
            deliverOrder.setDeliverStatusName(deliverOrderEntity.getDeliverStatusName());
            deliverOrder.setPlanDeliverAmt(deliverOrderEntity.getPlanDeliverAmt());
            deliverOrder.setInsureFlag(deliverOrderEntity.getInsureFlag());
            deliverOrder.setDeliverAmt(deliverOrderEntity.getDeliverAmt());
            deliverOrder.setVehicleRequire(deliverOrderEntity.getVehicleRequire());
            deliverOrder.setUseReasonCode(deliverOrderEntity.getUseReasonCode());
            deliverOrder.setPublicAffFlag(deliverOrderEntity.getPublicAffFlag());
            deliverOrder.setCustName(deliverOrderEntity.getCustName());
            deliverOrder.setVehicleRequireName(deliverOrderEntity.getVehicleRequireName());
            deliverOrder.setActualCustName(deliverOrderEntity.getActualCustName());
            deliverOrder.setMobile(deliverOrderEntity.getMobile());
            deliverOrder.setRet(deliverOrderEntity.getRet());
            deliverOrder.setModelImgUrl(deliverOrderEntity.getModelImgUrl());
            deliverOrder.setActualCustMobile(deliverOrderEntity.getActualCustMobile());
            deliverOrder.setSuccessTime(deliverOrderEntity.getSuccessTime());
            deliverOrder.setExpectedMileage(deliverOrderEntity.getExpectedMileage());
            deliverOrder.setActualCustId(deliverOrderEntity.getActualCustId());
            deliverOrder.setApplyTime(deliverOrderEntity.getApplyTime());
            deliverOrder.setDeliverName(deliverOrderEntity.getDeliverName());
            deliverOrder.setEarnestBal(deliverOrderEntity.getEarnestBal());
            deliverOrder.setPayFlag(deliverOrderEntity.getPayFlag());
            deliverOrder.setAppointCustId(deliverOrderEntity.getAppointCustId());
            deliverOrder.setOrderTBal(deliverOrderEntity.getOrderTBal());
            deliverOrder.setLicenseNo(deliverOrderEntity.getLicenseNo());
            deliverOrder.setApplyMode(deliverOrderEntity.getApplyMode());
            deliverOrder.setOrderId(deliverOrderEntity.getOrderId());
            deliverOrder.setArriveName(deliverOrderEntity.getArriveName());
            deliverOrder.setCustId(deliverOrderEntity.getCustId());
            deliverOrder.setCancelTime(deliverOrderEntity.getCancelTime());
            deliverOrder.setOrderNo(deliverOrderEntity.getOrderNo());
            deliverOrder.setArriveTime(deliverOrderEntity.getArriveTime());
            deliverOrder.setArriveTel(deliverOrderEntity.getArriveTel());
            deliverOrder.setPayCustName(deliverOrderEntity.getPayCustName());
            deliverOrder.setDeliverTel(deliverOrderEntity.getDeliverTel());
            deliverOrder.setPlanArriveTime(deliverOrderEntity.getPlanArriveTime());
            deliverOrder.setShareType(deliverOrderEntity.getShareType());
            deliverOrder.setPayFlagName(deliverOrderEntity.getPayFlagName());

            // Route points are copied in source order, keeping sort, the administrative area
            // fields, address, and the lon and lat values unchanged. A null source list gives an
            // empty list, so the DeliverOrder returned by transform never has a null lineList.
            List<DeliverOrder.LineListBean> datas = new ArrayList<>();
            if (null != deliverOrderEntity.getLineList()) {
                for (DeliverOrderEntity.LineListBean data : deliverOrderEntity.getLineList()) {
                    DeliverOrder.LineListBean deliverOrderDataEntity = new DeliverOrder.LineListBean();
                    deliverOrderDataEntity.setDelLineId(data.getDelLineId());
                    deliverOrderDataEntity.setDeliverId(data.getDeliverId());
                    deliverOrderDataEntity.setSort(data.getSort());
                    deliverOrderDataEntity.setProvince(data.getProvince());
                    deliverOrderDataEntity.setCity(data.getCity());
                    deliverOrderDataEntity.setCountry(data.getCountry());
                    deliverOrderDataEntity.setAddress(data.getAddress());
                    deliverOrderDataEntity.setLon(data.getLon());
                    deliverOrderDataEntity.setLat(data.getLat());
                    datas.add(deliverOrderDataEntity);
                }
            }
            deliverOrder.setLineList(datas);
        }
        return deliverOrder;
    }

    /**
     * Builds the DeliverOrder by serializing the entity to JSON with a new Gson and parsing that
     * text as DeliverOrder. Fields match by their JSON names, and nested lists are rebuilt by Gson
     * as new objects. Gson turns a null argument into the JSON literal null and parses that back
     * to null, so null input returns null.
     */
    public DeliverOrder transformDeliverOrder(DeliverOrderEntity deliverOrderEntity){
        Gson application = new Gson();
        String jsonElement = application.toJson(deliverOrderEntity);
        // Any DeliverOrder field with no matching key in the JSON keeps its default value, and any
        // key with no matching field is dropped.
        DeliverOrder deliverOrder = application.fromJson(jsonElement, DeliverOrder.class);
        return deliverOrder;
    }
}
