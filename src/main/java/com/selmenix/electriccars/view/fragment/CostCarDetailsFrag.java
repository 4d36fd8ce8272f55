/*
 * Shows the cost breakdown of one car rental order passed in the fragment arguments: order number,
 * status, total and car count in header views, and a flat list of cost rows below.
 * flattenCostItems turns the nested data (car, then its cost items, then each item's daily costs)
 * into one list, in which marker rows carry only a license number. The adapter's convert shows
 * either the head or the body layout per row, so all row kinds share one item layout.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.OrderCarModel;
import com.selmenix.electriccars.util.OrderStatusFormatter;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CostCarDetailsFrag extends BaseFragment {

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mRecyclerView;
    @BindView(R.id.orderNoTv)
    TextView mOrderNoTv;
    @BindView(R.id.orderStatusTv)
    TextView mOrderStatusTv;
    @BindView(R.id.numTv)
    TextView mNumTv;
    @BindView(R.id.orderTimeTv)
    TextView mOrderTimeTv;
    @BindView(R.id.allCostTv)
    TextView mAllCostTv;
    private OrderCarModel orderCar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cost_car_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    	this.bindOrderInfo();
    }

    private void bindOrderInfo() {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.view_car, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The arguments must hold an OrderCarModel under this key; it is used below without a null
        // check.
        orderCar = getArguments().getParcelable("OrderCarModel");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The list is built once here from the order's cost list; nothing later updates it.
        mRecyclerView.setAdapter(createCostAdapter(flattenCostItems(orderCar.getRentCostList())));

        mOrderNoTv.setText(getString(R.string.order_no, orderCar.getOrderNo()));
        mOrderStatusTv.setText(OrderStatusFormatter.formatStatus(activity, orderCar.getOrderStatus()));
        // Total and car count are set only when a rent order list is present; otherwise these
        // views keep their layout text.
        if (orderCar.getRentOrderList() != null) {
            mAllCostTv.setText(getString(R.string.rmb_f_unit, (float) CoordinateUtil.toDouble(orderCar.getOrderTBal())));
            mNumTv.setText(getString(R.string.car_nums,orderCar.getRentOrderList().size()));
        }
    }

    private QuickAdapter<OrderCarModel.RentCostListBean.RentCostItemListBean> createCostAdapter(List<OrderCarModel.RentCostListBean.RentCostItemListBean> items) {
        QuickAdapter<OrderCarModel.RentCostListBean.RentCostItemListBean> adapter = new QuickAdapter<OrderCarModel.RentCostListBean.RentCostItemListBean>(activity, R.layout.rv_itme_cost_details, items) {
            @Override
            protected void convert(RecyclerHolder holder, OrderCarModel.RentCostListBean.RentCostItemListBean module, int position) {
                // Marker rows show only the head layout with the license number; all other rows
                // show the body.
                holder.setVisible(R.id.headLLayout, module.isHead());
                holder.setVisible(R.id.bodyLLayout, !module.isHead());

                holder.setText(R.id.licenseTv, module.getLicenseNo());
                holder.setText(R.id.nameTv, module.getItemName());
                holder.setText(R.id.moneyTv, module.getPricingAmt() + "元");
                // The center text is blank when there is no amount, otherwise the amount with a
                // kilometre suffix.
                holder.setText(R.id.centerTv, module.getAmount() == null ? "" : module.getAmount() + "公里");
                holder.setText(R.id.bottomTv, module.getBottomInfo());
            }
        };
        return adapter;
    }

    /**
     * Flattens cars, items and daily costs in order. For a car with item A (two daily costs) and
     * item B (none), the result is: head row for the car, A, A day 1, A day 2, B, then the next
     * car's head row.
     */
    public List<OrderCarModel.RentCostListBean.RentCostItemListBean> flattenCostItems(List<OrderCarModel.RentCostListBean> list) {
        List<OrderCarModel.RentCostListBean.RentCostItemListBean> costItems = null;

        // An empty cost list gives an empty result list rather than null.
        if (CollectionUtils.isEmpty(list)) {
            costItems = new ArrayList<>();
        } else {
            costItems = new ArrayList<>();

            for (int i=0; i<list.size(); i++) {
                costItems.add(new OrderCarModel.RentCostListBean.RentCostItemListBean(list.get(i).getLicenseNo(), true));

                for (int j=0; j<list.get(i).getRentCostItemList().size(); j++) {

                    // Sets a footnote on the input item itself, so the change is visible in the
                    // order's data as well: the mileage fee row notes that days under 60 km are
                    // billed as 60 km, and the non-deductible row notes a one-time charge.
                    if (list.get(i).getRentCostItemList().get(j).getItemName().equals("里程费")) {
                        list.get(i).getRentCostItemList().get(j).setBottomInfo("每天不足60公里按60公里计费");
                    }else if (list.get(i).getRentCostItemList().get(j).getItemName().equals("不计免赔")) {
                        list.get(i).getRentCostItemList().get(j).setBottomInfo("费用一次性收取");
                    }

                    costItems.add(list.get(i).getRentCostItemList().get(j));
                    for (int k=0; k<list.get(i).getRentCostItemList().get(j).getRentCostItemDayCostList().size(); k++) {
                        // Each daily cost becomes its own row built from its amount, price and
                        // start and end values, placed right after its item.
                        costItems.add(new OrderCarModel.RentCostListBean.RentCostItemListBean
                                (list.get(i).getRentCostItemList().get(j).getRentCostItemDayCostList().get(k).getAmount(),
                                        list.get(i).getRentCostItemList().get(j).getRentCostItemDayCostList().get(k).getAmt(),
                                        list.get(i).getRentCostItemList().get(j).getRentCostItemDayCostList().get(k).getItemStartValue(),
                                        list.get(i).getRentCostItemList().get(j).getRentCostItemDayCostList().get(k).getItemEndValue()));
                    }
                }
            }
        }

        return costItems;
    }
}
