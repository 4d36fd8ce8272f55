/*
 * Binds six form views of a ReceiptInfoFrag and wires the submit button to the fragment's onClick,
 * then undoes both in unbind. The button is kept in submitView only so that unbind can remove its
 * listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class ReceiptInfoFrag_ViewBinding<T extends ReceiptInfoFrag> implements Unbinder {
   protected T target;

   /**
    * Held so unbind can detach the click listener; it is null after unbind.
    */
   private View submitView;

   @UiThread
   public ReceiptInfoFrag_ViewBinding(final T target, View source) {
      this.target = target;
      target.mTvAmt = Utils.findRequiredViewAsType(source, R.id.tv_receipt_amt, "field 'mTvAmt'", TextView.class);
      target.mEtHead = Utils.findRequiredViewAsType(source, R.id.et_receipt_head, "field 'mEtHead'", EditText.class);
      target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_receipt_content, "field 'mEtContent'", EditText.class);
      target.mEtCusName = Utils.findRequiredViewAsType(source, R.id.et_receipt_cusName, "field 'mEtCusName'", EditText.class);
      target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_receipt_phone, "field 'mEtPhone'", EditText.class);
      target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_receipt_address, "field 'mEtAddress'", EditText.class);
      View view;
      view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
      submitView = view;
      // Butter Knife's debouncing listener filters rapid repeated clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // Calls the fragment's onClick without a view argument, through the captured target;
            // this is why the constructor parameter is final.
            target.onClick();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvAmt = null;
      target.mEtHead = null;
      target.mEtContent = null;
      target.mEtCusName = null;
      target.mEtPhone = null;
      target.mEtAddress = null;

      // Removing the listener keeps a later click from reaching a fragment whose view fields are
      // now null.
      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
   }
}
