package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

/**
 * 用例类,封装ThreadExecutor、PostExecutionThread、Subscriber、与Repository层的接口的基类
 */
public abstract class UseCase {

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  /**
   * Holds the result of the last execute(); before that it holds what Subscriptions.empty() returns, which
   * unsubscribe() checks.
   */
  private Subscription subscription = Subscriptions.empty();

  protected UseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Builds the observable which will be used when executing the current {@link UseCase}.
   * 创建一个Observable,用于执行相关转换等
   */
  protected abstract Observable buildUseCaseObservable();

  /**
   * The observable is built from the subclass fields at this call, so parameters must be set
   * first. Each call replaces the stored subscription.
   */
  public void execute(Subscriber subscriber) {
    this.subscription = this.buildUseCaseObservable()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.from(this.threadExecutor))
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(subscriber);
  }

  /**
   * 取消请求
   */
  public void unsubscribe() {
    // Only the most recent execution is reached, because earlier subscriptions were overwritten.
    if (!this.subscription.isUnsubscribed()) {
      this.subscription.unsubscribe();
    }
  }
}
