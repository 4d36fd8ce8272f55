/*
 * Pairs a generic results payload with a public error flag.
 */
package com.selmenix.electriccars.model;

/**
 * 类描述：response实体封装类
 */

public class BaseModel<Entry> {

    public boolean error;

    public Entry results;

}
