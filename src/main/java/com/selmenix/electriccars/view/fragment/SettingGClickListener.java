/*
 * Forwards every click, with the clicked view, to SettingFrag.onPushMessageClick. create returns
 * it typed only as View.OnClickListener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingGClickListener implements View.OnClickListener {
  /**
   * Fixed at construction and held for the listener's lifetime.
   */
  private final SettingFrag fragment;

  private SettingGClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingGClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onPushMessageClick(view);
  }
}
