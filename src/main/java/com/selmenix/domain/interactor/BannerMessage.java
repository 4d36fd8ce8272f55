/*
 * Requests home messages by forwarding sendType, msgType, pageNum and totalNum to
 * MessageRepository.homeMessage. The four values are captured by the constructor or setParam and
 * are read each time the observable is built.
 */
package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;
import com.selmenix.domain.repository.MessageRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 包名: com.selmenix.domain.interactor
 * 路径: com.selmenix.domain.interactor.BannerMessage.java
 * <p>
 * 首页广告
 */
public class BannerMessage extends UseCase {

    private MessageRepository mMessageRepository;
    private String sendType;
    private String msgType;
    private int pageNum;
    private int totalNum;

    @Inject
    public BannerMessage(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         MessageRepository messageRepository, String sendType, String msgType, int pageNum, int totalNum) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
        this.sendType = sendType;
        this.msgType = msgType;
        this.pageNum = pageNum;
        this.totalNum = totalNum;

    }

    /**
     * sendType and msgType are both Strings, and pageNum and totalNum are both ints, so swapping
     * either pair still compiles; keep this order, which matches the homeMessage call.
     */
    public void setParam(String sendType, String msgType, int pageNum, int totalNum) {
        this.sendType = sendType;
        this.msgType = msgType;
        this.pageNum = pageNum;
        this.totalNum = totalNum;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMessageRepository.homeMessage(sendType, msgType, pageNum, totalNum);
    }
}
