/*
 * Holds a return code and a message; Lombok @Data generates the accessors, equals and toString.
 */
package com.selmenix.domain;

import lombok.Data;

/**
 * 通用响应结果
 *
 */
@Data
public class CommonResult {
    private int ret;
    private String msg;
}
