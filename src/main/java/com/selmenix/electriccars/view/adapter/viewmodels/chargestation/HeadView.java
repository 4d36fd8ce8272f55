/*
 * Vertical LinearLayout that inflates the header layout into itself and binds its child views
 * through ButterKnife. It then exposes one setter per header value for HeadModelBase.bind to call.
 * Most texts go straight to their TextViews, but fast and slow are parsed as HTML. The image is
 * loaded by URI into a SimpleDraweeView, and the navigation listener is attached to the navigation
 * text view.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;

/**
 * 桩详情头部
 */

public class HeadView extends LinearLayout {

    @BindView(R.id.headImg) SimpleDraweeView mHeadImg;
    @BindView(R.id.titleTv) TextView mTitleTv;
    @BindView(R.id.distanceTv) TextView mDistanceTv;
    @BindView(R.id.addressTv) TextView mAddressTv;
    @BindView(R.id.stationNavTv) TextView mStationNavTv;
    @BindView(R.id.operatorTv) TextView mOperatorTv;
    @BindView(R.id.operatorTimeTv) TextView mOperatorTimeTv;
    @BindView(R.id.fastTv) TextView mFastTv;
    @BindView(R.id.slowTv) TextView mSlowTv;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation must come before ButterKnife.bind, because binding looks up the child views by
        // id and throws when a required view is absent.
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.bg_gray);
        inflate(getContext(), R.layout.view_charge_station_head, this);
        ButterKnife.bind(this);
    }

    public void setFast(String text) {
        // Html.fromHtml turns markup in the text into styled spans before it is shown.
        mFastTv.setText(Html.fromHtml(text));
    }

    public void setSlow(String text) {
        mSlowTv.setText(Html.fromHtml(text));
    }

    public void setHeadImg(String headImg) {
        // SimpleDraweeView loads the image from this URI string itself, so no bitmap is handled
        // here.
        mHeadImg.setImageURI(headImg);
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setDistance(String distance) {
        mDistanceTv.setText(distance);
    }

    public void setAddress(String address) {
        mAddressTv.setText(address);
    }

    public void setNavClick(OnClickListener click) {
        // Only the navigation text view receives this listener. Passing null removes an earlier
        // one.
        mStationNavTv.setOnClickListener(click);
    }

    public void setOperator(String operator) {
        mOperatorTv.setText(operator);
    }

    public void setOperatorTime(String time) {
        mOperatorTimeTv.setText(time);
    }

}
