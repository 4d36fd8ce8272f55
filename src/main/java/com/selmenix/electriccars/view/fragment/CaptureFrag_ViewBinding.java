/*
 * Binds the five views CaptureFrag uses from its inflated layout and clears them on unbind; each
 * binding object can be unbound only once.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.selmenix.electriccars.R;

public class CaptureFrag_ViewBinding<T extends CaptureFrag> implements Unbinder {

    protected T target;

    @UiThread
    public CaptureFrag_ViewBinding(T target, View source) {
        this.target = target;

        // The scanner lands in zXingView; CaptureFrag copies it into qrCodeView, which this class
        // never clears.
        target.zXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zXingView'", ZXingView.class);
        // Each lookup fails immediately if the id is missing or holds a different view type, so a
        // wrong layout shows up here and not as a later null.
        target.mLightCB = Utils.findRequiredViewAsType(source, R.id.lightCB, "field 'mLightCB'", CheckBox.class);
        target.mScanCodeTv = Utils.findRequiredViewAsType(source, R.id.scanCodeTv, "field 'mScanCodeTv'", TextView.class);
        target.mNearChargeTv = Utils.findRequiredViewAsType(source, R.id.nearChargeTv, "field 'mNearChargeTv'", TextView.class);
        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.backIv, "field 'mBackIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.zXingView = null;
        target.mLightCB = null;
        target.mScanCodeTv = null;
        target.mNearChargeTv = null;
        target.mBackIv = null;

        // Dropping the reference lets the fragment be collected and marks this binding as spent.
        this.target = null;
    }
}
