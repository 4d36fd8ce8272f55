/*
 * Lists door-to-door charging tasks in a pull-to-refresh list fed by ChargeTasksPresenter, and
 * opens a task's details on tap. onViewCreated reads the car from the arguments, attaches the
 * presenter, and installs an empty QuickAdapter with a row click listener. It also wires refresh,
 * load-more and the title bar's right button to listener objects built from this fragment.
 * showTask replaces the rows and showTaskDetail appends a page; both pass true to
 * setRefreshCompleted only for a full page of 20. When the user is logged in, onResume refreshes
 * each time the fragment comes back.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.ChargeTaskContract;
import com.selmenix.electriccars.di.component.InitiativeChargeComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.ChargeTaskModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.ChargeTasksPresenter;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 上门充电任务列表：分页加载我的补电任务，点击进入任务详情；标题栏右侧“发布任务”为这辆车提交新的补电需求。
 * The car comes in the arguments under "CarModel".
 */
public class InitiativeChargeFrag extends BaseFragment implements ChargeTaskContract.View2 {

    @Inject
    ChargeTasksPresenter presenter;

    private HTRefreshRecyclerView mHTRefreshRecyclerView;
    private QuickAdapter<ChargeTaskModel.TrolleyTaskListBean> adapter;
    private CarModel car;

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
        getComponent(InitiativeChargeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // car is null when there are no arguments; it is passed unchanged to the right-button
        // listener and from there to the submit screen.
        car = getArguments() != null ? (CarModel) getArguments().getParcelable("CarModel") : null;
        mHTRefreshRecyclerView = (HTRefreshRecyclerView) view.findViewById(R.id.recyclerView);
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = createAdapter(null);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerHolder holder, Object item, int position) {
                // The cast holds because this adapter only ever holds TrolleyTaskListBean rows.
                Navigator.openInitiativeChargeDetails(activity, (ChargeTaskModel.TrolleyTaskListBean) item);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerHolder holder, Object item, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mHTRefreshRecyclerView.setAdapter(adapter);
        mHTRefreshRecyclerView.setOnRefreshListener(InitiativeChargeRefreshListener.create(this));
        mHTRefreshRecyclerView.setOnLoadMoreListener(InitiativeChargeLoadMoreListener.create(this));
        // adapter.getData() is the adapter's own list, which setData and addData change in place,
        // so the listener sees the current rows rather than a copy taken now.
        activity.setRightOnClickListener(InitiativeChargeItemClickListener.create(this, adapter.getData(), car));
    }

    /**
     * Reloads on every return, so a task submitted or cancelled meanwhile shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppContext.initExtras().isLoggedIn()) {
            mHTRefreshRecyclerView.startAutoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the field was never injected.
        if (presenter != null) {
            presenter.showError();
        }
    }

    final void refreshData() {
        // Unlike CashlogFrag, there is no login check here; every refresh goes straight to
        // presenter.detach().
        presenter.detach();
    }

    /**
     * Fewer than 20 rows means there is no further page.
     */
    final void loadMoreData() {
        // For example, 7 rows end loading with false and no request, while 20 rows make
        // presenter.start() fetch more.
        if (adapter.getData() == null || adapter.getData().size() < 20) {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        } else {
            presenter.start();
        }
    }

    /**
     * 发布任务
     */
    void onItemClick(List tasks, CarModel model, View view) {
        // model is the car captured in onViewCreated and may be null.
        Navigator.openSubmitInitiativeCharge(activity, model);
    }

    @Override
    public void showTask(ChargeTaskModel task) {
        // setData clears first, so a null list empties the rows and the flag becomes false; 20
        // rows give true and 12 give false.
        adapter.setData(task.getTrolleyTaskList());
        mHTRefreshRecyclerView.setRefreshCompleted(task.getTrolleyTaskList() != null
                && task.getTrolleyTaskList().size() == 20);
    }

    @Override
    public void showTaskDetail(ChargeTaskModel task) {
        // addData would also ignore null, and the flag below is false in that case.
        if (task.getTrolleyTaskList() != null) {
            adapter.addData(task.getTrolleyTaskList());
        }
        mHTRefreshRecyclerView.setRefreshCompleted(task.getTrolleyTaskList() != null
                && task.getTrolleyTaskList().size() == 20);
    }

    @Override
    public void showEmpty() {
        // showEmpty and onLoadFinished both close with false, the same flag a short page gets.
        mHTRefreshRecyclerView.setRefreshCompleted(false);
    }

    @Override
    public void onLoadFinished() {
        mHTRefreshRecyclerView.setRefreshCompleted(false);
    }

    private QuickAdapter<ChargeTaskModel.TrolleyTaskListBean> createAdapter(List<ChargeTaskModel.TrolleyTaskListBean> list) {
        return new QuickAdapter<ChargeTaskModel.TrolleyTaskListBean>(activity, R.layout.rv_item_initiative_charge, list) {
            @Override
            protected void convert(RecyclerHolder helper, ChargeTaskModel.TrolleyTaskListBean item, int position) {
                // Each field is joined to its Chinese label by string concatenation.
                helper.setText(R.id.taskNoTv, "任务单号:" + item.getTaskNo());
                helper.setText(R.id.taskStatusTv, item.getTrolleyStatusName());
                helper.setText(R.id.taskLicenseTv, "充电对象:" + item.getLicenseNo());
                helper.setText(R.id.taskAddressTv, "地址:" + item.getAddress());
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
