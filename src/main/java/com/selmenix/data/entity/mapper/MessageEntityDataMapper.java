/*
 * Maps a MessageEntity to a domain Message by serializing the entity with Gson and parsing the
 * text as Message. A null input returns null.
 */
package com.selmenix.data.entity.mapper;

import com.google.gson.Gson;
import com.selmenix.data.entity.MessageEntity;
import com.selmenix.domain.Message;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageEntityDataMapper {
    @Inject
    public MessageEntityDataMapper() {
    }

    public Message transform(MessageEntity messageEntity) {
        Message mesage = null;
        if (messageEntity != null) {
            Gson application = new Gson();
            String jsonElement = application.toJson(messageEntity);
            // Values transfer by JSON field name, so renaming a field on only one side stops that
            // value from being copied.
            mesage = application.fromJson(jsonElement, Message.class);
        }
        return mesage;
    }
}
