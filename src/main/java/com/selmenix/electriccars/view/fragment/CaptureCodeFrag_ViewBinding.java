/*
 * Binds the two views CaptureCodeFrag needs from its inflated layout and clears them again on
 * unbind; each binding object can be unbound only once.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class CaptureCodeFrag_ViewBinding<T extends CaptureCodeFrag> implements Unbinder {

    protected T target;

    @UiThread
    public CaptureCodeFrag_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or holds another view type,
        // rather than leaving a null field.
        target.mEquipEdit = Utils.findRequiredViewAsType(source, R.id.equipEdit, "field 'mEquipEdit'", EditText.class);
        target.mOkBtn = Utils.findRequiredViewAsType(source, R.id.okBtn, "field 'mOkBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEquipEdit = null;
        target.mOkBtn = null;

        this.target = null;
    }
}
