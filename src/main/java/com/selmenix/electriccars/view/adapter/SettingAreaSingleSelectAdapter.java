/*
 * Shows rental groups as a single-select RecyclerView list. Each row is inflated from the area
 * item layout and handed to a view holder that sets the group name and highlights the selected
 * row. Subclasses map a position to its group through getRentalGroup. The selected index is read
 * from the base adapter's selectedPosition at bind time, so a row's highlight changes only when
 * that row is rebound.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.StationModel;

/**
 * 设置行数据选择 适配器
 *
 */
public abstract class SettingAreaSingleSelectAdapter<T> extends BaseSingleSelectStatusAdapter<T> {

    /**
     * Kept so each bind call can resolve the highlight and text colours from resources.
     */
    private Context context3;
    public SettingAreaSingleSelectAdapter(Context context) {
        super(context);
        context3 = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingSingleSelectViewHolder(inflater
                .inflate(R.layout.rv_item_area, parent, false),this);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound, and getRentalGroup is not called for them.
        if (holder instanceof SettingSingleSelectViewHolder) {
            ((SettingSingleSelectViewHolder) holder).bind(context3,getRentalGroup(position),position);
        }
    }

    public abstract StationModel.RentalGroupListBean getRentalGroup(int position);

    static class SettingSingleSelectViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.checkRL)
        LinearLayout mCheckRL;


        @BindView(R.id.titleTv)
        TextView mTitleTv;

        SettingAreaSingleSelectAdapter adapter;

        SettingSingleSelectViewHolder(View view,SettingAreaSingleSelectAdapter adapter){
            super(view);
            ButterKnife.bind(this, view);

            this.adapter = adapter;
        }

        public void bind(Context context,StationModel.RentalGroupListBean currentRentalGroup,int position){
            mTitleTv.setText(currentRentalGroup.getGroupName());
            // The row at selectedPosition gets a gray background and a red title, and every other
            // row gets a white background and gray text. For example, with selectedPosition 2,
            // only the holder bound at position 2 is highlighted.
            mCheckRL.setBackgroundColor(position == adapter.selectedPosition ? context.getResources().getColor
                    (R.color.bg_gray) : context.getResources().getColor(R.color.bg_white));
            mTitleTv.setTextColor(position == adapter.selectedPosition ? context.getResources().getColor(R.color.font_red)
                    : context.getResources().getColor(R.color.font_gray_6));

        }

    }

}
