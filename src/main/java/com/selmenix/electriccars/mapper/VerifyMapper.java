/*
 * Copies the ret and msg fields of a Verify response into a VerifyModel. A null argument gives a
 * null result rather than an exception, so callers must check the return value.
 */
package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Verify;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.VerifyModel;

import javax.inject.Inject;

/**
 * verify对象的转换
 *
 */
@ComponentScope
public class VerifyMapper {

    @Inject
    public VerifyMapper() {
    }

    public VerifyModel toVerifyModel(Verify verify) {
        VerifyModel model = null;
        if (verify != null) {
            model = new VerifyModel();
            model.setMsg(verify.getMsg());
            model.setRet(verify.getRet());
        }
        return model;
    }

}
