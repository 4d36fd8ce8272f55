/*
 * Builds MessageApi objects: each createApi call wraps a new ApiServiceImpl in a MessageApiImpl.
 */
package com.selmenix.data.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class MessageApiProvider {

  private final Context context;

  @Inject public MessageApiProvider(@NonNull Context context) {
    // Holds the application context rather than the caller's context.
    this.context = context.getApplicationContext();
  }

  public MessageApi createApi() {
    ApiServiceImpl service = new ApiServiceImpl(context);
    return new MessageApiImpl(service);
  }

}
