/*
 * Shows a plain recharge success message on the shared pay_success layout, relabels the next
 * button and closes the top activity when it is tapped.
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;

/**
 * 充值结果：只显示充值成功，按钮关闭本页。
 */
public class PaySuccessFrag extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.pay_success;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The success block is made visible here, and the texts below are set in code.
        view.findViewById(R.id.successLLayout).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.contentTv)).setText("充值成功");
        Button nextButton = (Button) view.findViewById(R.id.nextBtn);
        nextButton.setText("完成");
        nextButton.setOnClickListener(this::onNextClick);
    }

    /**
     * Only finishes the top activity; nothing is passed on.
     */
    void onNextClick(View view) {
        ActivityStack.getInstance().finishTop();
    }
}
