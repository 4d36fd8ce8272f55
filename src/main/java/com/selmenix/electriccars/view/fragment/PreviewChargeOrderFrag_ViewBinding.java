/*
 * Binds nine views and the moneys string array into a PreviewChargeOrderFrag, and releases the
 * views in unbind. The constructor resolves each view by id from source and reads the array from
 * source's resources. unbind nulls the view fields, clears the target, and throws if it is called
 * a second time.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class PreviewChargeOrderFrag_ViewBinding<T extends PreviewChargeOrderFrag> implements Unbinder {
   /**
    * Null after unbind, which makes this field the already-cleared marker.
    */
   protected T target;

   @UiThread
   public PreviewChargeOrderFrag_ViewBinding(T target, View source) {
      this.target = target;
      // A missing id or a view of the wrong class throws here, and the quoted text names the field
      // in the message.
      target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTitleTv'", TextView.class);
      target.mNoTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'mNoTv'", TextView.class);
      target.mPileTypeTv = Utils.findRequiredViewAsType(source, R.id.pileTypeTv, "field 'mPileTypeTv'", TextView.class);
      target.mMaxCurrentTv = Utils.findRequiredViewAsType(source, R.id.maxCurrentTv, "field 'mMaxCurrentTv'", TextView.class);
      target.mPowerRatingTv = Utils.findRequiredViewAsType(source, R.id.powerRatingTv, "field 'mPowerRatingTv'", TextView.class);
      target.mGunTypeTv = Utils.findRequiredViewAsType(source, R.id.gunTypeTv, "field 'mGunTypeTv'", TextView.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
      target.mMoneyEdit = Utils.findRequiredViewAsType(source, R.id.moneyEdit, "field 'mMoneyEdit'", EditText.class);
      Resources res = source.getResources();
      // The array is read from the root view's resources. unbind leaves moneyArr in place because
      // it holds no view.
      target.moneyArr = res.getStringArray(R.array.moneys);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleTv = null;
      target.mNoTv = null;
      target.mPileTypeTv = null;
      target.mMaxCurrentTv = null;
      target.mPowerRatingTv = null;
      target.mGunTypeTv = null;
      target.mRecyclerView = null;
      target.mSubmitBtn = null;
      target.mMoneyEdit = null;

      this.target = null;
   }
}
