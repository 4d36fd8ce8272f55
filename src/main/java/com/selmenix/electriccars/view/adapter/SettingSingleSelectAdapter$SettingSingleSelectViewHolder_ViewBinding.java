/*
 * Binds the car model row's views onto its view holder and routes clicks on the check frame to the
 * holder's onSelected. The constructor looks up nine views by id. It keeps the check frame in
 * checkRLView so that unbind can detach its click listener later. unbind nulls every view field,
 * removes that listener and clears target, and a second call throws.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.widget.NumberAddSubView;

public class SettingSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding<T extends SettingSingleSelectAdapter.SettingSingleSelectViewHolder> implements Unbinder {
  protected T target;

  private View checkRLView;

  @UiThread
  public SettingSingleSelectAdapter$SettingSingleSelectViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The check frame is first looked up as a plain View, so the same object can be cast for the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.checkRL, "field 'mCheckRL' and method 'onSelected'");
    target.mCheckRL = Utils.castView(view, R.id.checkRL, "field 'mCheckRL'", FrameLayout.class);
    checkRLView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable runs,
    // so a rapid double tap calls onSelected only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelected();
      }
    });
    target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.checkIv, "field 'mCheckIv'", ImageView.class);
    target.mSDImg = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'mSDImg'", SimpleDraweeView.class);
    target.mCarModelNameTv = Utils.findRequiredViewAsType(source, R.id.carModelNameTv, "field 'mCarModelNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'mPriceTv'", TextView.class);
    target.mTab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1Tv, "field 'mTab1Tv'", TextView.class);
    target.mTab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2Tv, "field 'mTab2Tv'", TextView.class);
    target.mNumberAddSubView = Utils.findRequiredViewAsType(source, R.id.addSubView, "field 'mNumberAddSubView'", NumberAddSubView.class);
    target.mNumberAddSubLLayout = Utils.findRequiredViewAsType(source, R.id.numberAddSubLLayout, "field 'mNumberAddSubLLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckRL = null;
    target.mCheckIv = null;
    target.mSDImg = null;
    target.mCarModelNameTv = null;
    target.mPriceTv = null;
    target.mTab1Tv = null;
    target.mTab2Tv = null;
    target.mNumberAddSubView = null;
    target.mNumberAddSubLLayout = null;

    // The listener is removed because the anonymous class captures target and would otherwise keep
    // the holder reachable from the row view after unbind.
    checkRLView.setOnClickListener(null);
    checkRLView = null;

    this.target = null;
  }
}
