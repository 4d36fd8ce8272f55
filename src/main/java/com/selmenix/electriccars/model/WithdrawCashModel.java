/*
 * Carries a withdrawal result (status, message and chgNo) with Lombok-generated accessors.
 */
package com.selmenix.electriccars.model;

import lombok.Data;

@Data
public class WithdrawCashModel {
    private int ret;
    private String msg;
    private String chgNo;
}
