/*
 * Adapts a SettingFrag to View.OnClickListener. The class and constructor are hidden, so instances
 * come only from create, and each keeps one fixed fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingFirstClickListener implements View.OnClickListener {
  private final SettingFrag fragment;

  private SettingFirstClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingFirstClickListener(fragment);
  }

  /**
   * Forwards each click, with its view, to SettingFrag.onAboutClick.
   */
  @Override public void onClick(View view) {
    fragment.onAboutClick(view);
  }
}
