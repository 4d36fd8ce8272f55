/*
 * Receipt history screen that declares a pull-to-refresh frame, a recycler view and an empty-state
 * label from the shared base list layout. It performs no loading or setup of its own.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.view.widget.RecyclerViewEmptySupport;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ReceiptHistoryFrag extends BaseFragment {

    @BindView(R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.recyclerView)
    RecyclerViewEmptySupport mRecyclerView;
    @BindView(R.id.emptyTv)
    TextView mEmptyTv;

    @Override
    protected int getLayoutId() {
        // Uses the shared fragment_base_list layout, so all three bound ids must exist in that
        // layout.
        return R.layout.fragment_base_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

    }
}
