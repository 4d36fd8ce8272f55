/*
 * Builds LineApi objects: each createApi call wraps a new ApiServiceImpl in a LineServiceImpl.
 */
package com.selmenix.data.api;

import android.content.Context;

import com.selmenix.data.net.ApiServiceImpl;

import javax.inject.Inject;

public class LineApiProvider {

  private final Context context;

  @Inject
  public LineApiProvider(Context context) {
    // Keeps the context exactly as given, not its application context.
    this.context = context;
  }

  public LineApi createApi() {
    ApiServiceImpl service = new ApiServiceImpl(context);
    return new LineServiceImpl(service);
  }

}
