/*
 * Binds one dialog button of SettingFrag so that pressing it calls the fragment's dismissDialog,
 * with no arguments passed.
 */
package com.selmenix.electriccars.view.fragment;

final class SettingConfirmDialogListener implements com.flyco.dialog.listener.OnBtnClickL {
  private final SettingFrag fragment;

  private SettingConfirmDialogListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static com.flyco.dialog.listener.OnBtnClickL create(SettingFrag fragment) {
    return new SettingConfirmDialogListener(fragment);
  }

  /**
   * Runs each time the dialog reports this button pressed.
   */
  @Override public void onBtnClick() {
    fragment.dismissDialog();
  }
}
