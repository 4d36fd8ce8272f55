/*
 * Forwards every click, with the clicked view, to SettingFrag.showExitDialog. create returns it
 * typed only as View.OnClickListener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingEClickListener implements View.OnClickListener {
  /**
   * Fixed at construction and held for the listener's lifetime.
   */
  private final SettingFrag fragment;

  private SettingEClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingEClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.showExitDialog(view);
  }
}
