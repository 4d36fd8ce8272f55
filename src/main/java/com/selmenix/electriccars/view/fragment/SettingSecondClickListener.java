/*
 * Adapts a SettingFrag to View.OnClickListener for the reject-invite tip. Instances are obtainable
 * only through create, and each holds one final fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingSecondClickListener implements View.OnClickListener {
  private final SettingFrag fragment;

  private SettingSecondClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingSecondClickListener(fragment);
  }

  /**
   * Forwards each click, with its view, to SettingFrag.showRejectInviteTip.
   */
  @Override public void onClick(View view) {
    fragment.showRejectInviteTip(view);
  }
}
