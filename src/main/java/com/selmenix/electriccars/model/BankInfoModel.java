/*
 * Holds a bank name and number as strings, with Lombok-generated accessors, equality and toString.
 */
package com.selmenix.electriccars.model;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@ToString
public class BankInfoModel {

    /**
     * bankName : string
     * bankNo : string
     */

    private String bankName;
    private String bankNo;

}
