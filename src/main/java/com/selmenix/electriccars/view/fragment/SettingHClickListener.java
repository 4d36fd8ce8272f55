/*
 * Forwards every click, with the clicked view, to SettingFrag.onModifyPasswordClick. create
 * returns it typed only as View.OnClickListener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingHClickListener implements View.OnClickListener {
  /**
   * Fixed at construction and held for the listener's lifetime.
   */
  private final SettingFrag fragment;

  private SettingHClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingHClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onModifyPasswordClick(view);
  }
}
