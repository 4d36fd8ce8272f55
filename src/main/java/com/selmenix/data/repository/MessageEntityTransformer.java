package com.selmenix.data.repository;

import com.selmenix.data.entity.MessageEntity;
import com.selmenix.data.entity.mapper.MessageEntityDataMapper;

import rx.functions.Func1;

/**
 * Raw Func1 adapter. The constructor is private, so instances come only from create().
 */
final class MessageEntityTransformer implements Func1 {
    private final MessageEntityDataMapper mapper;

    private MessageEntityTransformer(MessageEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(MessageEntityDataMapper mapper) {return new MessageEntityTransformer(mapper);}

    private static Func1 newInstance(MessageEntityDataMapper mapper) {
        return new MessageEntityTransformer(mapper);
    }

    @Override
    public Object call(Object accountEntityCollection) {
        // Casts to a single MessageEntity, despite the parameter name. Any other type throws
        // ClassCastException.
        return mapper.transform((MessageEntity) accountEntityCollection);
    }
}
