/*
 * Holds a payment type and an amount, with the amount kept as unparsed text.
 */
package com.selmenix.domain.entry;

import lombok.Data;

@Data
public class PayEntry {

    /**
     * payType : 01
     * detailAmt : 1.0
     */

    private String payType;
    private String detailAmt;
}
