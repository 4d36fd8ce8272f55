/*
 * Holds a CertificatesFrag and an ArrayList fixed at creation. Each click calls
 * onCarIdFrontPreviewClick with that list followed by the clicked view.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import java.util.ArrayList;

final class CertificatesFragDeleteClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  /**
   * Only the reference is kept, so later changes to the list show up in the next click.
   */
  private final ArrayList list;

  private CertificatesFragDeleteClickListener(CertificatesFrag fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  /**
   * Each call returns a new listener for this fragment and list pair.
   */
  public static View.OnClickListener create(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragDeleteClickListener(fragment, list);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragDeleteClickListener(fragment, list);
  }

  @Override
  public void onClick(View view) {
    fragment.onCarIdFrontPreviewClick(list, view);
  }
}
