/*
 * Shows one safety report from the arguments as read-only text and lets the user call the assigned
 * rescuer.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.model.SafeModel;
import com.selmenix.electriccars.navigation.Navigator;

/**
 * 上报详情：一条安全上报的单号、状态、时间、位置、描述和救援人员；点击电话拨号。
 * The report comes in the arguments under "SafeModel".
 */
public class RiskDetailFrag extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_risk_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a "SafeModel" argument the method returns early, and every field keeps its
        // layout text.
        SafeModel model = getArguments() != null ? (SafeModel) getArguments().getParcelable("SafeModel") : null;
        if (model == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.riskDetailTaskNoTv)).setText(model.getTaskNo());
        ((TextView) view.findViewById(R.id.riskDetailStatusTv)).setText(model.getSafeStatusName());
        ((TextView) view.findViewById(R.id.riskDetailTimeTv)).setText(model.getCreateTime());
        ((TextView) view.findViewById(R.id.riskDetailAddressTv)).setText(model.getAddress());
        ((TextView) view.findViewById(R.id.riskDetailRemarkTv)).setText(model.getSafeRemark());
        ((TextView) view.findViewById(R.id.riskDetailExeNameTv)).setText(model.getExeName());
        // The number is shown even when empty, but only a non-empty number becomes clickable, so
        // an empty one never starts a dial.
        TextView mobileTv = (TextView) view.findViewById(R.id.riskDetailExeMobileTv);
        mobileTv.setText(model.getExeMobile());
        if (!TextUtils.isEmpty(model.getExeMobile())) {
            mobileTv.setOnClickListener(v -> onMobileClick(model, v));
        }
    }

    void onMobileClick(SafeModel model, View view) {
        // Reads the number from the model captured when the listener was set, not from the text
        // view.
        Navigator.dialNumber(activity, model.getExeMobile());
    }
}
