package com.selmenix.electriccars.mapper;

import com.google.gson.Gson;
import com.selmenix.domain.Message;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.MessageModel;

import javax.inject.Inject;

/**
 * This stateless mapper converts by JSON round trip, so Message and MessageModel must share field
 * names.
 */
@ComponentScope
public class MessageModelDataMapper {

    @Inject
    public MessageModelDataMapper() {
    }

    /**
     * Transform a {@link Message} into a {@link MessageModel} via a JSON round trip.
     *
     * @param message Object to be transformed.
     * @return {@link MessageModel} built from the given {@link Message}.
     * @throws IllegalArgumentException if {@code message} is null.
     */
    public MessageModel transform(Message message) {
        // A null message throws instead of returning null.
        if (message == null) {
            throw new IllegalArgumentException("Cannot transform a null value");

        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(message), MessageModel.class);
    }
}
