/*
 * Turns evaluation list responses into the output of EvaluatorEntityDataMapper, as an RxJava Func1
 * that OrderRepositoryImpl.evaDtlOrder applies.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.EvaluatorEntity;
import com.selmenix.data.entity.mapper.EvaluatorEntityDataMapper;

import rx.functions.Func1;

final class EvaluatorEntityTransformer implements Func1 {
    private final EvaluatorEntityDataMapper mapper;

    private EvaluatorEntityTransformer(EvaluatorEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(EvaluatorEntityDataMapper mapper) {return new EvaluatorEntityTransformer(mapper);}

    private static Func1 newInstance(EvaluatorEntityDataMapper mapper) {
        return new EvaluatorEntityTransformer(mapper);
    }

    @Override
    public Object call(Object orderEntityCollection) {
        // The item must be an EvaluatorEntity. Other types raise ClassCastException, which map
        // delivers downstream as an error.
        return mapper.transform((EvaluatorEntity) orderEntityCollection);
    }
}
