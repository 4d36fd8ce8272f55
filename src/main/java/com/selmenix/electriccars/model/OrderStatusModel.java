/*
 * Holds an order status as a code string and a name.
 */
package com.selmenix.electriccars.model;

import lombok.Data;

/**
 * 订单状态实体类
 */
@Data
public class OrderStatusModel {
    private String statusNo;
    private String statusName;
}
