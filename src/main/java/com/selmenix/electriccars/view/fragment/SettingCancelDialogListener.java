package com.selmenix.electriccars.view.fragment;

final class SettingCancelDialogListener implements com.flyco.dialog.b.a {
  private final SettingFrag fragment;

  private SettingCancelDialogListener(SettingFrag fragment) {
    this.fragment = fragment;
  }

  public static com.flyco.dialog.b.a create(SettingFrag fragment) {
    return new SettingCancelDialogListener(fragment);
  }

  /**
   * Each a() call goes only to logout on the fragment.
   */
  @Override public void a() {
    fragment.logout();
  }
}
