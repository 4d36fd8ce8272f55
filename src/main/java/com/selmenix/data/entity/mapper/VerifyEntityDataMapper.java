/*
 * Copies only the ret and msg fields of a VerifyEntity into a new domain Verify; a null entity
 * yields null, and no other entity fields are carried over.
 */
package com.selmenix.data.entity.mapper;

import com.selmenix.data.entity.VerifyEntity;
import com.selmenix.domain.Verify;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 实名认证功能相关实体转换
 * 
 *@category 实名认证功能业务
 */
@Singleton
public class VerifyEntityDataMapper {

    @Inject
    public VerifyEntityDataMapper() {
    }

    public Verify transform(VerifyEntity verifyEntity) {
        Verify verify = null;
        if (verifyEntity != null) {
            verify = new Verify();
            verify.setMsg(verifyEntity.getMsg());
            verify.setRet(verifyEntity.getRet());
        }
        return verify;
    }


}
