package com.selmenix.electriccars.view.fragment;

import android.view.View;

/**
 * Forwards each click with its view to PreviewChargeOrderFrag.onSubmitClick (the submit button), and keeps the fragment
 * reachable while the view holds this listener.
 */
final class PreviewChargeOrderClickListener implements View.OnClickListener {
  private final PreviewChargeOrderFrag fragment;

  private PreviewChargeOrderClickListener(PreviewChargeOrderFrag fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PreviewChargeOrderFrag fragment) {
    return new PreviewChargeOrderClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onSubmitClick(view);
  }
}
