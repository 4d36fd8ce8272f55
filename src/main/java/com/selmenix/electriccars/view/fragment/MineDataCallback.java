package com.selmenix.electriccars.view.fragment;

import com.tbruyelle.rxpermissions.Permission;

import rx.functions.Action1;

final class MineDataCallback implements Action1 {
  
  private final MineFrag fragment;
  
  private MineDataCallback(MineFrag fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void call(Object result) {
    // The emitted value must be a Permission; any other type throws ClassCastException here.
    this.fragment.onCallPermissionResult((Permission) result);
  }
  
  public static Action1 create(MineFrag fragment) {
    return new MineDataCallback(fragment);
  }
}
