/*
 * Adapts a SettingFrag to View.OnClickListener for the view-based reject-invite tip. Instances
 * come only from create, and each holds one final fragment reference.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class SettingThirdClickListener implements View.OnClickListener {
  private final SettingFrag fragment;

  private SettingThirdClickListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFrag fragment) {
    return new SettingThirdClickListener(fragment);
  }

  /**
   * Forwards each click, with its view, to SettingFrag.showRejectInviteTipFromView.
   */
  @Override public void onClick(View view) {
    fragment.showRejectInviteTipFromView(view);
  }
}
