/*
 * Fills LogOrderFrag's order dialog from the clicked row's OrderModel, shows it, and wires the
 * dialog's submit button to record that order and start the presenter. It works only through the
 * fragment's package fields, so the fragment's initViews must already have built the dialog and
 * its views. ModelClickListener wraps one item and forwards its clicks to create.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.util.List;

class LogOrderItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    final LogOrderFrag owner;

    LogOrderItemClickListener(LogOrderFrag owner) {
        this.owner = owner;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerHolder holder, Object obj, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerHolder holder, Object obj, int position) {
        // The adapter passes the row's item as Object; the cast assumes every row holds an
        // OrderModel.
        OrderModel item = (OrderModel) obj;
        owner.headImageView.setImageURI(item.getModelImgUrl());
        // A null distance counts as "0"; the parsed value is divided by 1000.0, so "2500" is
        // passed as 2.5 to the distance_my_m_f format.
        owner.distanceTv.setText(owner.getString(R.string.distance_my_m_f, CoordinateUtil.parseDouble(
                item.getDistance() == null ? "0" : item.getDistance()) / 1000.0));
        // Needs planDeliverTime to have at least 19 characters: a shorter string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        owner.timeTv.setText(item.getPlanDeliverTime().substring(0, 19));
        owner.startAddressTv.setText(item.getStartAddress());
        owner.endAddressTv.setText(item.getEndAddress());
        owner.moneyTv.setText(owner.getString(R.string.rmb_s, item.getOrderTBal()));
        owner.titleTv.setText(item.getVehicleRequireName());
        owner.contentTv.setText(item.getItemInformation());

        List<OrderModel.LineListBean> mData = item.getLineList();

        // Same stop rule as the list rows: with 3 stops, start shows stop 0, end shows stop 2 and
        // one middle view is added for stop 1.
        if (mData != null && mData.size() > 1) {
            owner.startAddressTv.setText(mData.get(0).getAddress());
            owner.endAddressTv.setText(mData.get(mData.size() - 1).getAddress());
        }
        // The dialog is reused between clicks, so the previous order's middle stops are removed
        // first.
        owner.lineLayout.removeAllViews();
        if (mData != null && mData.size() > 2) {
            if (mData != null && mData.size() > 2) {
                for (int i = 1; i < mData.size() - 1; i++) {
                    OrderModel.LineListBean data = mData.get(i);
                    View newView = owner.activity.getLayoutInflater().inflate(R.layout.itemview_order_list_middle, null);
                    TextView tv = (TextView) newView.findViewById(R.id.tv_order_list_middlePos);
                    tv.setText(data.getAddress());
                    owner.lineLayout.addView(newView);
                }
            }
        }
        // Each click replaces the earlier listener, so submit always acts on the item opened most
        // recently.
        owner.submitTv.setOnClickListener(v -> create(item, v));
        owner.orderDialog.show();
    }

    /**
     * selectedOrderNo is set before start() so that getPayType already returns this order's number
     * when the presenter runs.
     */
    final void create(OrderModel item, View v) {
        owner.selectedOrderNo = item.getOrderNo();
        owner.logOrderPresenter.start();
    }

    /**
     * Per-item variant bound to the item click listener.
     */
    static final class ModelClickListener implements View.OnClickListener {
      /**
       * Bound to the item click listener, not the fragment. Each instance carries one OrderModel, so every item
       * needs its own listener.
       */
      private final LogOrderItemClickListener owner;
      private final OrderModel model;

      private ModelClickListener(LogOrderItemClickListener owner, OrderModel model) {
        this.owner = owner;
        this.model = model;
      }

      /**
       * Builds a listener that sends clicks to create with the model given here.
       */
      public static View.OnClickListener create(LogOrderItemClickListener owner,
          OrderModel model) {
        return new ModelClickListener(owner, model);
      }

      private static View.OnClickListener createInternal(LogOrderItemClickListener owner,
          OrderModel model) {
        return new ModelClickListener(owner, model);
      }

      @Override
      public void onClick(View view) {
        // The model is the one captured at creation, not one read from the clicked view.
        owner.create(model, view);
      }
    }
}
