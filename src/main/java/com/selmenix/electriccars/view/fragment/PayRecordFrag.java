/*
 * Lists the user's pay records in a pull-to-refresh list with paging. onViewCreated attaches the
 * presenter, sets up an adapter with no data and installs refresh and load-more listeners built
 * from this fragment. onResume starts an automatic refresh for logged-in users. The presenter
 * returns the first page through showPays, which sorts and replaces the rows, and later pages
 * through appendPays. A page size of 20 decides whether more can be loaded.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.PayListContract;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.presenter.BalanceLogPresenter;
import com.selmenix.electriccars.util2.DateUtils;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 充值记录：BalanceLogPresenter 分页加载，每页 20 条，下拉刷新、上拉加载更多。
 */
public class PayRecordFrag extends BaseFragment implements PayListContract.View2 {

    @Inject
    BalanceLogPresenter presenter;

    /**
     * Created in onViewCreated. onResume and the callbacks below use it, so they must not run
     * before the view exists.
     */
    private HTRefreshRecyclerView mHTRefreshRecyclerView;
    private QuickAdapter<PayModel> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(PayComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        mHTRefreshRecyclerView = (HTRefreshRecyclerView) view.findViewById(R.id.recyclerView);
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with null data; rows arrive later through showPays.
        adapter = createAdapter(null);
        mHTRefreshRecyclerView.setAdapter(adapter);
        mHTRefreshRecyclerView.setOnRefreshListener(PayRecordRefreshListener.create(this));
        mHTRefreshRecyclerView.setOnLoadMoreListener(PayRecordLoadMoreListener.create(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get no automatic refresh, so the list keeps whatever it shows.
        if (AppContext.initExtras().isLoggedIn()) {
            mHTRefreshRecyclerView.startAutoRefresh();
        }
    }

    final void onRefresh() {
        if (AppContext.initExtras().isLoggedIn()) {
            presenter.detach();
        } else {
            // Without a login the refresh is ended with false and the presenter is not called.
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    /**
     * Fewer than 20 rows means there is no further page.
     */
    final void onLoadMore() {
        // Counts every row shown, not just the last page. With 15 rows the load ends at once,
        // while 20 or 40 rows ask the presenter for the next page.
        if (adapter.getData().size() < 20) {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        } else {
            presenter.loadNextPage();
        }
    }

    /**
     * Long.signum reduces the millisecond difference to -1, 0 or 1, so a gap too large for an int
     * still compares correctly.
     */
    static int compareByCreateName(PayModel first, PayModel second) {
        return Long.signum(DateUtils.millisBetweenMinutes(first.getTransactionCreateName(), second.getTransactionCreateName()));
    }

    @Override
    public void showPays(List<PayModel> pays) {
        if (pays != null) {
            // Sorts the passed list in place before it becomes the adapter's data.
            Collections.sort(pays, PayRecordComparator.getInstance());
            adapter.setData(pays);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            // A null list is treated as empty; an empty but non-null list replaces the rows with
            // nothing.
            showEmpty();
        }
    }

    @Override
    public void appendPays(List<PayModel> pays) {
        // A full page of 20 ends loading with true, and anything shorter, for example 7, ends it
        // with false. pays must not be null here.
        mHTRefreshRecyclerView.setRefreshCompleted(pays.size() == 20);
        adapter.addData(pays);
    }

    @Override
    public void showPay(PayModel pay) {
    }

    @Override
    public void showEmpty() {
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void showLoading() {
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void showError() {
        mHTRefreshRecyclerView.setRefreshCompleted(false);
    }

    private QuickAdapter<PayModel> createAdapter(List<PayModel> list) {
        return new QuickAdapter<PayModel>(activity, R.layout.rv_item_spend_record, list) {
            @Override
            protected void convert(RecyclerHolder helper, PayModel item, int position) {
                helper.setText(R.id.type_tv, item.getTransactionChannelName());
                helper.setText(R.id.chgno_tv, item.getOrderNo());
                // The amount is turned into text with String.valueOf and placed into the
                // acclog_chgvalue format.
                helper.setText(R.id.amount_tv, getString(R.string.acclog_chgvalue, String.valueOf(item.getPayAmount())));
                helper.setText(R.id.timeTv, item.getSucceedTime());
                helper.setText(R.id.statusTv, item.getPayStatusName());
            }
        };
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    @Override
    public Context getContext3() {
        return activity;
    }
}
