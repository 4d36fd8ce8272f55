/*
 * Binds a CertificatesFrag and an ArrayList at creation. On each click it calls the fragment's
 * onIdBackPreviewClick with that same list first and the clicked view second.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import java.util.ArrayList;

final class CertificatesFragConfirmClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  /**
   * The reference is stored as given, not copied, so changes made to the list after create are
   * seen by later clicks.
   */
  private final ArrayList list;

  private CertificatesFragConfirmClickListener(CertificatesFrag fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  /**
   * Each call pairs one fragment with one list in a new listener, and both stay fixed.
   */
  public static View.OnClickListener create(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragConfirmClickListener(fragment, list);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragConfirmClickListener(fragment, list);
  }

  @Override
  public void onClick(View view) {
    fragment.onIdBackPreviewClick(list, view);
  }
}
