/*
 * Forwards clicks to the static PreviewCarOrderFrag.onPreviewAccessClick, passing the fragment
 * fixed at creation and the clicked view, so the static handler knows which fragment to act on.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class PreviewCarOrderFragClickListener implements View.OnClickListener {
  private final PreviewCarOrderFrag fragment;

  private PreviewCarOrderFragClickListener(PreviewCarOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PreviewCarOrderFrag fragment) {
    return new PreviewCarOrderFragClickListener(fragment);
  }

  private static View.OnClickListener newInstance(PreviewCarOrderFrag fragment) {
    return new PreviewCarOrderFragClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is passed explicitly because the handler is static and has no instance of its
    // own.
    PreviewCarOrderFrag.onPreviewAccessClick(fragment, view);
  }

}
