/*
 * Connects CityFrag's fields to views found in the layout passed as source, and routes taps on the
 * search-clear icon to the fragment's onClick(). unbind() undoes both, so the fragment no longer
 * holds the views.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.widget.SideLetterBar;

public class CityFrag_ViewBinding<T extends CityFrag> implements Unbinder {
  protected T target;

  private View clearView;

  @UiThread
  public CityFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'mIvSearchClear' and method 'onClick'");
    target.mIvSearchClear = Utils.castView(view, R.id.iv_search_clear, "field 'mIvSearchClear'", ImageView.class);
    // The clear icon is also kept here so that unbind() can still remove its listener after the
    // target's field has been set to null.
    clearView = view;
    // The debouncing listener suppresses a click that follows another too quickly, so rapid taps
    // reach onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mListviewAllCity = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListviewAllCity'", RecyclerView.class);
    target.mTvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'mTvLetterOverlay'", TextView.class);
    target.mListviewSearchResult = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'mListviewSearchResult'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mSideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mSideLetterBar'", SideLetterBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEtSearch = null;
    target.mIvSearchClear = null;
    target.mListviewAllCity = null;
    target.mTvLetterOverlay = null;
    target.mListviewSearchResult = null;
    target.mEmptyView = null;
    target.mSideLetterBar = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    clearView.setOnClickListener(null);
    clearView = null;

    this.target = null;
  }
}
