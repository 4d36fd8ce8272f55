/*
 * Horizontal, vertically centred row that inflates the pile item layout into itself and binds its
 * views and the gun_status string array through ButterKnife. The setters fill the number, name and
 * status texts and the status icon. The status code is translated into a label from that array.
 * The click listener and the QR code both go on the row container, so a click handler can take the
 * code from the clicked view's tag.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmenix.electriccars.R;

/**
 * 桩状态列表展示
 */

public class PileView extends LinearLayout {

    @BindView(R.id.item) RelativeLayout itemRL;
    @BindView(R.id.noTv) TextView no;
    @BindView(R.id.nameTv) TextView title;
    @BindView(R.id.statusTv) TextView status;
    @BindView(R.id.statusIv) ImageView image;
    /**
     * Labels looked up by mapStatus, which reads positions up to index 5, so the array needs at
     * least six entries.
     */
    @BindArray(R.array.gun_status) String[] gunArr;

    private String qrCode;

    public PileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.bg_white);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.view_charge_station_item, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setNo(String no) {
        this.no.setText(no);
    }

    public void setImage(@DrawableRes int resId) {
        this.image.setImageResource(resId);
    }

    public void setStatus(String statusString) {
        status.setText(mapStatus(statusString));
    }

    /**
     * Codes are matched as exact strings. Null or the literal text "null" yields an empty label,
     * "03" and "11" both give gunArr[3], and "3" falls to the default empty label. For example,
     * "12" returns gunArr[4].
     */
    private String mapStatus(String statusString) {
        String result;

        if (statusString == null || statusString.equals("null")) {
            result = "";
        } else {
            switch (statusString) {
                case "2":
                    result = gunArr[0];
                    break;
                case "5":
                    result = gunArr[1];
                    break;
                case "03":
                case "11":
                    result = gunArr[3];
                    break;
                case "12":
                    result = gunArr[4];
                    break;
                case "13":
                    result = gunArr[5];
                    break;
                default:
                    result = "";
            }
        }

        return result;
    }

    public void setClick(OnClickListener click) {
        itemRL.setOnClickListener(click);
    }

    public void setQrCode(String qrCode) {
        // The tag carries the QR code to the listener set in setClick, which receives this same
        // container view when it is clicked.
        itemRL.setTag(qrCode);
        this.qrCode = qrCode;
    }

}
