/*
 * End-to-end Robolectric tests of the wallet screens against the local backend. Each test starts
 * with Screens.reset, and login, which registers a new account and stores its number in the mobile
 * field. Data is seeded straight into the server with TestBackend (balance, a free charging gun),
 * and the app is driven through its screens. The results are checked on both sides: toasts and
 * shown texts in the app, and balance, order status and log rows on the server. Helpers such as
 * resetPayPassword, fillWithdrawal and submitWithdrawal read mobile and PAY_PWD, so they work only
 * after login in the same test. Started screens are taken from Robolectric's intent queue, either
 * peeked or consumed.
 */
package com.selmenix.electriccars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenix.electriccars.util2.Encryptor;
import com.selmenix.electriccars.view.activity.AcclogAct;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.CashlogAct;
import com.selmenix.electriccars.view.activity.ChargingAct;
import com.selmenix.electriccars.view.activity.CouponAct;
import com.selmenix.electriccars.view.activity.ForgetPayPasswordAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.PayAct;
import com.selmenix.electriccars.view.activity.PayOrderAct;
import com.selmenix.electriccars.view.activity.PayOrderSuccessAct;
import com.selmenix.electriccars.view.activity.PayPasswordAct;
import com.selmenix.electriccars.view.activity.PayRecordAct;
import com.selmenix.electriccars.view.activity.PreviewCarOrderAct;
import com.selmenix.electriccars.view.activity.PreviewChargeOrderAct;
import com.selmenix.electriccars.view.activity.ScanAct;
import com.selmenix.electriccars.view.activity.SettingAct;
import com.selmenix.electriccars.view.activity.WalletAct;
import com.selmenix.electriccars.view.activity.WithdrawCashAct;
import com.selmenix.electriccars.view.activity.WithdrawResultAct;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestBackend;

/**
 * Wallet jobs W1-W11, driven from the main screen against the backend replacement: wallet figures
 * and links, top-up, paying an order, the paid page, setting and resetting the pay password,
 * withdrawal, the three record lists and coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Set through resetPayPassword and typed again into every pay password dialog; a test that
     * pays must reset to this value first.
     */
    private static final String PAY_PWD = "135790";

    /**
     * Written by login() and read by resetPayPassword and fillWithdrawal, which is why those
     * helpers are instance methods and need login to run first.
     */
    private String mobile;

    @Before
    public void setUp() {
        // Resets the backend, so balances, logs and pay passwords always start empty for each
        // test.
        Screens.reset();
    }

    /** W1: the wallet shows the server's figures; its rows and buttons open their screens. */
    @Test
    public void walletShowsFiguresAndOpensRecordsTopUpAndWithdrawal() {
        MainAct main = login();
        // Seeds 200.00 on the server before the wallet opens, so its first fetch shows that
        // figure.
        TestBackend.giveBalance(server(), mobile, "200.00");
        WalletAct wallet = openWallet(main);

        assertEquals("200.00", text(wallet, R.id.balanceAllTv));
        assertEquals("200.00", text(wallet, R.id.balanceTv));
        assertEquals("0.00", text(wallet, R.id.depositCarTv));
        // Each pair maps a link text to the screen class its click must start.
        String[][] links = {{"充值记录", PayRecordAct.class.getName()}, {"消费记录", AcclogAct.class.getName()},
                {"提现记录", CashlogAct.class.getName()}, {"充值", PayAct.class.getName()}};
        for (String[] link : links) {
            Screens.clickText(root(wallet), link[0]);
            // nextIntent consumes the intent without building the screen, so the wallet stays on
            // top and the next link can be clicked.
            assertEquals(link[1], nextIntent().getComponent().getClassName());
        }
        Screens.clickText(root(wallet), "提现");
        // The withdrawal screen shows the available amount, here the same 200.00 the wallet shows.
        WithdrawCashAct withdraw = Screens.next(WithdrawCashAct.class);
        assertEquals("200.00", text(withdraw, R.id.tv_withraw_cash_accGetAmt));
        // turned: the screen is built again from its saved state and still shows the amount
        org.robolectric.android.controller.ActivityController<WithdrawCashAct> turned =
                org.robolectric.Robolectric.buildActivity(WithdrawCashAct.class, withdraw.getIntent()).setup().recreate();
        assertEquals("200.00", text(turned.get(), R.id.tv_withraw_cash_accGetAmt));
    }

    /** W2: a top-up request reaches the server; the payment stand-in answers unpaid. */
    @Test
    public void topUpReachesServerAndStandInAnswersUnpaid() {
        MainAct main = login();
        main.findViewById(R.id.rechargeLLayout).performClick();
        PayAct pay = Screens.next(PayAct.class);

        pay.findViewById(R.id.payBtn).performClick();
        // An empty amount is refused by the screen before any request is made.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        Screens.type(pay, R.id.moneyEdit, "50");
        pay.findViewById(R.id.payBtn).performClick();
        // The payment step answers with a cancel toast; the wait covers the request running on a
        // background executor.
        Screens.waitUntil(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The request is still logged on the server: one balancelog row holding the typed 50, its
        // status code recorded as 01.
        assertEquals(Arrays.asList("50"), TestBackend.records(server(), mobile, "balancelog", "payAmount"));
        assertEquals(Arrays.asList("01"), TestBackend.records(server(), mobile, "balancelog", "payStatus"));
        // Nothing was paid, so the balance stays 0.00, and assertNull shows that no further screen
        // was started.
        assertEquals("0.00", TestBackend.balance(server(), mobile));
        assertNull(nextIntent());
    }

    /**
     * W3: a short balance is refused, a third party leaves the order unpaid, a wrong pay password is
     * refused, and the right one moves the balance and pays the order.
     */
    @Test
    public void payOrderByBalanceWithPayPasswordOrByThirdParty() {
        MainAct main = login();
        // Sets a known pay password first, since the balance payment later asks for it.
        resetPayPassword(main, PAY_PWD);
        ActivityController<PayOrderAct> payOrder = chargeOrder(main);
        PayOrderAct pay = payOrder.get();
        // The order number is read from the pay screen so the server's order can be looked up by
        // it.
        String orderNo = text(pay, R.id.appNoTv);

        // With a zero balance the account option is hidden, and a submit with the default choice
        // is refused as a short balance.
        assertEquals(View.GONE, pay.findViewById(R.id.accountrb).getVisibility());
        pay.findViewById(R.id.submitBtn).performClick();
        assertEquals("余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.alipayLLayout).performClick();
        pay.findViewById(R.id.submitBtn).performClick();
        Screens.waitUntil(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing the third-party option and having it cancel leaves the order status on the
        // server at 02.
        assertEquals("02", TestBackend.orderField(server(), orderNo, "orderStatus"));

        TestBackend.giveBalance(server(), mobile, "100.00");
        // Pausing and resuming the screen makes it fetch the wallet again; the wait that follows
        // covers the reply that shows the balance option.
        payOrder.pause().resume();
        Screens.waitUntil(() -> pay.findViewById(R.id.accountrb).getVisibility() == View.VISIBLE);
        assertEquals("账户余额：100.00元", text(pay, R.id.balanceTv));
        pay.findViewById(R.id.accountLLayout).performClick();
        pay.findViewById(R.id.submitBtn).performClick();
        // A wrong pay password is refused, and the check on the server balance confirms nothing
        // was taken.
        confirmPayPassword("000000");
        Screens.waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", TestBackend.balance(server(), mobile));

        pay.findViewById(R.id.submitBtn).performClick();
        confirmPayPassword(PAY_PWD);
        Screens.waitUntil(pay::isFinishing);
        assertEquals(ChargingAct.class.getName(), nextIntent().getComponent().getClassName());
        // The right password pays the 30.00 order from 100.00, leaving 70.00; the pay screen then
        // starts the charging screen.
        assertEquals("70.00", TestBackend.balance(server(), mobile));
        assertEquals("03", TestBackend.orderField(server(), orderNo, "orderStatus"));
    }

    /** W4: a rental deposit paid by balance opens the paid page with the pick-up time and place. */
    @Test
    public void paidPageOfRentalOrderShowsPickUpTimeAndPlace() {
        MainAct main = login();
        resetPayPassword(main, PAY_PWD);
        TestBackend.giveBalance(server(), mobile, "500.00");
        Screens.tab(main, "首页");
        // The home tab's content may not be laid out yet, so the test waits for the car entry to
        // exist before clicking it.
        Screens.waitUntil(() -> main.findViewById(R.id.carTv) != null);
        main.findViewById(R.id.carTv).performClick();
        CarRentalAct rental = Screens.next(CarRentalAct.class);
        // The rental screen fills its time and station and wires its next button only after its
        // data arrives, so both are waited for.
        Screens.waitUntil(() -> rental.findViewById(R.id.nextBtn).hasOnClickListeners()
                && text(rental, R.id.stationNameTv).length() > 0);
        // Time and station are captured here because the paid page must repeat them word for word.
        String time = text(rental, R.id.timeTv);
        String station = text(rental, R.id.stationNameTv);
        rental.findViewById(R.id.nextBtn).performClick();
        PreviewCarOrderAct preview = Screens.next(PreviewCarOrderAct.class);
        preview.findViewById(R.id.submitBtn).performClick();
        // nextIs only peeks the queue, so open can still take the intent and keep its controller.
        Screens.waitUntil(() -> nextIs(PayOrderAct.class));
        PayOrderAct pay = open(PayOrderAct.class).get();
        Screens.waitUntil(() -> pay.findViewById(R.id.submitBtn).getVisibility() == View.VISIBLE);
        String orderNo = text(pay, R.id.appNoTv);

        pay.findViewById(R.id.submitBtn).performClick();
        confirmPayPassword(PAY_PWD);
        Screens.waitUntil(() -> nextIs(PayOrderSuccessAct.class));
        PayOrderSuccessAct paid = open(PayOrderSuccessAct.class).get();
        List<String> shown = Screens.texts(root(paid));
        assertTrue(shown.toString(), shown.contains("订单" + orderNo + "预付款支付成功"));
        assertTrue(shown.toString(), shown.contains("请于" + time + "到" + station + "取车"));
        assertEquals("03", TestBackend.orderField(server(), orderNo, "orderStatus"));
        // Paying from 500.00 leaves 200.00, so the deposit taken was 300.00.
        assertEquals("200.00", TestBackend.balance(server(), mobile));
    }

    /** W5: paying without a pay password opens its setting; mismatched entries are refused. */
    @Test
    public void setPayPasswordFromThePayScreen() {
        MainAct main = login();
        // No pay password has been set in this test, so submitting opens the password-setting
        // screen instead of paying.
        PayOrderAct pay = chargeOrder(main).get();
        pay.findViewById(R.id.alipayLLayout).performClick();
        pay.findViewById(R.id.submitBtn).performClick();
        PayPasswordAct set = Screens.next(PayPasswordAct.class);

        Screens.type(set, R.id.password_et, PAY_PWD);
        Screens.type(set, R.id.re_password_et, "135791");
        set.findViewById(R.id.submit_btn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught on the client: the server still has no pay password for the
        // account.
        assertNull(TestBackend.payPassword(server(), mobile));

        Screens.type(set, R.id.re_password_et, PAY_PWD);
        shadowOf(Looper.getMainLooper()).idle(); // the button takes one tap a frame
        set.findViewById(R.id.submit_btn).performClick();
        Screens.waitUntil(set::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The server stores the Encryptor form of the password, not the typed digits.
        assertEquals(Encryptor.encrypt(PAY_PWD), TestBackend.payPassword(server(), mobile));
    }

    /** W6: the pay password is reset with the SMS code; differing new entries are refused. */
    @Test
    public void resetPayPasswordBySmsCode() {
        MainAct main = login();
        // Runs the whole reset flow and then keeps the still-open screen, so its form can be
        // checked again with bad input.
        ForgetPayPasswordAct forget = resetPayPassword(main, PAY_PWD);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Encryptor.encrypt(PAY_PWD), TestBackend.payPassword(server(), mobile));

        // Only the confirmation changes, so the two new entries differ and the form is refused.
        Screens.type(forget, R.id.confirmPasswordEdit, "135791");
        forget.findViewById(R.id.nextBtn).performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

        // With the mobile field emptied, asking for a code is refused at once, and no dialog is
        // left showing.
        Screens.type(forget, R.id.mobileEdit, "");
        forget.findViewById(R.id.verificationTxt).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * W7: an incomplete form is refused; a lone "." keeps the screen open and reads as nothing;
     * an amount with decimals stays as typed, the withdrawal reaches the server and the result
     * page shows it with a 24-hour time.
     */
    @Test
    public void withdrawalReachesServerAndResultShowsIt() {
        MainAct main = login();
        resetPayPassword(main, PAY_PWD);
        TestBackend.giveBalance(server(), mobile, "200.00");
        WithdrawCashAct withdraw = openWithdrawal(main);

        // A submit on the untouched form is refused because fields are missing.
        withdraw.findViewById(R.id.btn_withraw_cash_submit).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        Screens.type(withdraw, R.id.et_withraw_cash_withrawCash, ".");
        // A lone "." is read as zero, so the written-out amount shows zero.
        assertEquals("零元整", text(withdraw, R.id.tv_withraw_cash_capitalCash));

        fillWithdrawal(withdraw, "12.5");
        // The field keeps 12.5 exactly as typed.
        assertEquals("12.5", text(withdraw, R.id.et_withraw_cash_withrawCash));
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched so the local clock reads 14 o'clock, where a 12-hour format
        // would print 02; the finally block always restores the old zone.
        TimeZone.setDefault(afternoonZone());
        try {
            SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The minutes before and after the submit bracket the shown time, so a minute rollover
            // during the request still passes.
            String before = minute.format(new Date());
            WithdrawResultAct result = submitWithdrawal(withdraw);
            String after = minute.format(new Date());

            List<String> shown = Screens.texts(root(result));
            assertTrue(shown.toString(), shown.contains("成功提现 ￥12"));
            assertTrue(shown.toString(), shown.contains("中国工商银行"));
            // The chgNo of the server's first cashlog row must appear on the result page.
            assertTrue(shown.toString(), shown.contains(TestBackend.records(server(), mobile, "cashlog", "chgNo").get(0)));
            String time = text(result, R.id.tv_withraw_result_withdrawTime);
            assertTrue(time + " not in " + before + ".." + after, time.equals(before) || time.equals(after));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The server logs the withdrawal as 12.00 and the balance drops from 200.00 to 188.00,
        // which matches the 成功提现 ￥12 text above.
        assertEquals(Arrays.asList("12.00"), TestBackend.records(server(), mobile, "cashlog", "appAmount"));
        assertEquals("188.00", TestBackend.balance(server(), mobile));
    }

    /** W8: the recharge records list the two top-up requests. */
    @Test
    public void rechargeRecordsListTwoTopUps() {
        MainAct main = login();
        for (String amount : new String[]{"30", "40"}) {
            main.findViewById(R.id.rechargeLLayout).performClick();
            PayAct pay = Screens.next(PayAct.class);
            Screens.type(pay, R.id.moneyEdit, amount);
            pay.findViewById(R.id.payBtn).performClick();
            Screens.waitUntil(() -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
            // Clears the toast record, so the second round's wait can't pass on the first round's
            // cancel toast.
            ShadowToast.reset();
        }
        Screens.clickText(root(openWallet(main)), "充值记录");
        // Waits until the list adapter holds exactly two items before reading the shown texts.
        List<String> shown = listed(Screens.next(PayRecordAct.class), 2);
        // Each order number the server logged for the account must be among the listed texts.
        for (String orderNo : TestBackend.records(server(), mobile, "balancelog", "orderNo")) {
            assertTrue(shown.toString(), shown.contains(orderNo));
        }
    }

    /** W9: the withdrawal records list the two withdrawals. */
    @Test
    public void withdrawalRecordsListTwoWithdrawals() {
        MainAct main = login();
        resetPayPassword(main, PAY_PWD);
        TestBackend.giveBalance(server(), mobile, "100.00");
        // 12 and 20 are withdrawn from 100.00, one full open, fill and submit cycle each, since
        // submitting leaves the withdrawal screen behind.
        for (String amount : new String[]{"12", "20"}) {
            WithdrawCashAct withdraw = openWithdrawal(main);
            fillWithdrawal(withdraw, amount);
            submitWithdrawal(withdraw);
        }
        Screens.clickText(root(openWallet(main)), "提现记录");
        List<String> shown = listed(Screens.next(CashlogAct.class), 2);
        // The list shows each amount with two decimals and a 元 suffix.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("12.00元", "20.00元")));
    }

    /** W10: the account log lists the two balance movements. */
    @Test
    public void accountLogListsTwoMovements() {
        MainAct main = login();
        // Two credits seeded straight on the server give two account log rows, shown with a +
        // sign.
        TestBackend.giveBalance(server(), mobile, "10.00");
        TestBackend.giveBalance(server(), mobile, "20.00");
        Screens.clickText(root(openWallet(main)), "消费记录");
        AcclogAct log = Screens.next(AcclogAct.class);
        List<String> shown = listed(log, 2);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("+10.00元", "+20.00元")));
        // The log is rebuilt from its saved state and must list the same texts in the same order.
        assertEquals(shown, listed(Screens.recreated(log), 2));
    }

    /** W11: the coupon row of the Mine tab opens the coupon page. */
    @Test
    public void couponPageOpens() {
        MainAct main = login();
        main.findViewById(R.id.couponLLayout).performClick();
        CouponAct coupons = Screens.next(CouponAct.class);
        // A new account has no coupons, so the page shows its empty text.
        assertTrue(Screens.texts(root(coupons)).contains("暂无可用优惠券"));
    }

    // ---- helpers ----

    private static BackendServer server() {
        return Screens.server();
    }

    private MainAct login() {
        // Each call takes an unused number, so accounts from earlier tests never collide.
        mobile = Screens.newMobile();
        return Screens.registerAndLogin(mobile, "123456");
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen started next, past the system's permission requests that screens make. */
    private static Intent nextIntent() {
        // Drops queued permission prompts first, then consumes and returns the next started
        // screen's intent, or null when none was started.
        Screens.started();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean nextIs(Class<?> type) {
        Intent intent = Screens.started();
        // Peeks without consuming, so it can be polled in waitUntil and the intent stays queued
        // for open or Screens.next.
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Like Screens.next, keeping the controller so the screen can pause and resume. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type) {
        Intent intent = nextIntent();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Returns the controller instead of the activity, so a test can drive pause and resume
        // itself.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Mine tab, 我的钱包, once the wallet is shown (its 提现 link is set then). */
    private static WalletAct openWallet(MainAct main) {
        main.findViewById(R.id.myWalletLLayout).performClick();
        WalletAct wallet = Screens.next(WalletAct.class);
        // The wallet wires its toolbar link only after its data has loaded, so waiting for the
        // listener also means the figures are shown.
        Screens.waitUntil(() -> wallet.findViewById(R.id.toolbar_right).hasOnClickListeners());
        return wallet;
    }

    /** Mine tab, 设置, 支付密码: the new pay password is set with the SMS code sent to the account. */
    private ForgetPayPasswordAct resetPayPassword(MainAct main, String password) {
        main.findViewById(R.id.settingLLayout).performClick();
        SettingAct setting = Screens.next(SettingAct.class);
        setting.findViewById(R.id.payPasswordTv).performClick();
        ForgetPayPasswordAct forget = Screens.next(ForgetPayPasswordAct.class);
        Screens.type(forget, R.id.mobileEdit, mobile);
        forget.findViewById(R.id.verificationTxt).performClick();
        // The server records the SMS code it sent; the test polls for it and types it like a user
        // would.
        Screens.waitUntil(() -> server().lastSmsCode(mobile) != null);
        Screens.type(forget, R.id.verificationEdit, server().lastSmsCode(mobile));
        Screens.type(forget, R.id.passwordEdit, password);
        Screens.type(forget, R.id.confirmPasswordEdit, password);
        forget.findViewById(R.id.nextBtn).performClick();
        // The wait passes only on the success toast, so a failed reset times out after 10 s.
        Screens.waitUntil(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast()));
        return forget;
    }

    /**
     * Home, 扫码充电 (camera allowed), 输入编号, a free gun's number, 开始充电 with the preset 30 yuan:
     * the pay screen of the new charge order, its wallet figures shown.
     */
    private static ActivityController<PayOrderAct> chargeOrder(MainAct main) {
        // Grants the camera permission before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tab(main, "首页");
        tapRow(main, "扫码充电");
        ScanAct scan = Screens.next(ScanAct.class);
        Screens.clickText(root(scan), "输入编号");
        // TestBackend picks a gun number the server treats as free, so the charge order can be
        // made.
        Screens.type(scan, R.id.equipEdit, TestBackend.freePaidGun(server()));
        scan.findViewById(R.id.okBtn).performClick();
        Screens.waitUntil(() -> nextIs(PreviewChargeOrderAct.class));
        PreviewChargeOrderAct preview = Screens.next(PreviewChargeOrderAct.class);
        preview.findViewById(R.id.submitBtn).performClick();
        Screens.waitUntil(() -> nextIs(PayOrderAct.class));
        ActivityController<PayOrderAct> pay = open(PayOrderAct.class);
        // The pay screen shows its submit button only after the order and wallet load, so the test
        // waits before reading the preset 30.00.
        Screens.waitUntil(() -> pay.get().findViewById(R.id.submitBtn).getVisibility() == View.VISIBLE);
        assertEquals("30.00", text(pay.get(), R.id.payMoneyTv));
        return pay;
    }

    /** Taps the row of a touch-driven list (the home grid) that shows the text. */
    private static void tapRow(Activity activity, String text) {
        // The grid handles touch events rather than clicks, so the matching row gets a real tap.
        Screens.tap(row(root(activity), text));
    }

    /** The list row (a RecyclerView child) that shows the text. */
    private static View row(View root, String text) {
        // Direct children of a RecyclerView are checked first, so the row itself is returned and
        // not the text view inside it.
        if (root instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Otherwise the search goes down through visible groups only, including a list whose rows
        // didn't match, and returns null if nothing shows the text.
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list of the dialog shown last that holds one. */
    private static View shownList() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Goes from the newest dialog back, returning the list of the first one that is still
        // showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            RecyclerView list = findList(dialogs.get(i).getWindow().getDecorView());
            if (dialogs.get(i).isShowing() && list != null) {
                return list;
            }
        }
        // Fails with an assertion when no showing dialog holds a list, which would mean the bank
        // picker never opened.
        throw new AssertionError("no list dialog shown");
    }

    /** Types the password into the pay password dialog and confirms it. */
    private static void confirmPayPassword(String password) {
        // Assumes the latest dialog is the pay password prompt; the positive button sends the
        // typed password and the idle runs what the click posts.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.payPassWordEdit)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Wallet, 提现 (the toolbar's right text). */
    private static WithdrawCashAct openWithdrawal(MainAct main) {
        WalletAct wallet = openWallet(main);
        Screens.clickText(root(wallet), "提现");
        return Screens.next(WithdrawCashAct.class);
    }

    /** Card holder, bank (from the dialog), card number, the account's mobile and the amount. */
    private void fillWithdrawal(WithdrawCashAct withdraw, String amount) {
        Screens.type(withdraw, R.id.et_withraw_cash_custName, "张三");
        shadowOf(Looper.getMainLooper()).idle(); // the form's views take one tap a frame
        withdraw.findViewById(R.id.tv_withraw_cash_bankName).performClick();
        // Moves the main looper clock 100 ms so the bank picker's posted work runs before
        // shownList looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Clicks the bank's row in the picker's list, which fills the bank name in the form.
        row(shownList(), "中国工商银行").performClick();
        Screens.type(withdraw, R.id.et_withraw_cash_creditCard, "6222020200112233445");
        Screens.type(withdraw, R.id.et_withraw_cash_custPhone, mobile);
        // The amount is typed last, so earlier fields can't change it after entry.
        Screens.type(withdraw, R.id.et_withraw_cash_withrawCash, amount);
    }

    /** 确认提现 and the pay password: the result page. */
    private static WithdrawResultAct submitWithdrawal(WithdrawCashAct withdraw) {
        withdraw.findViewById(R.id.btn_withraw_cash_submit).performClick();
        confirmPayPassword(PAY_PWD);
        // The result screen starts only after the server answers, so the test polls the queue
        // before building it.
        Screens.waitUntil(() -> nextIs(WithdrawResultAct.class));
        return Screens.next(WithdrawResultAct.class);
    }

    /** The texts of a record list once it shows the given number of rows. */
    private static List<String> listed(Activity activity, int rows) {
        // Checks the adapter's item count rather than the child count, since rows may not be laid
        // out yet.
        Screens.waitUntil(() -> {
            RecyclerView list = findList(root(activity));
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        // One more idle lets the list bind and lay out its rows, so the texts include them.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.texts(root(activity));
    }

    private static RecyclerView findList(View view) {
        // Depth-first: the first RecyclerView met, including the root itself, is returned.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A time zone in which the local clock now reads 14 o'clock, so a 12-hour clock would differ. */
    private static TimeZone afternoonZone() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // For example at 09 UTC the offset is 5 and the zone is GMT+5; at 20 UTC it is -6, giving
        // GMT-6, so the local hour is 14 either way.
        int offset = 14 - utcHour;
        return TimeZone.getTimeZone(String.format("GMT%+d", offset));
    }
}
