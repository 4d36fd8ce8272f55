/*
 * Withdrawal form screen that shows the withdrawable amount passed in its arguments, caps the
 * typed amount to it and mirrors it as a formatted amount. It lets the user pick a bank from
 * resource arrays and asks for a pay password before submitting. The fragment acts as the
 * presenter's view: the presenter is injected in onCreate and attached in onViewCreated, then
 * reads the form through the getters here, including bankNo set by the bank dialog and the
 * password from the dialog field. Submitting runs validateInput first, then the password dialog,
 * then submitWithdraw. A result opens the result screen and finishes the top activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.contract.WithdrawCashContract;
import com.selmenix.electriccars.di.component.WithdrawCashComponent;
import com.selmenix.electriccars.model.BankInfoModel;
import com.selmenix.electriccars.model.WithdrawResultModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.WithdrawCashPresenter;
import com.selmenix.electriccars.util2.CoordinateUtil;
import com.selmenix.electriccars.util2.MoneyUtil;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提现页面
 */
public class WithdrawCashFrag extends BaseFragment implements WithdrawCashContract.View {

	@BindView(R.id.tv_withraw_cash_accGetAmt)
	TextView mTvAccGetAmt; // 可提金额

	@BindView(R.id.et_withraw_cash_custName)
	EditText mEtCustName; // 持卡人姓名

	@BindView(R.id.tv_withraw_cash_bankName)
	TextView mTvBankName; // 银行名称

	@BindView(R.id.et_withraw_cash_creditCard)
	EditText mEtCreditCard; // 银行卡号

	@BindView(R.id.et_withraw_cash_custPhone)
	EditText mEtCustPhone; // 手机号码

	@BindView(R.id.et_withraw_cash_withrawCash)
	EditText mEtWithrawCash; // 提现金额

	@BindView(R.id.tv_withraw_cash_capitalCash)
	TextView mTvCapitalCash; // 大写金额

	@Inject
	WithdrawCashPresenter presenter;

	/**
	 * The raw withdrawable amount from the arguments. The text watcher parses it again on every
	 * edit to get the cap.
	 */
	private String accGetAmt;
	/**
	 * This is set only by picking a bank in the dialog and stays null until then. getBankNo2
	 * returns it as it is.
	 */
	private String bankNo;
	/**
	 * Holds the edit text of the latest password dialog. It is null until showPayPasswordDialog2
	 * has run, so getPayPassword needs that dialog shown first.
	 */
	private EditText payPasswordEdit;
	/**
	 * Kept so the item click listener can close the dialog it sits in.
	 */
	private AlertDialog bankDialog;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_withdraw_cash;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to happen here, before onViewCreated uses presenter.
		getComponent(WithdrawCashComponent.class).inject(this);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.attachView(this);

		// Runs on every view creation, so the amount label and text watcher are set up on each
		// new view.
		setupWithdrawAmount();
	}

	private void setupWithdrawAmount() {
		// This needs an arguments bundle: without one, getArguments() returns null and this line
		// throws.
		accGetAmt = getArguments().getString("accGetAmt");
		mTvAccGetAmt.setText(accGetAmt);

		mEtWithrawCash.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void afterTextChanged(Editable s) {
				String amount = s.toString();
				// Only an empty entry or exactly "0" clears the formatted label. Other zero forms
				// such as "0.0" fall through to the capping branch.
				if (TextUtils.isEmpty(amount)) {
					mTvCapitalCash.setText("");
				} else if (TextUtils.equals("0", amount)) {
					mTvCapitalCash.setText("");
				} else {
					// 输入不能超过可提金额
					int accGet = (int) CoordinateUtil.parseAmount(accGetAmt);
					// The length limit comes from the integer digits of the limit and is checked
					// against the entry's integer digits only: with a limit of 350.75, "1234" becomes
					// "350" while "12.5" stays.
					int size = String.valueOf(accGet).length();
					// setText fires this same watcher again. On that nested pass the text equals
					// the cap, so neither check resets it and the recursion stops after one level.
					if (amount.replaceAll("\\..*", "").length() > size) mEtWithrawCash.setText(String.valueOf(accGet));
					// The int cast drops the fraction, so the cap is the whole-number part. With a
					// limit of "350.75", the entry "350.5" parses to 350.5, which is above 350, so
					// it is reset to "350".
					if (CoordinateUtil.parseAmount(amount) > accGet) {
						mEtWithrawCash.setText(String.valueOf(accGet));
					}

					// Reads the field back because the lines above may have replaced the text. A
					// non-numeric entry such as "." reads as 0.
					double v = CoordinateUtil.parseAmount(mEtWithrawCash.getText().toString());
					// BigDecimal.valueOf goes through Double.toString, so 12.5 stays 12.5 instead
					// of the long binary expansion that new BigDecimal(double) would give.
					BigDecimal price = BigDecimal.valueOf(v);
					mTvCapitalCash.setText(MoneyUtil.format(price));
				}
			}
		});
	}

	@Override
	protected void initView() {

	}

	@OnClick({R.id.tv_withraw_cash_bankName, R.id.btn_withraw_cash_submit})
	public void onClick(View v) {
		// The bank label opens the picker. Submit shows the password dialog only when
		// presenter.validateInput() returns true.
		switch (v.getId()) {
			case R.id.tv_withraw_cash_bankName:
				showBankChoiceDialog2();
				break;
			case R.id.btn_withraw_cash_submit:
				if (presenter.validateInput()) {
					showPayPasswordDialog2();
				}
				break;
		}
	}

	private void showPayPasswordDialog2() {
		View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_password, null);
		payPasswordEdit = (EditText) inflate.findViewById(R.id.payPassWordEdit);
		new AlertDialog.Builder(activity)
				.setTitle(getString(R.string.pay_password))
				.setView(inflate)
				.setPositiveButton(R.string.comfarm, this::onPayPasswordConfirm)
				.setNegativeButton(R.string.cancel, WithdrawCashFrag::dismissDialog)
				.show();
	}

	/**
	 * An empty password only shows a toast, and the positive button still closes the dialog, so
	 * the user has to submit again. Otherwise submitWithdraw runs, and getPayPassword reads this
	 * same field.
	 */
	final void onPayPasswordConfirm(DialogInterface dialog, int which) {
		String password = payPasswordEdit.getText().toString();
		if (TextUtils.isEmpty(password)) {
			showToast(getString(R.string.pay_password_empty));
		} else {
			presenter.submitWithdraw();
		}
	}

	/**
	 * Static so it can serve as a method reference for the cancel button. It only dismisses the
	 * dialog.
	 */
	static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	private void showBankChoiceDialog2() {
		View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_stations, null);
		RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));

		// The list is final so the anonymous listener can index into the same list that the
		// adapter shows.
		final List<BankInfoModel> bankList = loadBankList();
		QuickAdapter<BankInfoModel> adapter = createBankAdapter(bankList);
		recyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerHolder holder, Object o, int position) {
				// position indexes bankList directly, which lines up because the adapter was built
				// on that list.
				mTvBankName.setText(bankList.get(position).getBankName());
				bankNo = bankList.get(position).getBankNo();
				// bankDialog is assigned below, after this listener is set. A click can only
				// arrive once the dialog is shown, and by then the field is set.
				bankDialog.dismiss();
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerHolder holder, Object o, int position) {
				return false;
			}
		});
		bankDialog = new AlertDialog.Builder(activity)
				.setTitle(getString(R.string.choiceBank))
				.setView(inflate)
				.show();
	}

	@Override
	public String getCustName() {
		return mEtCustName.getText().toString();
	}

	@Override
	public String getBankName2() {
		return mTvBankName.getText().toString();
	}

	@Override
	public String getBankNo2() {
		return bankNo;
	}

	@Override
	public String getCreditCardNo() {
		return mEtCreditCard.getText().toString();
	}

	@Override
	public String getCustPhone() {
		return mEtCustPhone.getText().toString();
	}

	@Override
	public String getWithdrawCash() {
		return mEtWithrawCash.getText().toString();
	}

	@Override
	public String getCapitalCash() {
		return mTvCapitalCash.getText().toString();
	}

	/**
	 * Opens the result screen with the given result, then calls ActivityStack.finishTop().
	 */
	@Override
	public void showWithdrawResult(WithdrawResultModel w) {
		Navigator.openWithdrawResult(activity, w);
		ActivityStack.getInstance().finishTop();
	}

	@Override
	public String getPayPassword() {
		return payPasswordEdit.getText().toString();
	}

	@Override
	public void showPayPasswordDialog() {
		activity.showLoadingDialog();
	}

	@Override
	public void showBankChoiceDialog() {
		activity.hideLoadingDialog();
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void hideProgress() {

	}

	@Override
	public void showToast(String message) {
		activity.showToast(message);
	}

	@Override
	public void showMessage(String message) {
		// This does the same as showToast: both send the message to the activity's toast.
		activity.showToast(message);
	}

	@Override
	public Context getHostContext() {
		return activity;
	}

	/**
	 * 加载银行名称
	 */
	private List<BankInfoModel> loadBankList() {
		List<BankInfoModel> banks = new ArrayList<>();
		// Names and numbers are paired by index. bank_info_no must hold at least as many entries
		// as bank_info_name, or the loop throws ArrayIndexOutOfBoundsException, and any extra
		// numbers are ignored.
		String[] bankNames = activity.getResources().getStringArray(R.array.bank_info_name);
		String[] bankNos = activity.getResources().getStringArray(R.array.bank_info_no);
		for (int i = 0; i < bankNames.length; i++) {
			BankInfoModel bank = new BankInfoModel();
			bank.setBankName(bankNames[i]);
			bank.setBankNo(bankNos[i]);
			banks.add(bank);
		}
		return banks;
	}

	/**
	 * 创建bank的Adapter
	 * @param mBanks
	 * @return adapter
	 */
	private QuickAdapter<BankInfoModel> createBankAdapter(List<BankInfoModel> mBanks) {
		// Each row uses the station item layout and shows only the bank name.
		return new QuickAdapter<BankInfoModel>(activity, R.layout.rv_item_station, mBanks) {
			@Override
			protected void convert(RecyclerHolder holder, BankInfoModel model, int pos) {
				holder.setText(R.id.titleTv, model.getBankName());
			}
		};
	}

}
