/*
 * Holds only ret and msg, with Lombok-generated accessors.
 */
package com.selmenix.domain;

import lombok.Data;

@Data
public class Verify {

    /**
     * Reads 0 until set.
     */
    private int ret;
    private String msg;
}
