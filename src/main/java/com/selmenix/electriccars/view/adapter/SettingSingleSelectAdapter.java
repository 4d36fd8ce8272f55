/*
 * Lists car models for single selection with a quantity entry per model. Each bind shows the check
 * icon on the selected row and fills in the name, image, load and free counts, and the first
 * pricing section's name. It shows the quantity stepper only when custType is "02". Stepper taps
 * write back into the bound CarModel, so the chosen quantities live in the models themselves.
 * Tapping the check frame moves the base adapter's selection when selectable is set. Subclasses
 * supply models through getCarModel.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.utils.ImageControllerUtil;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.view.activity.BaseActivity;
import com.selmenix.electriccars.view.widget.NumberAddSubView;

/**
 * 设置车型界面数据 单选选择 适配器
 *
 */
public abstract class SettingSingleSelectAdapter<T> extends BaseSingleSelectStatusAdapter<T> {

    /**
     * Used to format strings and, in bind, cast to BaseActivity to read custType, so this adapter
     * must be built with a BaseActivity context.
     */
    private Context context5;

    public SettingSingleSelectAdapter(Context context) {
        super(context);
        context5 = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingSingleSelectViewHolder(inflater
                .inflate(R.layout.rv_item_car_model, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SettingSingleSelectViewHolder) {
            ((SettingSingleSelectViewHolder) holder).bind(context5, getCarModel(position), position);
        }
    }

    public abstract CarModel getCarModel(int position);

    static class SettingSingleSelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headIv)
        SimpleDraweeView mSDImg;

        @BindView(R.id.addSubView)
        NumberAddSubView mNumberAddSubView;

        @BindView(R.id.numberAddSubLLayout)
        LinearLayout mNumberAddSubLLayout;

        @BindView(R.id.checkRL)
        FrameLayout mCheckRL;

        @BindView(R.id.checkIv)
        ImageView mCheckIv;

        @BindView(R.id.carModelNameTv)
        TextView mCarModelNameTv;

        @BindView(R.id.priceTv)
        TextView mPriceTv;

        @BindView(R.id.tab1Tv)
        TextView mTab1Tv;

        @BindView(R.id.tab2Tv)
        TextView mTab2Tv;

        SettingSingleSelectAdapter adapter;

        SettingSingleSelectViewHolder(View view, SettingSingleSelectAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);

            this.adapter = adapter;
        }

        public void bind(Context context, final CarModel carModel, final int position) {
            mCheckIv.setVisibility(position == adapter.selectedPosition ? View.VISIBLE : View.GONE);

            mCarModelNameTv.setText(carModel.getModelName());
            mSDImg.setController(ImageControllerUtil.buildController(carModel.getModelHeadImgUrl()));
            // The load and free counts are passed as format arguments to their string resources.
            mTab1Tv.setText(context.getString(R.string.car_model_loadNums, carModel.getLoadNum()));
            mTab2Tv.setText(context.getString(R.string.car_model_freeNums, carModel.getFreeNums()));
            // A context that is not a BaseActivity fails this cast with ClassCastException, and a
            // null custType would throw on equals.
            String custType = ((BaseActivity) context).getStringValue("custType");
            mNumberAddSubLLayout.setVisibility(custType.equals("02")?View.VISIBLE:View.GONE);
            // A zero quantity is written back into the model as 1, so a model that is only
            // displayed already carries a quantity of 1 without any stepper tap.
            if (carModel.getNum() == 0) {
                carModel.setNum(1);
            }
            mNumberAddSubView.setValue(carModel.getNum() == 0 ? 1 : carModel.getNum());
            // The listener captures this bind's carModel, so every stepper tap writes its value
            // straight into that model.
            mNumberAddSubView.setOnButtonClickListenter(new NumberAddSubView.OnButtonClickListener() {
                @Override
                public void onAddClick(View view, int value) {

                    // The model's quantity always follows the stepper; when the value exceeds the
                    // free count both are capped at the free count.
                    if (value > carModel.getFreeNums()) {
                        // For example, with 3 free, an add tap that reports 4 stores 3 in the
                        // model and resets the stepper to 3.
                        carModel.setNum(carModel.getFreeNums());
                        mNumberAddSubView.setValue(carModel.getFreeNums());
                    } else {
                        carModel.setNum(value);
                    }
                }

                @Override
                public void onSubClick(View view, int value) {
                    // Decrements are stored exactly as reported, with no lower bound checked here.
                    carModel.setNum(value);
                }
            });
            if (carModel.getPricingCombine() != null) {
                // Only the first pricing section's name is shown; with no pricing list the price
                // text is cleared.
                mPriceTv.setText(carModel.getPricingCombine().get(0).getPricingSectName());
            } else {
                mPriceTv.setText("");
            }
        }

        @OnClick(R.id.checkRL)
        void onSelected() {
            // Taps are ignored while selectable is false. Otherwise the holder's adapter position
            // is passed to setSelectedPosition, which decides how the rows are redrawn.
            if (adapter.selectable) {
                adapter.setSelectedPosition(getPosition());
            }
        }

    }

}
