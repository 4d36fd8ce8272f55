/*
 * Converts a domain Charge into a ChargeModel. It copies the result code, message and overall
 * charge status, then rebuilds each charge order entry as a new model bean with eighteen fields
 * copied across, including amounts, energy, times, pile and gun identifiers, voltage, current and
 * progress. Null input throws IllegalArgumentException, while a null order list gives an empty
 * model list. The mapper has no fields, so calls do not affect one another.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Charge;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.ChargeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Charge} (in the domain layer) to {@link ChargeModel}.
 */
@ComponentScope
public class ChargeModelDataMapper {


    /**
     * No-argument injectable constructor; the mapper needs no dependencies.
     */
    @Inject
    public ChargeModelDataMapper() {
    }

    /**
     * Transform a {@link Charge} into a {@link ChargeModel}.
     *
     * @param charge Object to be transformed.
     * @return {@link ChargeModel} built from the given {@link Charge}.
     * @throws IllegalArgumentException if {@code charge} is null.
     */
    public ChargeModel transform(Charge charge) {
        // Rejects null up front, so the getters below always run on a real object.
        if (charge == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        ChargeModel chargeModel = new ChargeModel();
        chargeModel.setRet(charge.getRet());
        chargeModel.setMsg(charge.getMsg());
        chargeModel.setChargeStatus(charge.getChargeStatus());
        // Created before the null check on the order list, so the model always receives a list
        // even when the source has none.
        List<ChargeModel.ChargeOrderListBean> beans = new ArrayList<>();
        // A null source list skips the loop and leaves beans empty. Entries are copied in source
        // order, so the first order in the domain object stays first in the model; three source
        // orders give exactly three model beans.
        if (charge.getChargeOrderList() != null) {
            for (Charge.ChargeOrderListBean chargeOrderListBean : charge.getChargeOrderList()) {
                ChargeModel.ChargeOrderListBean chargeOrderListBean1 = new ChargeModel.ChargeOrderListBean();
                chargeOrderListBean1.setAlreadyAmounts(chargeOrderListBean.getAlreadyAmounts());
                chargeOrderListBean1.setAlreadyElecs(chargeOrderListBean.getAlreadyElecs());
                chargeOrderListBean1.setAlreadyTimes(chargeOrderListBean.getAlreadyTimes());
                chargeOrderListBean1.setBgnTime(chargeOrderListBean.getBgnTime());
                chargeOrderListBean1.setChargeProgress(chargeOrderListBean.getChargeProgress());
                chargeOrderListBean1.setChargeStatus(chargeOrderListBean.getChargeStatus());
                chargeOrderListBean1.setChargeStatusName(chargeOrderListBean.getChargeStatusName());
                chargeOrderListBean1.setChargeVolt(chargeOrderListBean.getChargeVolt());
                chargeOrderListBean1.setCouplerType(chargeOrderListBean.getCouplerType());
                chargeOrderListBean1.setEquipId(chargeOrderListBean.getEquipId());
                chargeOrderListBean1.setGunNo(chargeOrderListBean.getGunNo());
                chargeOrderListBean1.setMaxCurrent(chargeOrderListBean.getMaxCurrent());
                chargeOrderListBean1.setOrderNo(chargeOrderListBean.getOrderNo());
                chargeOrderListBean1.setPileName(chargeOrderListBean.getPileName());
                chargeOrderListBean1.setPileNo(chargeOrderListBean.getPileNo());
                chargeOrderListBean1.setPlanEndTime(chargeOrderListBean.getPlanEndTime());
                chargeOrderListBean1.setPowerRating(chargeOrderListBean.getPowerRating());
                chargeOrderListBean1.setRemainTimes(chargeOrderListBean.getRemainTimes());
                beans.add(chargeOrderListBean1);

            }
        }
        // Always set, so getChargeOrderList() on the result returns an empty list rather than null
        // when the charge had no orders.
        chargeModel.setChargeOrderList(beans);
        return chargeModel;
    }

}
