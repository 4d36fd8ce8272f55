/*
 * Forwards every click, with the clicked view, to SettingFrag.onTestClick. create returns the
 * listener typed only as View.OnClickListener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingDClickListener implements View.OnClickListener {
  /**
   * Fixed at construction and held for the listener's lifetime.
   */
  private final SettingFrag fragment;

  private SettingDClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingDClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onTestClick(view);
  }
}
