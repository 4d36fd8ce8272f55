/*
 * Implements MessageRepository on top of MessageApiProvider. The home message request's stream is
 * mapped through MessageEntityTransformer, so subscribers receive domain Message objects built by
 * MessageEntityDataMapper.
 */
package com.selmenix.data.repository;

import com.selmenix.data.entity.mapper.MessageEntityDataMapper;
import com.selmenix.data.api.MessageApiProvider;
import com.selmenix.domain.Message;
import com.selmenix.domain.repository.MessageRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 消息库信息类实现
 */
@Singleton
public class MessageRepositoryImpl implements MessageRepository {

    private final MessageApiProvider service;
    private final MessageEntityDataMapper mapper;

    @Inject
    public MessageRepositoryImpl(MessageApiProvider service, MessageEntityDataMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    @Override
    public Observable<Message> homeMessage(String token, String userId, int currentPage, int totalPage) {
        // createApi and a new transformer are obtained on every call. The token, user id and
        // paging values go through unchanged, in the same order.
        return service.createApi().getHomeMessage(token,userId,currentPage,totalPage).map(MessageEntityTransformer.create(mapper));
    }
}
