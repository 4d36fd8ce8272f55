package com.selmenix.electriccars.view.fragment;

final class SettingConfirmDialogListener implements com.flyco.dialog.b.a {
  private final SettingFrag fragment;

  private SettingConfirmDialogListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static com.flyco.dialog.b.a create(SettingFrag fragment) {
    return new SettingConfirmDialogListener(fragment);
  }

  /**
   * Each a() call goes only to dismissDialog; no dialog is referenced here.
   */
  @Override public void a() {
    fragment.dismissDialog();
  }
}
