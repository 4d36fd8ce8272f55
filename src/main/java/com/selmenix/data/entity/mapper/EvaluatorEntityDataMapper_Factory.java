/*
 * Dagger factory for EvaluatorEntityDataMapper, held as one enum constant, which returns a new
 * mapper from each get call.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum EvaluatorEntityDataMapper_Factory implements Factory<EvaluatorEntityDataMapper> {
    INSTANCE;

    @Override
    public EvaluatorEntityDataMapper get() {
        return new EvaluatorEntityDataMapper();
    }

    public static Factory<EvaluatorEntityDataMapper> create() {
        return INSTANCE;
    }
}
