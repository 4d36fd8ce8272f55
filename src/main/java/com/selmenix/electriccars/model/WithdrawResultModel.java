/*
 * Serializable Lombok data holder for a withdrawal result: a ret code plus four string fields.
 */
package com.selmenix.electriccars.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class WithdrawResultModel implements Serializable{
    private int ret;
    private String chgNo;   //单号
    private String bankName;    //提现账户所属的银行
    private String appAmount;   //提现金额
    private String withdrawTime;    //提现时间
}
