/*
 * Lists delivery orders with pull-to-refresh and a status filter chosen from a dialog. For a
 * logged-in user, onResume starts an automatic refresh; the refresh handler clears the shown lists
 * and calls the presenter's detach(), and results arrive through showOrders. showOrders keeps the
 * full list in orders, filterOrders copies matching entries into filteredOrders, and
 * HistoryAdapter draws only filteredOrders. Choosing a status stores its number in statusNo and
 * re-filters the kept list without a new request, and tapping a row opens that filtered order's
 * details.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.OrderListContract;
import com.selmenix.electriccars.di.component.OrderComponent;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.model.OrderStatusModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.DeliverOrderPresenter;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderHistoryFrag extends BaseFragment implements OrderListContract.View2 {

    @Inject
    DeliverOrderPresenter historyPresenter;
    @BindView(R.id.lv_orderHistory_listview)
    ListView mListView;
    @BindView(R.id.tv_orderHistory_empty)
    TextView mTvEmpty;
    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    /**
     * Full list from the last showOrders call; it is null until then, and filterOrders does
     * nothing while it is null.
     */
    private List<OrderModel> orders;
    /**
     * Orders that pass the status filter; both the adapter and onItemClick index into this list,
     * so row positions match.
     */
    private List<OrderModel> filteredOrders;
    private HistoryAdapter adapter;
    /**
     * Selected status number; null or empty means no filtering.
     */
    private String statusNo;
    /**
     * Kept so that a click in the status list can dismiss the dialog.
     */
    private AlertDialog statusDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_history;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(OrderComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users refresh; autoRefresh runs the handler installed in initData.
        if (AppContext.initExtras().isLoggedIn()) {
            mPtrFrame.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        historyPresenter.attachView(this);
        initData();
    }

    @SuppressWarnings("ALL")
    private void initData() {
        adapter = new HistoryAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this::onItemClick);
        activity.setRightOnClickListener(this::onStatusFilterClick);

        // The refresh handler is installed only if the user was logged in when the view was
        // created.
        if (historyPresenter != null && AppContext.initExtras().isLoggedIn()) {
            mPtrFrame.setLastUpdateTimeRelateObject(this);
            mPtrFrame.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull may start only when the list is scrolled to its top.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (adapter != null) {
                        // Old rows are removed before the presenter is asked again, so the list is
                        // empty while loading.
                        adapter.clearOrders();
                    }
                    historyPresenter.detach();
                }
            });
        }
    }

    final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position maps into filteredOrders, which matches what HistoryAdapter shows.
        Navigator.openDeliverOrderDetails(activity, filteredOrders.get(position));
    }

    void onStatusFilterClick(View view) {
        showStatusDialog();
    }

    private void showStatusDialog() {
        // The status picker reuses the stations dialog layout and the station row layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_stations, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final List<OrderStatusModel> statuses = buildStatusList();
        QuickAdapter<OrderStatusModel> adapter = buildStatusAdapter(statuses);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerHolder holder, Object data, int pos) {
                statusDialog.dismiss();
                // An empty status number restores the select label on the right-button; any other
                // shows the chosen status name.
                statusNo = statuses.get(pos).getStatusNo();
                if (TextUtils.isEmpty(statusNo)) {
                    activity.setRightText(R.string.select);
                } else {
                    activity.setRightText(statuses.get(pos).getStatusName());
                }
                // Re-filters the kept list rather than making a new request.
                filterOrders();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerHolder holder, Object data, int pos) {
                return false;
            }
        });
        statusDialog = new AlertDialog.Builder(activity).setTitle(getString(R.string.choiceOrderStatus))
                .setView(view).show();
    }

    private List<OrderStatusModel> buildStatusList() {
        List<OrderStatusModel> list = new ArrayList<>();
        // The two arrays are paired by index, and the loop runs over the names, so the number
        // array must be at least as long.
        String[] statusName = activity.getResources().getStringArray(R.array.deliver_status_name);
        String[] statusNo = activity.getResources().getStringArray(R.array.deliver_status_no);
        for (int i = 0; i < statusName.length; i++) {
            OrderStatusModel orderStatusModel = new OrderStatusModel();
            orderStatusModel.setStatusNo(statusNo[i]);
            orderStatusModel.setStatusName(statusName[i]);
            list.add(orderStatusModel);
        }
        return list;
    }

    private void filterOrders() {
        // Before the first load orders is null, so a chosen status is only stored, and it is
        // applied when showOrders runs.
        if (orders != null) {
            filteredOrders = new ArrayList<>();
            for (OrderModel orderModel : orders) {
                //过滤
                if (TextUtils.isEmpty(statusNo)) {
                    filteredOrders.add(orderModel);
                } else {
                    if (TextUtils.equals(orderModel.getDeliverStatus(), statusNo)) {
                        filteredOrders.add(orderModel);
                    }
                }
            }

            // The empty text shows whenever no order passes, including after an empty load.
            if (filteredOrders.size() == 0) {
                mTvEmpty.setVisibility(View.VISIBLE);
            } else {
                mTvEmpty.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the full list for later filtering, applies the current status filter, then calls refreshComplete()
     * on the refresh frame.
     */
    @Override
    public void showOrders(List<OrderModel> models) {
        orders = models;
        filterOrders();
        // Ends the pull-to-refresh indicator started by autoRefresh or a pull.
        mPtrFrame.refreshComplete();
    }

    private QuickAdapter<OrderStatusModel> buildStatusAdapter(final List<OrderStatusModel> statuses) {
        return new QuickAdapter<OrderStatusModel>(activity, R.layout.rv_item_station, statuses) {
            @Override
            protected void convert(RecyclerHolder holder, OrderStatusModel orderStatusModel, int position) {
                holder.setText(R.id.titleTv, orderStatusModel.getStatusName());
            }
        };
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showProgress() {
        activity.showLoading();
    }

    @Override
    public void hideProgress() {
        activity.hideLoading();
    }

    @Override
    public void showToast(String str) {
        activity.showToast(str);
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    private class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Counts filteredOrders, giving zero before the first load.
            return filteredOrders == null ? 0 : filteredOrders.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View view = activity.getLayoutInflater()
                    .inflate(R.layout.rv_item_order_history, null);

            SimpleDraweeView headIv = (SimpleDraweeView) view
                    .findViewById(R.id.headIv);
            TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
            TextView orderTBalTv = (TextView) view.findViewById(R.id.orderTBalTv);
            TextView statusTv = (TextView) view.findViewById(R.id.statusTv);
            TextView timeTv = (TextView) view.findViewById(R.id.timeTv);
            TextView startAddressTv = (TextView) view.findViewById(R.id.startAddressTv);
            TextView endAddressTv = (TextView) view.findViewById(R.id.endAddressTv);

            LinearLayout ll_historyorder_layout = (LinearLayout) view.findViewById(R.id.ll_historyorder_layout);

            final OrderModel orderModel = filteredOrders.get(position);
            headIv.setImageURI(orderModel.getModelImgUrl());
            titleTv.setText(orderModel.getVehicleRequireName());
            orderTBalTv.setText("\uffe5" + orderModel.getOrderTBal());
            statusTv.setText(orderModel.getDeliverStatusName());
            // Shows the first 19 characters of the planned time, so that value must be at least 19
            // characters long or substring throws.
            timeTv.setText(orderModel.getPlanDeliverTime().substring(0, 19));
            List<OrderModel.LineListBean> lineList = orderModel.getLineList();
            // With two or more stops, the first and last addresses fill start and end; with fewer,
            // both keep the layout's text.
            if (lineList != null && lineList.size() > 1) {
                startAddressTv.setText(lineList.get(0).getAddress());
                endAddressTv.setText(lineList.get(lineList.size() - 1).getAddress());
            }
            ll_historyorder_layout.removeAllViews();
            // Stops between the first and last become extra rows; with four stops, indices 1 and 2
            // are added.
            if (lineList != null && lineList.size() > 2) {
                for (int i = 1; i < lineList.size() - 1; i++) {
                    OrderModel.LineListBean lineListBean = lineList.get(i);
                    View stationMoveStation = activity.getLayoutInflater().inflate(R.layout.itemview_order_list_middle, null);
                    TextView tv_order_list_middlePos = (TextView) stationMoveStation.findViewById(R.id.tv_order_list_middlePos);
                    tv_order_list_middlePos.setText(lineListBean.getAddress());
                    ll_historyorder_layout.addView(stationMoveStation);
                }
            }
            return view;
        }

        public void clearOrders() {
            // Clears the lists only when both exist. Because orders is the list passed to
            // showOrders, this also empties that list object.
            if (orders != null && filteredOrders != null) {
                orders.clear();
                filteredOrders.clear();
                // Refers to the fragment's adapter field, which is this instance once initData has
                // run.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
