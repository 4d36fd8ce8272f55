/*
 * Dagger factory for MessageEntityDataMapper, shared as one enum constant, that builds a new
 * mapper for each get.
 */
package com.selmenix.data.entity.mapper;

import dagger.internal.Factory;

public enum MessageEntityDataMapper_Factory implements Factory<MessageEntityDataMapper> {
    INSTANCE;

    @Override
    public MessageEntityDataMapper get() {
        return new MessageEntityDataMapper();
    }

    public static Factory<MessageEntityDataMapper> create() {
        return INSTANCE;
    }
}
