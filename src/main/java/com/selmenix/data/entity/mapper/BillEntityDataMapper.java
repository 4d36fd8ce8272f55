/*
 * Turns a BillEntity into a domain Bill with a Gson round trip: the entity is serialized to JSON
 * and then parsed as Bill, so values move across wherever the JSON names match.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.BillEntity;
import com.selmenix.domain.Bill;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BillEntityDataMapper {
    @Inject
    public BillEntityDataMapper() {
    }

    public Bill transform(BillEntity billEntity) {
        Bill bill = null;
        // A null entity gives null.
        if (billEntity != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(billEntity);
            bill = application.fromJson(jsonElement, Bill.class);
        }
        return bill;
    }
}
