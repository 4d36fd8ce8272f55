/*
 * Lists car models for single selection. Rows are inflated from the log model item layout. Each
 * bind shows the check icon and the accent title colour only on the selected row, sets the model
 * name and loads the model's head image. Subclasses map a position to a CarModel through
 * getCarModel. The selected index comes from the base adapter's selectedPosition.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.utils.ImageControllerUtil;
import com.selmenix.electriccars.model.CarModel;

/**
 * 设置车型界面数据 单选选择 适配器
 *
 */
public abstract class SettingCarModelSingleSelectAdapter<T> extends BaseSingleSelectStatusAdapter<T> {

    /**
     * Held so that bind can look up the accent and gray title colours.
     */
    private Context context4;
    public SettingCarModelSingleSelectAdapter(Context context) {
        super(context);
        context4 = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingSingleSelectViewHolder(inflater
                .inflate(R.layout.rv_item_log_model, parent, false),this);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Other holder types are skipped, so getCarModel is called only for holders created by
        // this adapter.
        if (holder instanceof SettingSingleSelectViewHolder) {
            ((SettingSingleSelectViewHolder) holder).bind(context4,getCarModel(position),position);
        }
    }

    public abstract CarModel getCarModel(int position);

    static class SettingSingleSelectViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.checkRL)
        FrameLayout mCheckRL;

        @BindView(R.id.checkIv)
        ImageView mCheckIv;

        @BindView(R.id.headIv)
        SimpleDraweeView mSDImg;

        @BindView(R.id.titleTv)
        TextView mTitleTv;

        SettingCarModelSingleSelectAdapter adapter;

        SettingSingleSelectViewHolder(View view,SettingCarModelSingleSelectAdapter adapter){
            super(view);
            ButterKnife.bind(this, view);

            this.adapter = adapter;
        }

        public void bind(Context context,CarModel currentCarModel,int position){
            // The check icon's visibility and the title colour are decided by the same comparison,
            // so an unselected row always has its icon GONE and a gray title.
            mCheckIv.setVisibility(position == adapter.selectedPosition ? View.VISIBLE : View.GONE);

            mTitleTv.setTextColor(position == adapter.selectedPosition ? context.getResources().getColor(R.color
                    .colorAccent)
                    : context.getResources().getColor(R.color.font_gray_6));

            mTitleTv.setText(currentCarModel.getModelName());
            // A new image controller is built on every bind, so a recycled row loads the head
            // image URL of the model it is now bound to.
            mSDImg.setController(ImageControllerUtil.buildController(currentCarModel.getModelHeadImgUrl()));
        }

    }

}
