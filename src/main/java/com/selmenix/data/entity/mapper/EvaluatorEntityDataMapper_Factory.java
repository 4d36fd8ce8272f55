package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * create returns the one INSTANCE, and every get constructs a new mapper.
 */
public enum EvaluatorEntityDataMapper_Factory implements e<EvaluatorEntityDataMapper> {
    INSTANCE;

    @Override
    public EvaluatorEntityDataMapper get() {
        return new EvaluatorEntityDataMapper();
    }

    public static e<EvaluatorEntityDataMapper> create() {
        return INSTANCE;
    }
}
