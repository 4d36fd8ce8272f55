/*
 * Holds a string result code and message; Lombok @Data generates accessors, equality and toString.
 */
package com.selmenix.electriccars.model;

import lombok.Data;

@Data
public class ReturnModel {
    private String ret;
    private String msg;
}
