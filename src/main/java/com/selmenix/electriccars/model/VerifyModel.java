/*
 * Holds an integer result code and message, with Lombok @Data generating accessors.
 */
package com.selmenix.electriccars.model;

import lombok.Data;

@Data
public class VerifyModel {
    private int ret;
    private String msg;
}
