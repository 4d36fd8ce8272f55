/*
 * Binds one dialog button of SettingFrag so that pressing it calls the fragment's logout, with no
 * arguments passed.
 */
package com.selmenix.electriccars.view.fragment;

final class SettingCancelDialogListener implements com.flyco.dialog.listener.OnBtnClickL {
  private final SettingFrag fragment;

  private SettingCancelDialogListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static com.flyco.dialog.listener.OnBtnClickL create(SettingFrag fragment) {
    return new SettingCancelDialogListener(fragment);
  }

  /**
   * Runs each time the dialog reports this button pressed.
   */
  @Override public void onBtnClick() {
    fragment.logout();
  }
}
