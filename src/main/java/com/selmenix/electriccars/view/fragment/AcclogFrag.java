/*
 * Shows account log entries as a paged pull-to-refresh list backed by an injected
 * AccountLogPresenter. The presenter is injected in onCreate and attached to this view in
 * onViewCreated. On resume, a logged-in user gets an automatic refresh. Results come back through
 * showPays, which sorts the rows and replaces them, and through appendPays, which adds a further
 * page. A page size of 20 decides both whether load-more asks for another page and what appendPays
 * reports to the list.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.PayContract;
import com.selmenix.electriccars.di.component.PayComponent;
import com.selmenix.electriccars.model.PayModel;
import com.selmenix.electriccars.presenter.AccountLogPresenter;
import com.selmenix.electriccars.util2.DateUtils;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AcclogFrag extends BaseFragment implements PayContract.View2 {
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;

    @Inject
    AccountLogPresenter presenter;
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
        // Injection has to happen before onViewCreated calls presenter.attachView. The Fragment
        // lifecycle runs onCreate first, so the presenter is already set by then.
        getComponent(PayComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load from api only if authenticated
        if (presenter != null && AppContext.initExtras().isLoggedIn()) {
            mHTRefreshRecyclerView.startAutoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached on every creation, including restores. The adapter and listeners
        // below are set up on every creation too.
        presenter.attachView(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The layout manager is always set, but the adapter and the refresh and load-more
        // listeners are set only when a presenter was injected.
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        if (presenter != null) {
            // The adapter starts with a null list; rows arrive later through setData or addData.
            adapter = createAdapter(null);
            mHTRefreshRecyclerView.setAdapter(adapter);
            mHTRefreshRecyclerView.setOnRefreshListener(this::onRefresh);
            mHTRefreshRecyclerView.setOnLoadMoreListener(this::onLoadMore);
        }

    }

    final void onRefresh() {
        if (AppContext.initExtras().isLoggedIn()) {
            presenter.detach();
        } else {
            // When logged out, the refresh is closed at once with false and no request is made.
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    final void onLoadMore() {
        // Fewer than 20 loaded rows means the first page came back short, so load-more just ends.
        // For example, 13 rows end it, while 20 or 40 rows call loadNextPage().
        if (adapter.getData().size() < 20) {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        } else {
            presenter.loadNextPage();
        }
    }

    static int compareByCreateName(PayModel first, PayModel second) {
        // Long.signum reduces the long millisecond difference to -1, 0 or 1, so a gap wider than
        // the int range cannot overflow the comparator's int result.
        return Long.signum(DateUtils.millisBetweenMinutes(first.getTransactionCreateName(), second.getTransactionCreateName()));
    }

    @Override
    public void showPays(List<PayModel> pays) {
        if (pays != null) {
            // Collections.sort reorders the presenter's list in place before it becomes the
            // adapter data.
            Collections.sort(pays, AcclogFrag::compareByCreateName);
            adapter.setData(pays);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            // A null list only ends the refresh through showEmpty; the rows already shown stay.
            showEmpty();
        }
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
    public void appendPays(List<PayModel> pays) {
        // Passes true only when exactly 20 rows arrived, meaning a full page came back. For
        // example, 7 rows pass false.
        mHTRefreshRecyclerView.setRefreshCompleted(pays.size() == 20);
        adapter.addData(pays);
    }

    @Override
    public void showPay(PayModel pay) {

    }

    private QuickAdapter<PayModel> createAdapter(List<PayModel> list) {
        return new QuickAdapter<PayModel>(activity, R.layout.rv_item_spend_record,
                list) {
            @Override
            protected void convert(RecyclerHolder helper, PayModel item, int position) {
                helper.setText(R.id.type_tv, item.getAccTypeName());
                helper.setText(R.id.chgno_tv, item.getListNo());
                // The amount is not shown raw; it goes through the acclog_chgvalue format string.
                helper.setText(R.id.amount_tv, getString(R.string.acclog_chgvalue, item.getChgValue()));
                helper.setText(R.id.timeTv, item.getDataOperTime());
                helper.setText(R.id.statusTv, item.getAppTypeName());
            }
        };
    }

    @Override
    public void showProgress() {
        // Progress display is delegated to the host activity, not to this fragment's views.
        activity.showLoading();
    }

    @Override
    public void hideProgress() {
        activity.hideLoading();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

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
