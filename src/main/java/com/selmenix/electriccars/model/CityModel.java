package com.selmenix.electriccars.model;

import lombok.Data;

/**
 * A city as the city list shows it: name, area code and the name's pinyin (for the letter index),
 * with the answer code (200 on success) and message of the request.
 */
@Data
public class CityModel {

    private int ret;
    private String msg;
    private String cityName;
    private String cityCode;
    private String pinyin;
}
