package com.selmenix.electriccars.view.fragment;

import android.view.View;

import java.util.ArrayList;

/**
 * Stores the list given at creation and hands that same reference to onCarIdBackPreviewClick on
 * every click, so later list changes are seen.
 */
final class CertificatesFragSaveClickListener implements View.OnClickListener {
  private final CertificatesFrag fragment;

  private final ArrayList list;

  private CertificatesFragSaveClickListener(CertificatesFrag fragment, ArrayList list) {
    this.fragment = fragment;
    this.list = list;
  }

  public static View.OnClickListener create(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragSaveClickListener(fragment, list);
  }

  private static View.OnClickListener newInstance(CertificatesFrag fragment, ArrayList list) {
    return new CertificatesFragSaveClickListener(fragment, list);
  }

  @Override
  public void onClick(View view) {
    fragment.onCarIdBackPreviewClick(list, view);
  }
}
