/*
 * Holds a charging query result: return code, message, overall status and a list of per-order
 * entries, each giving one gun's voltage, progress, times and amounts as strings. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.selmenix.domain;

import java.util.List;

import lombok.Data;

@Data
public class Charge {

    private int ret;
    private String msg;
    private String chargeStatus;
    /**
     * Each element describes one charging order; it stays null until set.
     */
    private List<ChargeOrderListBean> chargeOrderList;

    /**
     * Static nested, so entries need no enclosing Charge instance.
     */
    @Data
    public static class ChargeOrderListBean {
        // 充电站编号
        private String equipId;
        // 设备号
        private String pileNo;
        // 设备名称
        private String pileName;
        // 充电枪号
        private String gunNo;
        // "充电电压"
        private String chargeVolt;
        // "最大电流"
        private String maxCurrent;
        // 设备接口功率
        private String powerRating;
        // 接口类型
        private String couplerType;
        // 充电进度
        private String chargeProgress;
        // 开始时间
        private String bgnTime;
        // 已充时间
        private String alreadyTimes;
        // "剩余时间"
        private String remainTimes;
        // "预计离开时间"
        private String planEndTime;
        //充电状态
        private String chargeStatus;
        // "充电状态"
        private String chargeStatusName;
        // "订单编号"
        private String orderNo;
        // "预计费用"
        private String alreadyAmounts;
        // "已充电量"
        private String alreadyElecs;
    }
}
