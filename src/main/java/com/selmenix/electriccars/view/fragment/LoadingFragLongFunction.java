/*
 * Maps each item from an Rx stream, cast to Long, to the result of LoadingFrag.loadData on the
 * fragment given to create.
 */
package com.selmenix.electriccars.view.fragment;

import rx.functions.Func1;

final class LoadingFragLongFunction implements Func1 {
  private final LoadingFrag frag;

  private LoadingFragLongFunction(LoadingFrag frag) {
    this.frag = frag;
  }

  public static Func1 create(LoadingFrag frag) {
    return new LoadingFragLongFunction(frag);
  }

  private static Func1 createInternal(LoadingFrag frag) {
    return new LoadingFragLongFunction(frag);
  }

  @Override
  public Object call(Object o) {
    // An item that is not a Long throws ClassCastException before loadData runs.
    return frag.loadData((Long) o);
  }
}
