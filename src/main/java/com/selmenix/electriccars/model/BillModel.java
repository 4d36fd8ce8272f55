/*
 * Holds a ret code, a message and a bill amount, with the amount kept as a string rather than a
 * number.
 */
package com.selmenix.electriccars.model;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@ToString
public class BillModel {

    /**
     * ret : 0
     * msg : string
     * billAmt : string
     */

    private int ret;
    private String msg;
    private String billAmt;

}
