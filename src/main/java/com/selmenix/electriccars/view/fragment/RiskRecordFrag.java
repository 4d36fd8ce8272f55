/*
 * Lists the user's safety reports and opens the detail of a tapped one. Injection in onCreate
 * precedes onViewCreated, which registers this view with the presenter, builds the list adapter
 * and only then calls the presenter. Results come back through showSafes, which replaces the list
 * and toggles the empty text. A tap passes the tapped SafeModel to the detail screen, which reads
 * it from its arguments.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.SafeListContract;
import com.selmenix.electriccars.di.component.RiskComponent;
import com.selmenix.electriccars.model.SafeModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.SafeRecordPresenter;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 上报记录：我提交过的安全上报，点击查看详情。
 */
public class RiskRecordFrag extends BaseFragment implements SafeListContract.View2 {

    @Inject
    SafeRecordPresenter presenter;

    /**
     * Visible only when the last list given to showSafes was null or empty.
     */
    private TextView mEmptyTv;
    private QuickAdapter<SafeModel> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_risk_record;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(RiskComponent.class).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        mEmptyTv = (TextView) view.findViewById(R.id.riskRecordEmptyTv);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.riskRecordRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with null data; rows appear only once showSafes supplies a list.
        adapter = new QuickAdapter<SafeModel>(activity, R.layout.rv_item_risk_record, null) {
            @Override
            protected void convert(RecyclerHolder holder, SafeModel item, int position) {
                // Each row shows the task number after the 单号: prefix, then status name, address
                // and creation time; task number A1 reads "单号:A1".
                holder.setText(R.id.riskTaskNoTv, "单号:" + item.getTaskNo());
                holder.setText(R.id.riskStatusTv, item.getSafeStatusName());
                holder.setText(R.id.riskAddressTv, item.getAddress());
                holder.setText(R.id.riskTimeTv, item.getCreateTime());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerHolder holder, Object item, int position) {
                // The listener receives the item as Object, so it is cast back to SafeModel, the
                // only type this adapter holds.
                Navigator.openRiskDetail(activity, (SafeModel) item);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerHolder holder, Object item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        // Called last, after the adapter is set, so that a result arriving through showSafes finds
        // adapter and mEmptyTv assigned.
        presenter.detach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.showError();
        }
    }

    @Override
    public void showSafes(List<SafeModel> safes) {
        adapter.setData(safes);
        // Null and empty lists are treated alike: the empty text shows and the list has no rows.
        mEmptyTv.setVisibility(safes == null || safes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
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
