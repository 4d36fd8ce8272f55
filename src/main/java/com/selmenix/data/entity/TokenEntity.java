/*
 * Holds a status code, message and two token strings; Lombok generates accessors.
 */
package com.selmenix.data.entity;

import lombok.Data;

@Data
public class TokenEntity {

    private int ret;
    private String msg;
    private String newRefreshTokenStr;
    private String token;

}
