/*
 * Shows the outcome of a withdrawal from a serialized WithdrawResultModel in the arguments. On
 * view creation it sets the activity's right action, then fills either the success layout or the
 * failure layout. The bottom button and the right action both end the screen through
 * ActivityStack.finishTop().
 */
package com.selmenix.electriccars.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.model.WithdrawResultModel;

/**
 * 提现结果显示页面
 */
public class WithdrawResultFrag extends BaseFragment {

	@BindView(R.id.ll_withdraw_success)
	LinearLayout mLlWithdrawSuccess;
	@BindView(R.id.ll_withdraw_failded)
	LinearLayout mLlWithdrawFailded;

	@BindView(R.id.tv_withraw_result_withdrawAmt)
	TextView mTvWithdrawAmt;
	@BindView(R.id.tv_withraw_result_transNum)
	TextView mTvTransNum;
	@BindView(R.id.tv_withraw_result_withdrawTime)
	TextView mTvWithdrawTime;
	@BindView(R.id.tv_withraw_result_withdrawType)
	TextView mTvWithdrawType;
	@BindView(R.id.tv_withraw_result_currStatus)
	TextView mTvCurrStatus;

	@BindView(R.id.btn_withraw_result_submit)
	Button mBtnSubmit;

	/**
	 * Read from the "withdrawResult" argument each time the view is created.
	 */
	private WithdrawResultModel result;

	@Override protected int getLayoutId() {
		return R.layout.fragment_withdraw_result;
	}

	@Override protected void initView() {

	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		showResult();
	}

	private void showResult() {
		activity.setRightOnClickListener(WithdrawResultFrag::exitToHome);
		// This needs an arguments bundle. A missing key yields null, and the layouts then keep the
		// state set in the layout file.
		result = (WithdrawResultModel) getArguments().getSerializable("withdrawResult");
		if (result != null) {
			// Only ret 200 counts as success. Any other value, such as 500, shows the failure
			// layout with the retry label and leaves the detail fields unset.
			if (result.getRet() == 200) {
				mLlWithdrawSuccess.setVisibility(View.VISIBLE);
				mLlWithdrawFailded.setVisibility(View.GONE);
				mBtnSubmit.setText(R.string.ok);

				// The amount is shown as given after a fixed prefix, with no formatting.
				mTvWithdrawAmt.setText("成功提现 ￥" + result.getAppAmount());
				mTvTransNum.setText(result.getChgNo());
				mTvWithdrawTime.setText(result.getWithdrawTime());
				mTvWithdrawType.setText(result.getBankName());
			} else {
				mLlWithdrawSuccess.setVisibility(View.GONE);
				mLlWithdrawFailded.setVisibility(View.VISIBLE);
				mBtnSubmit.setText(R.string.withdrawRetry);

			}
		}
	}

	/**
	 * Static so it fits as a method reference for the right action. The view argument is ignored.
	 */
	static void exitToHome(View v) {
		ActivityStack.getInstance().finishTop();
	}

	@OnClick(R.id.btn_withraw_result_submit)
	public void onClick() {
		ActivityStack.getInstance().finishTop();
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the root view before onViewCreated runs, which showResult relies on.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
