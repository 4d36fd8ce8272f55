/*
 * Lombok-generated accessors over an int ret, which defaults to zero, plus msg and billAmt
 * strings.
 */
package com.selmenix.data.entity;

import lombok.Data;

@Data
public class BillEntity {

    private int ret;
    private String msg;
    private String billAmt;

}
