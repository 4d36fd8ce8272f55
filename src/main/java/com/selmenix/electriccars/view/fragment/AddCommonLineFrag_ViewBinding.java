/*
 * Binds AddCommonLineFrag's views and click handlers to a given view hierarchy. The constructor
 * looks up each required view, stores those the fragment keeps in its fields, and gives five
 * clickable views a debouncing listener that forwards to the fragment's onClick, which switches on
 * the view id. The clickable views are kept here so that unbind can detach their listeners, clear
 * the fragment's fields and drop the target; a second unbind throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class AddCommonLineFrag_ViewBinding<T extends AddCommonLineFrag> implements Unbinder {

    /**
     * Cleared by unbind; null means the bindings have already been released.
     */
    protected T target;

    /**
     * These references are kept only so unbind can remove the listeners; the add-middle and locate
     * icons have no field on the fragment.
     */
    private View confirmView;
    private View startPosView;
    private View endPosView;
    private View addMiddleView;
    private View getPosView;

    @UiThread
    public AddCommonLineFrag_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names the field and method in the error raised when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.btn_add_common_lines, "field 'mConfrim' and method 'onClick'");
        target.mConfrim = Utils.castView(view,R.id.btn_add_common_lines,"field 'mConfrim'",Button.class);
        confirmView = view;
        // DebouncingOnClickListener ignores taps that arrive while an earlier click is still being
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mLlMiddleLayout = Utils.findRequiredViewAsType(source,R.id.ll_deliver_order_middle,"field 'mLlMiddleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source,R.id.tv_deliver_order_startPos,"field 'mTvStartPos' and method 'onClick'");
        target.mTvStartPos = Utils.castView(view,R.id.tv_deliver_order_startPos,"field 'mTvStartPos'",TextView.class);

        startPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source,R.id.tv_deliver_order_endPos,"field 'mTvEndPos' and method 'onClick'");
        target.mTvEndPos = Utils.castView(view,R.id.tv_deliver_order_endPos,"field 'mTvEndPos'",TextView.class);
        endPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mCommonLine = Utils.findRequiredViewAsType(source,R.id.et_common_line,"field 'mCommonLine'",EditText.class);

        view = Utils.findRequiredView(source,R.id.img_deliver_order_addMiddle,"method 'onClick'");
        addMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source,R.id.img_deliver_order_getPos,"method 'onClick'");
        getPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, since target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mConfrim = null;
        target.mLlMiddleLayout = null;
        target.mTvStartPos = null;
        target.mTvEndPos = null;
        target.mCommonLine = null;

        // Listeners are removed so the views no longer hold the fragment.
        confirmView.setOnClickListener(null);
        confirmView = null;
        startPosView.setOnClickListener(null);
        startPosView = null;
        endPosView.setOnClickListener(null);
        endPosView = null;
        addMiddleView.setOnClickListener(null);
        addMiddleView = null;
        getPosView.setOnClickListener(null);
        getPosView = null;

        this.target = null;

    }
}
