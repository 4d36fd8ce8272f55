/*
 * Adapts an AboutFrag to View.OnClickListener, so that each click is passed with its view to the
 * fragment's onHelpCenterClick.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;


final class AboutFragDetailClickListener implements View.OnClickListener {
  private final AboutFrag fragment;

  private AboutFragDetailClickListener(AboutFrag fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener bound to the given fragment, which is kept in a final field.
   */
  public static View.OnClickListener create(AboutFrag fragment) {
    return new AboutFragDetailClickListener(fragment);
  }

  private static View.OnClickListener newInstance(AboutFrag fragment) {
    return new AboutFragDetailClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onHelpCenterClick(view);
  }
}
