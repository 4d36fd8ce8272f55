/*
 * Holds an integer status code and message; Lombok generates accessors, equals and toString.
 */
package com.selmenix.data.entity;

import lombok.Data;

@Data
public class CommonResult {
    private int ret;
    private String msg;
}
