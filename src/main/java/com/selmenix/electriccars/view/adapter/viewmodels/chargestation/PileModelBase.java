/*
 * Abstract Epoxy model that holds one pile row's number, title, status code, QR code, drawable id
 * and click listener, which bind copies into a PileView. The row spans the full grid width.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.support.annotation.DrawableRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.selmenix.electriccars.R;

/**
 * 桩状态列表展示
 */
@EpoxyModelClass(layout = R.layout.model_charge_station_item)
public abstract class PileModelBase extends EpoxyModel<PileView> {

    @EpoxyAttribute String no;
    @EpoxyAttribute String title;
    @EpoxyAttribute String status;
    @EpoxyAttribute String qrCode;

    @DrawableRes
    @EpoxyAttribute int image;
    @EpoxyAttribute View.OnClickListener clickListener;

    @Override
    public void bind(PileView view) {
        // All six values are pushed on every bind, so a recycled PileView shows only this model's
        // data. The status is passed raw and translated by the view.
        super.bind(view);
        view.setTitle(title);
        view.setNo(no);
        view.setStatus(status);
        view.setImage(image);
        view.setClick(clickListener);
        view.setQrCode(qrCode);
    }

    // GridLayoutManager
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Full-width item: it takes spanCount columns out of spanCount.
        return spanCount;
    }

}
