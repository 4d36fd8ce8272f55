/*
 * Plain data holder for an int imgId with title and content strings, with Lombok-generated
 * accessors.
 */
package com.selmenix.electriccars.model;

import lombok.Data;

@Data
public class GridModel {

    private int imgId;
    private String title;
    private String content;

}
