/*
 * Binds a CertificatesFrag and an ArrayList at creation. Each click calls onIdFrontPreviewClick
 * with that list first and the clicked view second.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import java.util.ArrayList;

final class CertificatesFragListClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  /**
   * The list is held by reference, not copied, so changes made after create reach later clicks.
   */
  private final ArrayList list;

  private CertificatesFragListClickListener(CertificatesFrag fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  /**
   * Each call returns a new listener for this fragment and list pair, and both stay fixed.
   */
  public static View.OnClickListener create(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragListClickListener(fragment, list);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragListClickListener(fragment, list);
  }

  @Override
  public void onClick(View view) {
    fragment.onIdFrontPreviewClick(list, view);
  }
}
