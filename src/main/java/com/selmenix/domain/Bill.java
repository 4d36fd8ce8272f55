/*
 * Holds a result code, message and bill amount; Lombok generates accessors.
 */
package com.selmenix.domain;

import lombok.Data;

@Data
public class Bill {
    private int ret;
    private String msg;
    private String billAmt;
}
