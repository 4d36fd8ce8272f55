/*
 * Forwards each click on the bound view to AboutFrag.onShareAppClick, passing the clicked view
 * along; the fragment instance is fixed when create builds the listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

final class AboutFragClickListener2 implements View.OnClickListener {
  private final AboutFrag frag;

  private AboutFragClickListener2(AboutFrag frag) {
    this.frag = frag;
  }

  public static View.OnClickListener create(AboutFrag frag) {
    return new AboutFragClickListener2(frag);
  }

  private static View.OnClickListener createInternal(AboutFrag frag) {
    return new AboutFragClickListener2(frag);
  }

  @Override
  public void onClick(View view) {
    frag.onShareAppClick(view);
  }
}
