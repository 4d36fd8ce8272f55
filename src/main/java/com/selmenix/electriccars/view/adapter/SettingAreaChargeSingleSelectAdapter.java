/*
 * Abstract single-select adapter for charging-area rows. It inflates each row and asks the
 * subclass's getGroupItem for the group at that position. The holder then shows the group name and
 * highlights the row whose position equals the base class's selectedPosition: gray background with
 * red text, while other rows get white with gray text. This class never changes the selection
 * itself.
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

public abstract class SettingAreaChargeSingleSelectAdapter<T> extends BaseSingleSelectStatusAdapter<T> {

    private Context context2;

    public SettingAreaChargeSingleSelectAdapter(Context context) {
        super(context);
        context2 = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingSingleSelectViewHolder(inflater.inflate(R.layout.rv_item_area, parent, false), this);
    }

    /**
     * The result must be non-null for every bound position, because bindData reads its group name
     * directly.
     */
    public abstract StationModel.ChcGroupListBean getGroupItem(int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SettingSingleSelectViewHolder) {
            ((SettingSingleSelectViewHolder)holder).bindData(context2, getGroupItem(position), position);
        }
    }

    static class SettingSingleSelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView mTitleTv;

        @BindView(R.id.checkRL)
        LinearLayout mCheckRL;

        /**
         * This is the same view as itemView, exposed as a public field.
         */
        public View rootView;

        SettingAreaChargeSingleSelectAdapter adapter;

        SettingSingleSelectViewHolder(View view, SettingAreaChargeSingleSelectAdapter adapter) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
            this.adapter = adapter;
        }

        /**
         * The highlight compares the bound position with selectedPosition, so when the selection
         * moves from 1 to 3 and both rows rebind, row 1 turns plain and row 3 turns highlighted.
         */
        public void bindData(Context context, StationModel.ChcGroupListBean data, int position) {
            mTitleTv.setText(data.getGroupName());
            mCheckRL.setBackgroundColor(position == adapter.selectedPosition
                    ? context.getResources().getColor(R.color.bg_gray) : context.getResources().getColor(R.color.bg_white));
            mTitleTv.setTextColor(position == adapter.selectedPosition
                    ? context.getResources().getColor(R.color.font_red) : context.getResources().getColor(R.color.font_gray_6));
        }
    }
}
