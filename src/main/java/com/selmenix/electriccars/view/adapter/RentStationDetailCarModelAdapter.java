/*
 * Single-select adapter listing a rental station's car models. Each row is inflated from a layout
 * and bound by Butter Knife, and its holder keeps a reference to the adapter. Binding fills in the
 * model name, the image through a Fresco controller, the load and free counts, and the first
 * pricing entry's section name. Tapping the checkRL area selects the holder's position only when
 * the adapter's selectable flag is on. setSelectedPosition then rebinds the old row and the new
 * row.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.util2.FrescoUtils;
import com.selmenix.electriccars.view.activity.BaseActivity;

public class RentStationDetailCarModelAdapter extends BaseSingleSelectStatusAdapter<CarModel> {

    private Context context6;

    public RentStationDetailCarModelAdapter(Context context) {
        super(context);
        context6 = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RentStationDetailCarModelViewHolder(inflater.inflate(R.layout.rv_item_car_model_station_show, parent, false), this);
    }

    public CarModel getCarModel(int position) {
        return  getItem(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof RentStationDetailCarModelViewHolder) {
            ((RentStationDetailCarModelViewHolder)holder).bindData(context6, getCarModel(position), position);
        }
    }

    static class RentStationDetailCarModelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headIv)
        SimpleDraweeView mSDImg;

        @BindView(R.id.carModelNameTv)
        TextView mCarModelNameTv;

        @BindView(R.id.priceTv)
        TextView mPriceTv;

        @BindView(R.id.tab1Tv)
        TextView mTab1Tv;

        @BindView(R.id.tab2Tv)
        TextView mTab2Tv;

        RentStationDetailCarModelAdapter adapter;

        RentStationDetailCarModelViewHolder(View view, RentStationDetailCarModelAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            this.adapter = adapter;
        }

        @OnClick(R.id.checkRL)
        void onSelected() {
            if (adapter.selectable) {
                // getPosition is the holder's current position, so a tap selects whichever row the
                // holder is showing now.
                adapter.setSelectedPosition(this.getPosition());
            }
        }

        public void bindData(Context context, CarModel data, int position) {
            mCarModelNameTv.setText(data.getModelName());
            mSDImg.setController(FrescoUtils.buildController(data.getModelHeadImgUrl()));
            mTab1Tv.setText(context.getString(R.string.car_model_loadNums, data.getLoadNum()));
            mTab2Tv.setText(context.getString(R.string.car_model_freeNums, data.getFreeNums()));

            ((BaseActivity)context).getPreference("custType");
            // A zero count is raised to 1 on the model object itself, so the change stays on the
            // data after this row is bound.
            if (data.getNum() == 0) data.setNum(1);

            // Only the first pricing entry's section name is shown; a null or empty pricing list
            // clears the price text.
            if (data.getPricingCombine() != null && !data.getPricingCombine().isEmpty()) {
                mPriceTv.setText(((CarModel.PricingCombineBean) data.getPricingCombine().get(0)).getPricingSectName());
            } else {
                mPriceTv.setText("");
            }
        }
    }
}
