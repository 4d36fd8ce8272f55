package com.selmenix.domain.interactor;

import com.selmenix.domain.executor.PostExecutionThread;
import com.selmenix.domain.executor.ThreadExecutor;

import java.util.concurrent.TimeUnit;

import rx.c_2;
import rx.g.c;
import rx.i_2;
import rx.j.f;
import rx.j_2;

/**
 * 用例类,封装ThreadExecutor、PostExecutionThread、Subscriber、与Repository层的接口的基类
 */
public abstract class UseCase {

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  /**
   * Holds the result of the last execute(); before that it holds what f.a() returns, which
   * unsubscribe() checks.
   */
  private j_2 subscription = f.a();

  protected UseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Builds the observable which will be used when executing the current {@link UseCase}.
   * 创建一个Observable,用于执行相关转换等
   */
  protected abstract c_2 buildUseCaseObservable();

  /**
   * The observable is built from the subclass fields at this call, so parameters must be set
   * first. Each call replaces the stored subscription.
   */
  public void execute(i_2 subscriber) {
    this.subscription = this.buildUseCaseObservable()
            .n(1000L, TimeUnit.MILLISECONDS)
            .d(c.a(this.threadExecutor))
            .a(postExecutionThread.getScheduler())
            .b(subscriber);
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
