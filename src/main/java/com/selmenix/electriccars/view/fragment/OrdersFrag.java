/*
 * Shows the signed-in user's orders in a pull-to-refresh, load-more list, and the presenter fills
 * that list through the View2 callbacks. onCreate injects the presenter, and onViewCreated
 * attaches this fragment to it and builds the adapter. Becoming visible or resuming starts the
 * list's auto refresh, and the refresh listener passes the work to presenter.detach() when the
 * user is logged in. Results come back through showOrders, which replaces all rows, and
 * appendOrders, which adds a page; both use a page size of 20 to decide whether more can load.
 * showOrder forwards an order to the host activity only if that activity implements
 * OnOrderClickListener.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.OrderManageContract;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.presenter.OrdersPresenter;
import com.selmenix.electriccars.util.OrderStatusFormatter;
import com.selmenix.electriccars.util2.ImageLoader;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class OrdersFrag extends BaseFragment implements OrderManageContract.View2{

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;
    @BindView(R.id.emptyTv)
    TextView mEmptyTv;

    @BindArray(R.array.order_status)
    String[] statusArr;

    @Inject
    OrdersPresenter presenter;

    /**
     * Set in onVisible and cleared in onInvisible; onResume starts a refresh only while it is
     * true, so coming back to the app refreshes this list only if this tab was showing.
     */
    private boolean needsRefresh = false;
    /**
     * Built in initRecyclerView and read by showOrders, appendOrders and onLoadMore, so those
     * calls assume the view has already been created.
     */
    private QuickAdapter<OrderModel> adapter;
    /**
     * Holds the host activity when it implements OnOrderClickListener and is null otherwise; it is
     * dropped again in onDestroy.
     */
    private OnOrderClickListener listener;

    public interface OnOrderClickListener {
        void onOrderClick(OrderModel order);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves listener null, so showOrder does nothing and item clicks are
        // ignored.
        if (context instanceof OnOrderClickListener) {
            listener = (OnOrderClickListener)context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated and the refresh paths use presenter.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its view before initRecyclerView installs listeners that can call
        // back into it.
        presenter.attachView(this);
        // The recycler view, adapter and refresh listeners are set up each time the view is created.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Without a presenter, no adapter and no refresh or load-more listeners are installed.
        if (presenter != null) {
            // createAdapter also assigns the field itself; the null list means the adapter starts
            // with no rows until showOrders fills it.
            adapter = createAdapter(null);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleItemClickListener(){
                @Override
                public void onItemClick(View view, RecyclerHolder holder, Object item, int position) {
                    OrderModel order = (OrderModel)item;
                    // A click reaches presenter.cancelOrder only when a host listener exists and
                    // the row holds an order.
                    if (listener != null && order != null) {
                        presenter.cancelOrder(order);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerHolder holder, Object item, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
            mHTRefreshRecyclerView.setAdapter(adapter);
            mHTRefreshRecyclerView.setOnRefreshListener(() -> onRefresh());
            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> onLoadMore());
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Only a fragment that is really shown to the user marks needsRefresh, sets the toolbar
        // title, and (when logged in) starts an auto refresh.
        if (isUserVisible) {
            needsRefresh = true;
            ImageLoader.setupToolbar(activity, -1, activity.getToolbar(), getString(R.string.my_order), null);
            if (presenter != null && AppContext.initExtras().isLoggedIn()) {
                mHTRefreshRecyclerView.startAutoRefresh();
            }
        }
    }

    /**
     * When logged out no request is made, and setRefreshCompleted(false) just ends the pull
     * gesture.
     */
    final void onRefresh() {
        if (AppContext.initExtras().isLoggedIn()) {
            presenter.detach();
        } else {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    final void onLoadMore() {
        // less than a full page of 20 means there is nothing more to load
        if (adapter.getData().size() < 20) {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        } else {
            presenter.loadNextPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three conditions must hold, for example on returning from another activity while
        // this tab was the one shown.
        if (presenter != null && AppContext.initExtras().isLoggedIn() && needsRefresh) {
            mHTRefreshRecyclerView.startAutoRefresh();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The flag is cleared only when the fragment is neither hidden nor marked invisible to the
        // user.
        if (!isHidden && isUserVisible) {
            needsRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.showError();
        // The host activity is not kept after the fragment is gone.
        listener = null;
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showOrders(List<OrderModel> orders) {
        // A null list counts as empty; a non-null empty list still replaces every row with
        // nothing.
        if (orders != null) {
            adapter.replaceAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            showEmpty();
        }
    }

    @Override
    public void appendOrders(List<OrderModel> orders) {
        // Exactly 20 rows reports that more may follow; any other count, such as 7, adds the rows
        // and ends load-more with false. orders must be non-null.
        if (orders.size() == 20) {
            adapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            adapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void showOrder(OrderModel order) {
        if (listener != null) {
            listener.onOrderClick(order);
        }
    }

    @Override
    public void showEmpty() {
        // showEmpty and showLoading only end the refresh; mEmptyTv is never changed in this class.
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void showLoading() {
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    private QuickAdapter<OrderModel> createAdapter(List<OrderModel> orders) {
        // Each row shows an icon chosen by order type, the order number, the apply time in the
        // remark string, the status text from OrderStatusFormatter, and the amount inside the
        // rmb_s string.
        adapter = new QuickAdapter<OrderModel>(activity, R.layout.rv_item_order, orders) {

            @Override
            protected void convert(RecyclerHolder holder, OrderModel item, int position) {
                holder.setImageResource(R.id.headIv, getOrderIcon(item.getOrderType()));
                holder.setText(R.id.orderNoTv, getString(R.string.order_no, item.getOrderNo()));
                holder.setText(R.id.orderRemarkTv, getString(R.string.order_remark, item.getApplyTime()));
                holder.setText(R.id.orderStatusTv, OrderStatusFormatter.formatStatus(activity, item.getOrderStatus()));
                holder.setText(R.id.moneyTv, getString(R.string.rmb_s, item.getOrderTBal()));
            }
        };
        return adapter;
    }

    private int getOrderIcon(String orderType) {
        // Types "01", "02" and "04" each map to their own icon; any other type returns 0. A null
        // type makes the switch throw NullPointerException.
        int icon = 0;
        switch (orderType) {
            case "01":
                icon = R.mipmap.near_dialog_car; break;
            case "02":
                icon = R.mipmap.near_dialog_charge; break;
            case "04":
                icon = R.mipmap.near_dialog_log; break;
        }
        return icon;
    }
}
