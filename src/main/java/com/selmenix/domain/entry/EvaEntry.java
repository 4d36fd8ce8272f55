/*
 * Holds an item code, score and remark as strings, set through the generated all-fields
 * constructor.
 */
package com.selmenix.domain.entry;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class EvaEntry {

    /**
     * evaItemCode : 01
     * evaScore : 5
     * evaRemark : 充电快
     */

    private String evaItemCode;
    private String evaScore;
    private String evaRemark;

}
