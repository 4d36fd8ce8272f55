/*
 * Converts a SafeEntity into a domain Safe through a Gson JSON round trip, so fields copy only
 * where their serialized names match.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.SafeEntity;
import com.selmenix.domain.Safe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 安全证件功能相关实体转换
 * 
 *@category 安全证件功能业务
 */
@Singleton
public class SafeEntityDataMapper {

    @Inject
    public SafeEntityDataMapper() {
    }

    /**
	 * 证件关联状态请求
	 * @param safeEntity
	 * @return
	 */
    public Safe transform(SafeEntity safeEntity) {
    	Safe safe = null;
        // A null entity returns null without creating a Gson instance, so callers must check the
        // result.
        if (safeEntity != null) {
        	Gson gson = new Gson();
        	String entityJsonString = gson.toJson(safeEntity);
        	safe = gson.fromJson(entityJsonString, Safe.class);
        }
        return safe;
    }
}
