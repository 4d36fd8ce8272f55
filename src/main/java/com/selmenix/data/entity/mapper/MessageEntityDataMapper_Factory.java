package com.selmenix.data.entity.mapper;

import dagger.a.e;

/**
 * The one INSTANCE is the factory, and get builds a new mapper on every call.
 */
public enum MessageEntityDataMapper_Factory implements e<MessageEntityDataMapper> {
    INSTANCE;

    @Override
    public MessageEntityDataMapper get() {
        return new MessageEntityDataMapper();
    }

    public static e<MessageEntityDataMapper> create() {
        return INSTANCE;
    }
}
