/*
 * Binds MineFrag's sixteen view fields and its service-row click. The constructor finds each
 * required view in the source by id, checks its type and stores it on the target. The service row
 * is looked up once and serves both as a field and as the view for a debouncing listener that
 * calls the target's onClick. unbind clears all sixteen fields, removes that listener and drops
 * the target, so calling it twice throws.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

public class MineFrag_ViewBinding<T extends MineFrag> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View serviceLayoutView;

    @UiThread
    public MineFrag_ViewBinding(final T target, View source) {
        this.target = target;

        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'mHeadImg'", SimpleDraweeView.class);
        target.mRegisterLoginTv = Utils.findRequiredViewAsType(source, R.id.registerLoginTv, "field 'mRegisterLoginTv'", TextView.class);
        target.mMineLLayout = Utils.findRequiredViewAsType(source, R.id.mineLLayout, "field 'mMineLLayout'", LinearLayout.class);
        target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'mBalanceTv'", TextView.class);
        target.mDepositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'mDepositTv'", TextView.class);
        target.mCouponNumTv = Utils.findRequiredViewAsType(source, R.id.couponNumTv, "field 'mCouponNumTv'", TextView.class);
        target.mMyWalletLLayout = Utils.findRequiredViewAsType(source, R.id.myWalletLLayout, "field 'mMyWalletLLayout'", LinearLayout.class);
        target.mCertificatesLLayout = Utils.findRequiredViewAsType(source, R.id.certificatesLLayout, "field 'mCertificatesLLayout'", LinearLayout.class);
        target.mCouponLLayout = Utils.findRequiredViewAsType(source, R.id.couponLLayout, "field 'mCouponLLayout'", LinearLayout.class);
        target.mRechargeLLayout = Utils.findRequiredViewAsType(source, R.id.rechargeLLayout, "field 'mRechargeLLayout'", LinearLayout.class);
        target.mSettingLLayout = Utils.findRequiredViewAsType(source, R.id.settingLLayout, "field 'mSettingLLayout'", LinearLayout.class);
        target.mAboutLLayout = Utils.findRequiredViewAsType(source, R.id.aboutLLayout, "field 'mAboutLLayout'", LinearLayout.class);
        target.mWriteReceiptLayout = Utils.findRequiredViewAsType(source, R.id.writeReceiptLayout, "field 'mWriteReceiptLayout'", LinearLayout.class);
        target.mCustName = Utils.findRequiredViewAsType(source, R.id.custName, "field 'mCustName'", TextView.class);
        target.mServiceTel = Utils.findRequiredViewAsType(source, R.id.tv_service_tel, "field 'mServiceTel'", TextView.class);

        // One lookup serves both the field and the click method, and the description names both so
        // a missing view reports either use.
        View view = Utils.findRequiredView(source, R.id.serviceLLayout, "field 'mServiceLLayout' and method 'onClick'");
        // castView fails if the found view is not a LinearLayout.
        target.mServiceLLayout = Utils.castView(view, R.id.serviceLLayout, "field 'mServiceLLayout'", LinearLayout.class);
        serviceLayoutView = view;
        // Debounced so rapid taps do not start several permission requests through onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadImg = null;
        target.mRegisterLoginTv = null;
        target.mMineLLayout = null;
        target.mBalanceTv = null;
        target.mDepositTv = null;
        target.mCouponNumTv = null;
        target.mMyWalletLLayout = null;
        target.mCertificatesLLayout = null;
        target.mCouponLLayout = null;
        target.mRechargeLLayout = null;
        target.mSettingLLayout = null;
        target.mAboutLLayout = null;
        target.mWriteReceiptLayout = null;
        target.mCustName = null;
        target.mServiceTel = null;
        target.mServiceLLayout = null;

        // The listener captures target, so removing it keeps the row from holding on to the
        // fragment after unbind.
        serviceLayoutView.setOnClickListener(null);
        serviceLayoutView = null;

        this.target = null;
    }
}
