/*
 * Shows the user's profile and wallet page. onCreate injects the presenter, onViewCreated attaches
 * the presenter, registers with EventBus and installs the click listeners, and onDestroyView
 * unregisters. Balance, deposit, coupon count, mobile and head image are read from the activity's
 * preferences on resume and when the page becomes visible. They also change through EventBus
 * events and presenter callbacks, and showWallet writes its values back into those preferences.
 * Most navigation rows open their screen when logged in and the login screen otherwise, while the
 * service row asks for CALL_PHONE and calls or dials the stored service number.
 */
package com.selmenix.electriccars.view.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.AccountWalletContract;
import com.selmenix.electriccars.di.component.MainComponent;
import com.selmenix.electriccars.model.AccountModel;
import com.selmenix.electriccars.model.WalletModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.WalletPresenter;
import com.selmenix.electriccars.util2.FrescoUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrag extends BaseFragment implements AccountWalletContract.View2 {


    @BindView(R.id.headImg)
    SimpleDraweeView mHeadImg;
    @BindView(R.id.registerLoginTv)
    TextView mRegisterLoginTv;
    @BindView(R.id.mineLLayout)
    LinearLayout mMineLLayout;
    @BindView(R.id.balanceTv)
    TextView mBalanceTv;
    @BindView(R.id.depositTv)
    TextView mDepositTv;
    @BindView(R.id.couponNumTv)
    TextView mCouponNumTv;
    @BindView(R.id.myWalletLLayout)
    LinearLayout mMyWalletLLayout;
    @BindView(R.id.certificatesLLayout)
    LinearLayout mCertificatesLLayout;
    @BindView(R.id.couponLLayout)
    LinearLayout mCouponLLayout;
    @BindView(R.id.rechargeLLayout)
    LinearLayout mRechargeLLayout;
    @BindView(R.id.settingLLayout)
    LinearLayout mSettingLLayout;
    @BindView(R.id.aboutLLayout)
    LinearLayout mAboutLLayout;
    @BindView(R.id.writeReceiptLayout)
    LinearLayout mWriteReceiptLayout;
    @BindView(R.id.custName)
    TextView mCustName;
    @BindView(R.id.tv_service_tel)
    TextView mServiceTel;
    @BindView(R.id.serviceLLayout)
    LinearLayout mServiceLLayout;

    /**
     * Set by injection in onCreate, so it is null until then; onViewCreated and the event handlers
     * rely on that order.
     */
    @Inject
    WalletPresenter presenter;

    private String headImageUrl;
    /**
     * Created in initView and used by onClick when the service row is tapped.
     */
    private com.tbruyelle.rxpermissions.RxPermissions rxPermissions;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which attaches the presenter.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so values saved by other screens, such as after logging in, show
        // here.
        if (AppContext.initExtras().isLoggedIn()) {
            mCustName.setVisibility(View.VISIBLE);
            // Shows the stored mobile number, or the register/login label when none is stored.
            mRegisterLoginTv.setText(activity.getPrefOrDefault("mobile", getString(R.string.register_login)));
            mBalanceTv.setText(getString(R.string.format_f, activity.getPrefFloat("balance")));
            mDepositTv.setText(getString(R.string.format_f, activity.getPrefFloat("deposit")));
            mCouponNumTv.setText(getString(R.string.format_i, activity.getPrefInt("couponNum")));
            String imgPath = activity.getPrefString("headImg");
            // The image is replaced only when a non-empty path is stored; otherwise the current
            // image stays.
            if (!imgPath.equals("")) {
                mHeadImg.setImageURI(imgPath);
            }
        } else {
            // Logged out: the name is hidden, the amounts are reset to zero and the default head
            // image is shown.
            mCustName.setVisibility(View.GONE);
            mRegisterLoginTv.setText(R.string.register_login);
            mBalanceTv.setText(getString(R.string.format_f, 0f));
            mDepositTv.setText(getString(R.string.format_f, 0f));
            mCouponNumTv.setText(getString(R.string.format_i, 0));
            mHeadImg.setImageResource(R.mipmap.head);
        }
    }

    @Override
    protected void initView() {
        rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its view; paired with the injection in onCreate.
        presenter.attachView(this);
        // Balanced by unregister in onDestroyView, so a recreated view registers again without a
        // double registration.
        EventBus.getDefault().register(this);
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.showError();
    }

    private void bindClickListeners() {
        if (AppContext.initExtras().isLoggedIn()) {
            presenter.detach();
        }
        mHeadImg.setOnClickListener(this::onHeadClick);
        mRegisterLoginTv.setOnClickListener(this::onLoginClick);
        mMyWalletLLayout.setOnClickListener(this::onWalletClick);
        mCertificatesLLayout.setOnClickListener(this::onCertificateClick);
        mRechargeLLayout.setOnClickListener(this::onRechargeClick);
        mSettingLLayout.setOnClickListener(this::onSettingClick);
        mWriteReceiptLayout.setOnClickListener(this::onWriteReceiptClick);
        mCouponLLayout.setOnClickListener(this::onCouponClick);
        mAboutLLayout.setOnClickListener(this::onAboutClick);
        // Label and stored number are joined with four spaces.
        mServiceTel.setText(getString(R.string.service_tel) + "    " + activity.getPrefString("serviceTel"));
    }

    /**
     * Each handler below checks login state at click time, not when the listener was set, so
     * logging in elsewhere takes effect without rebinding.
     */
    final void onHeadClick(View view) {
        if (AppContext.initExtras().isLoggedIn()) {
            Navigator.openMineInfo(activity);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    /**
     * When already logged in, tapping the login text does nothing.
     */
    final void onLoginClick(View view) {
        if (!AppContext.initExtras().isLoggedIn()) {
            Navigator.openLogin((Context) activity);
        }
    }

    final void onWalletClick(View view) {
        if (AppContext.initExtras().isLoggedIn()) {
            Navigator.openWallet(activity);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    final void onCertificateClick(View view) {
        if (AppContext.initExtras().isLoggedIn()) {
            Navigator.openCertificates(activity);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    final void onRechargeClick(View view) {
        if (AppContext.initExtras().isLoggedIn()) {
            Navigator.openPay(activity);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    final void onSettingClick(View view) {
        if (AppContext.initExtras().isLoggedIn()) {
            Navigator.openSetting(activity);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    final void onWriteReceiptClick(View view) {
        if (AppContext.initExtras().isLoggedIn()) {
            Navigator.openWriteReceipt(activity);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    void onCouponClick(View view) {
        if (AppContext.initExtras().isLoggedIn()) {
            Navigator.openCoupon(activity);
        } else {
            Navigator.openLogin((Context) activity);
        }
    }

    /**
     * The about screen opens whether or not the user is logged in.
     */
    void onAboutClick(View view) {
        Navigator.openAbout(activity);
    }

    /**
     * Bound by the generated binding with a debouncing listener, not in bindClickListeners.
     */
    @OnClick(R.id.serviceLLayout)
    public void onClick() {
        // 请求权限后拨打客服电话
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(this::onCallPermissionResult);
    }

    /**
     * 根据权限请求结果直接拨打或跳转拨号
     */
    void onCallPermissionResult(com.tbruyelle.rxpermissions.Permission event) {
        // With permission the number is called directly; without it the dialer opens with the
        // number, so the user can still place the call.
        if (event.granted) {
            Navigator.callNumber(activity, activity.getPrefString("serviceTel"));
        } else {
            Navigator.dialNumber(activity, activity.getPrefString("serviceTel"));
        }
    }


    /**
     * mPrepared keeps this from touching views before they exist. Balance and deposit use the
     * rmb_f format here instead of format_f, and when logged out the current texts are left as
     * they are.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (mPrepared) {
            activity.onFragmentVisible();
            if (AppContext.initExtras().isLoggedIn()) {
                mBalanceTv.setText(getString(R.string.rmb_f, activity.getPrefFloat("balance")));
                mDepositTv.setText(getString(R.string.rmb_f, activity.getPrefFloat("deposit")));
                mCouponNumTv.setText(getString(R.string.format_i, activity.getPrefInt("couponNum")));
            }

        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The activity is told only when the page is really hidden and its views are ready.
        if (!mVisible) {
            if (mPrepared) {
                activity.onFragmentInvisible();
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered with the view so event handlers never write into destroyed views.
        EventBus.getDefault().unregister(this);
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

    @Override
    public void showMessage(String msg) {
        activity.showToast(msg);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    /**
     * ThreadMode.MAIN delivers this on the UI thread, so views can be set directly. Values come
     * from the event rather than preferences, and the customer name is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(EventManager.wallet wallet) {
        mBalanceTv.setText(getString(R.string.format_f, Float.valueOf(wallet.balance)));
        mDepositTv.setText(getString(R.string.format_f, Float.valueOf(wallet.deposit)));
        mCouponNumTv.setText(getString(R.string.format_i, Integer.valueOf(wallet.couponNum)));
        mCustName.setVisibility(View.VISIBLE);
        presenter.detach();
    }

    /**
     * A refresh event starts the presenter's load again; results arrive through showAccount and
     * showWallet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWallet(EventManager.refreshWallet wallet) {
        presenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHead(EventManager.refreshHeadImage imageUrl) {
        // Loads the new head image through a Fresco controller built from the event's url.
        mHeadImg.setController(FrescoUtils.buildController(imageUrl.url));
    }

    /**
     * Ignored when logged out; a null image url or name leaves that view unchanged.
     */
    @Override
    public void showAccount(AccountModel model) {
        if (AppContext.initExtras().isLoggedIn()) {
            headImageUrl = model.getImageUrl();
            if (headImageUrl != null) {
                mHeadImg.setImageURI(headImageUrl);
            }
            if (model.getCustName() != null) {
                mCustName.setText(model.getCustName());
            }
        }
    }

    /**
     * The values are saved to the same preference keys that onResume and onVisible read, then
     * shown, so a later resume shows what was last loaded.
     */
    @Override
    public void showWallet(WalletModel model) {
        activity.putPrefFloat("deposit", (float) model.getDeposit());
        activity.putPrefFloat("balance", Float.valueOf(model.getAccGetAmt()));
        activity.putPrefInt("couponNum", model.getCouponNum());
        mBalanceTv.setText(getString(R.string.format_f, Float.valueOf(model.getAccGetAmt())));
        mDepositTv.setText(getString(R.string.format_f, (float) model.getDeposit()));
        mCouponNumTv.setText(getString(R.string.format_i, Integer.valueOf(model.getCouponNum())));
    }
}
