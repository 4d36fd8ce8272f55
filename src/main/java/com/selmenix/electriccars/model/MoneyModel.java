/*
 * Pairs an amount string with a selection flag that starts false.
 */
package com.selmenix.electriccars.model;

import lombok.Data;

@Data
public class MoneyModel {
    private String money;
    private boolean select;

    public MoneyModel(String money) {
        this.money = money;
    }
}
