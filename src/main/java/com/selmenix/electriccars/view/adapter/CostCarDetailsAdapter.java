/*
 * Flattens rental cost groups into one row list. Each group adds a made-up head row carrying its
 * license number, marked with the true flag, followed by that group's cost items. Every row
 * inflates the same layout. Binding shows the head half or the body half depending on isHead and
 * fills the license, name and amount texts. Clicks are not wired in the shown binding.
 */
package com.selmenix.electriccars.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用车费用的适配器
 */
public class CostCarDetailsAdapter extends RecyclerView.Adapter{

    private List<OrderCarModel.RentCostListBean.RentCostItemListBean> items;
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_BODY = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Integer item);
    }

    /**
     * Two groups with 2 and 3 items give 7 rows: head, 2 items, head, 3 items. Null or empty input
     * gives an empty list, so items is never null afterwards.
     */
    public CostCarDetailsAdapter(List<OrderCarModel.RentCostListBean> prices) {
        if (CollectionUtils.isEmpty(prices)) {
            items = new ArrayList<>();
        } else {
            items = new ArrayList<OrderCarModel.RentCostListBean.RentCostItemListBean>();
            for (OrderCarModel.RentCostListBean price : prices) {
                items.add(new OrderCarModel.RentCostListBean.RentCostItemListBean(price.getLicenseNo(), true));
                items.addAll(price.getRentCostItemList());
            }
        }
    }

    /**
     * One layout serves head and body rows; viewType is ignored and the bind step decides which
     * half is visible.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CostDetailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_itme_cost_details, parent, false));
    }

    /**
     * All three texts are set on every row, including the hidden half, so a recycled holder never
     * keeps text from its earlier row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CostDetailViewHolder) holder).headLayout.setVisibility(items.get(position).isHead() ? View.VISIBLE : View.GONE);
        ((CostDetailViewHolder) holder).bodyLayout.setVisibility(!items.get(position).isHead() ? View.VISIBLE : View.GONE);
        ((CostDetailViewHolder) holder).licenseText.setText(items.get(position).getLicenseNo());
        ((CostDetailViewHolder) holder).nameText.setText(items.get(position).getItemName());
        ((CostDetailViewHolder) holder).moneyText.setText(items.get(position).getPricingAmt());
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Views are looked up in field initialisers, which run after super(itemView) has set itemView.
     */
    final class CostDetailViewHolder extends RecyclerView.ViewHolder{
        final LinearLayout headLayout = (LinearLayout) this.itemView.findViewById(R.id.headLLayout);
        final LinearLayout bodyLayout = (LinearLayout) this.itemView.findViewById(R.id.bodyLLayout);

        final TextView licenseText = (TextView) this.itemView.findViewById(R.id.licenseTv);
        final TextView nameText = (TextView) this.itemView.findViewById(R.id.nameTv);
        final TextView centerText = (TextView) this.itemView.findViewById(R.id.centerTv);
        final TextView moneyText = (TextView) this.itemView.findViewById(R.id.moneyTv);
        final TextView bottomText = (TextView) this.itemView.findViewById(R.id.bottomTv);

        CostDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

}
