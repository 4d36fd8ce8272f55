/*
 * Plain Lombok data holder for a withdrawal result: ret code, message and chgNo.
 */
package com.selmenix.domain;

import lombok.Data;

@Data
public class WithdrawCash {
    private int ret;

    private String msg;
    private String chgNo;
}
