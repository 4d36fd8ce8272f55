/*
 * Passes each value from an Rx stream to SubmitFaultFrag.handlePermissionResult as a permission
 * result.
 */
package com.selmenix.electriccars.view.fragment;

final class SubmitFaultResultAction implements rx.functions.Action1 {
  private final SubmitFaultFrag fragment;

  private SubmitFaultResultAction(SubmitFaultFrag fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(SubmitFaultFrag fragment) {
    return new SubmitFaultResultAction(fragment);
  }

  @Override public void call(Object value) {
    // The raw Action1 accepts any Object; a value that is not a Permission throws
    // ClassCastException here.
    fragment.handlePermissionResult((com.tbruyelle.rxpermissions.Permission) value);
  }
}
