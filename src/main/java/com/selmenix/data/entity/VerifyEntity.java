/*
 * Holds just a status code and message, with Lombok-generated accessors.
 */
package com.selmenix.data.entity;

import lombok.Data;

/**
 *@description:检验用户是否可登录Entity
 */
@Data
public class VerifyEntity {

    private int ret;
    private String msg;

}
