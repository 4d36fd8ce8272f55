/*
 * Shows the stored messages as a vertical list. When the view is created, loadMessages reads every
 * MessageBean row through a MessageDao built on the host activity. It then sets a linear layout
 * manager and an adapter that writes each item's time and text into a row layout. The contract's
 * view callbacks forward loading and toast requests to the host activity, and onStart2, onFinish2
 * and initView do nothing.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selmenix.data.db.dao.MessageDao;
import com.selmenix.data.db.model.MessageBean;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.EmptyContract;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.sql.SQLException;
import java.util.List;

public class MessageFrag extends BaseFragment implements EmptyContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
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
        // Messages are queried each time the view is created, including after a restore.
        loadMessages();
    }

    /**
     * On SQLException the trace is printed and the adapter is still built, with data left at null.
     */
    private void loadMessages() {
        MessageDao dao = new MessageDao(activity);
        List<MessageBean> data = null;
        try {
            data = dao.queryAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The layout manager and adapter are set again on every load, replacing any adapter from
        // an earlier view.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(createAdapter(data));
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
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    /**
     * Messages are shown the same way as toasts, through the activity.
     */
    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    /**
     * Supplies the host activity as the context the contract needs.
     */
    @Override
    public Context getContext3() {
        return activity;
    }

    /**
     * Each row uses rv_item_message; convert fills the time and content text views from the item
     * at that position.
     */
    private QuickAdapter<MessageBean> createAdapter(List<MessageBean> list) {
        return new QuickAdapter<MessageBean>(activity, R.layout
                .rv_item_message, list) {
            @Override
            protected void convert(RecyclerHolder holder, MessageBean item, int position) {
                holder.setText(R.id.time, item.getTime());
                holder.setText(R.id.content, item.getText());
            }
        };
    }
}
