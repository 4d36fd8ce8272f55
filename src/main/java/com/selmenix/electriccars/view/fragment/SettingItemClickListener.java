/*
 * Adapts a SettingFrag to View.OnClickListener. The private constructor leaves create as the only
 * way in, and the fragment reference it receives never changes.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingItemClickListener implements View.OnClickListener {
  private final SettingFrag fragment;

  private SettingItemClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingItemClickListener(fragment);
  }

  /**
   * Every click goes to openInviteCode with the clicked view.
   */
  @Override public void onClick(View view) {
    fragment.openInviteCode(view);
  }
}
