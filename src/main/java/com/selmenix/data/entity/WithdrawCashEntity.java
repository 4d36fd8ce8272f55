/*
 * Plain holder for ret, msg and chgNo; @Data supplies accessors and equality.
 */
package com.selmenix.data.entity;

import lombok.Data;

@Data
public class WithdrawCashEntity {

    private int ret;
    private String msg;
    private String chgNo;


}
