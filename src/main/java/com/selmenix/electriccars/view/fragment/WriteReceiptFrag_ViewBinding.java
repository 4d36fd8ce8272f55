/*
 * Attaches debounced click listeners to the write-receipt and receipt-history views and forwards
 * taps to the fragment's onClick(View). No fields are bound on the fragment.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class WriteReceiptFrag_ViewBinding<T extends WriteReceiptFrag> implements Unbinder {
  protected T target;

  /**
   * Both views are kept only so that unbind can clear their listeners.
   */
  private View writeReceiptView;

  private View receiptHistoryView;

  @UiThread
  public WriteReceiptFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_write_receipt, "method 'onClick'");
    writeReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_history, "method 'onClick'");
    receiptHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // There are no target fields to clear here, only the two listeners.
    writeReceiptView.setOnClickListener(null);
    writeReceiptView = null;
    receiptHistoryView.setOnClickListener(null);
    receiptHistoryView = null;

    this.target = null;
  }
}
