/*
 * Receives each item from an Rx stream and hands it to
 * LogisticsDeliveryFragment.onPermissionResult on the fragment given to create. Because Action1 is
 * used raw, the item's type is checked only by the cast.
 */
package com.selmenix.electriccars.view.fragment;

import rx.functions.Action1;

final class LogisticsDeliveryCallback implements Action1 {
  private final LogisticsDeliveryFragment fragment;

  private LogisticsDeliveryCallback(LogisticsDeliveryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(LogisticsDeliveryFragment fragment) {
    return new LogisticsDeliveryCallback(fragment);
  }

  private static Action1 createInternal(LogisticsDeliveryFragment fragment) {
    return new LogisticsDeliveryCallback(fragment);
  }

  @Override
  public void call(Object o) {
    // Throws ClassCastException if the emitted item is not a com.tbruyelle.rxpermissions.Permission.
    fragment.onPermissionResult((com.tbruyelle.rxpermissions.Permission) o);
  }
}
