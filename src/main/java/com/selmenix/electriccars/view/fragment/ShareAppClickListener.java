/*
 * On each click, calls ShareAppFrag.onShareClick with the UMImage captured at create, then the
 * clicked view.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.umeng.socialize.media.UMImage;

final class ShareAppClickListener implements View.OnClickListener {
  private final ShareAppFrag fragment;

  private final UMImage image;

  private ShareAppClickListener(ShareAppFrag fragment, UMImage image) {
    this.fragment = fragment;
    this.image = image;
  }

  public static View.OnClickListener create(ShareAppFrag fragment, UMImage image) {
    return new ShareAppClickListener(fragment, image);
  }

  @Override public void onClick(View view) {
    // The same image object is passed on every click, with the image first and the view second.
    fragment.onShareClick(image, view);
  }
}
