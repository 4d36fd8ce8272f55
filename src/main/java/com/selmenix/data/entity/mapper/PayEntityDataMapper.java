/*
 * Converts a PayEntity into a domain Pay by writing it to JSON with Gson and reading it back, so
 * fields copy by matching serialized name; a null entity yields null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.PayEntity;
import com.selmenix.domain.Pay;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 支付相关实体转换
 *
 * @category 支付相关业务
 */
@Singleton
public class PayEntityDataMapper {

    @Inject
    public PayEntityDataMapper() {
    }

    public Pay transform(PayEntity payEntity) {
        Pay pay = null;
        if (payEntity != null) {
            Gson gson = new Gson();
            String entityJsonString = gson.toJson(payEntity);
            pay = gson.fromJson(entityJsonString, Pay.class);
        }
        return pay;
    }
}
