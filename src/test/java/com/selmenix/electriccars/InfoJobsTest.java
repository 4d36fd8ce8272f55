/*
 * Robolectric tests that drive the app from its main screen through the invoice, coupon, settings,
 * message, information, share, about and customer-service screens. They check toasts, titles,
 * shown texts, loaded page URLs and started intents. setUp runs before every test: it calls
 * Screens.reset and clears the share action that the nested ShadowShareAction captured, so no
 * capture carries over between tests. Private helpers open a row from the 我的 tab, check an
 * information page and check call intents, while splash and
 * assertCallsAfterAskingForTheCallPermission are package-visible static helpers. The class-level
 * Config puts ShadowShareAction in place of ShareAction.open for every test here.
 */
package com.selmenix.electriccars;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.selmenix.data.db.dao.MessageDao;
import com.selmenix.electriccars.view.activity.AboutSettingAct;
import com.selmenix.electriccars.view.activity.CarRentalAct;
import com.selmenix.electriccars.view.activity.CouponAct;
import com.selmenix.electriccars.view.activity.LoadingAct;
import com.selmenix.electriccars.view.activity.LogisticsDeliveryAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.MessageAct;
import com.selmenix.electriccars.view.activity.PushMessageSettingAct;
import com.selmenix.electriccars.view.activity.ReceiptHistoryAct;
import com.selmenix.electriccars.view.activity.ReceiptInfoAct;
import com.selmenix.electriccars.view.activity.SettingAct;
import com.selmenix.electriccars.view.activity.ShareAppAct;
import com.selmenix.electriccars.view.activity.TestAct;
import com.selmenix.electriccars.view.activity.UserAgreementAct;
import com.selmenix.electriccars.view.activity.WriteReceiptAct;
import com.selmenix.electriccars.view.activity.WritingReceiptAct;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs I1, I2, MS1 and X1-X6: invoices, messages, information pages, share, about, customer
 * service and the settings pages, driven from the main screen against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InfoJobsTest.ShadowShareAction.class)
public class InfoJobsTest {

    @Before
    public void setUp() {
        Screens.reset();
        // The shadow keeps the opened action in a static field, which outlives one test; clearing
        // it means a test that never reaches open() sees null rather than an earlier test's
        // action.
        ShadowShareAction.opened = null;
    }

    @Test
    public void invoiceFormRefusesAnEmptyField() {
        MainAct main = Screens.newAccount();
        WriteReceiptAct receipts = openFromMine(main, R.id.writeReceiptLayout, WriteReceiptAct.class);
        // Rows are found by their visible text, so changing the label text breaks the lookup.
        Screens.clickText(receipts.getWindow().getDecorView(), "按行程开票");
        WritingReceiptAct trips = Screens.next(WritingReceiptAct.class);
        // The title bar's right text opens the invoice details form.
        trips.getRightTextView().performClick();
        ReceiptInfoAct form = Screens.next(ReceiptInfoAct.class);
        // Every field except the address is filled, so the first submit must be refused as
        // incomplete.
        Screens.type(form, R.id.et_receipt_head, "某某科技有限公司");
        Screens.type(form, R.id.et_receipt_content, "充电服务费");
        Screens.type(form, R.id.et_receipt_cusName, "张三");
        Screens.type(form, R.id.et_receipt_phone, "13800000000");

        form.findViewById(R.id.btn_submit).performClick();
        // Idling the main looper runs whatever the click posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        // Without this reset the earlier refusal toast would still be the latest, and the null
        // check below could never pass.
        ShadowToast.reset();
        Screens.type(form, R.id.et_receipt_address, "北京市朝阳区望京街10号");
        form.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No toast at all means the completeness check let the filled form through.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invoiceHistoryCouponsPushSettingsAndTestScreenOpenFromTheirRows() {
        MainAct main = Screens.newAccount();
        WriteReceiptAct receipts = openFromMine(main, R.id.writeReceiptLayout, WriteReceiptAct.class);
        Screens.clickText(receipts.getWindow().getDecorView(), "开票历史");
        // The history screen is matched by its title text, read from the next started activity.
        assertEquals("开票历史", Screens.next(ReceiptHistoryAct.class).getTitleTextView().getText().toString());

        CouponAct coupons = openFromMine(main, R.id.couponLLayout, CouponAct.class);
        assertTrue(Screens.texts(coupons.getWindow().getDecorView()).contains("暂无可用优惠券"));

        SettingAct settings = openFromMine(main, R.id.settingLLayout, SettingAct.class);
        Screens.clickText(settings.getWindow().getDecorView(), "消息推送");
        PushMessageSettingAct push = Screens.next(PushMessageSettingAct.class);
        assertEquals("消息推送", push.getTitleTextView().getText().toString());
        // The click goes to the settings screen's own window again; the push screen opened above
        // it is not closed first.
        Screens.clickText(settings.getWindow().getDecorView(), "测试");
        assertTrue(Screens.texts(Screens.next(TestAct.class).getWindow().getDecorView()).contains("测试页面"));
    }

    @Test
    public void storedMessagesShownNewestFirst() {
        // The DAO's private helper field is read by reflection to write rows straight into its
        // message table, so the column names time and text must match that table.
        SQLiteOpenHelper db = ReflectionHelpers.getField(new MessageDao(RuntimeEnvironment.getApplication()), "helper");
        // Two rows are inserted, the older one first, so a newest-first list must reverse the
        // insertion order.
        for (String[] message : new String[][]{{"2024-05-01 08:00:00", "充电已完成"}, {"2024-05-02 09:30:00", "您的订单已支付"}}) {
            ContentValues values = new ContentValues();
            values.put("time", message[0]);
            values.put("text", message[1]);
            db.getWritableDatabase().insert("message", null, values);
        }
        db.close();
        MainAct main = Screens.newAccount();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The main screen's right title text opens the message list.
        main.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageAct messages = Screens.next(MessageAct.class);

        List<String> shown = Screens.texts(messages.findViewById(R.id.recyclerView));
        // Texts come in view order, each message as its time and then its text, so the later-dated
        // second insert leads the list.
        assertEquals(List.of("2024-05-02 09:30:00", "您的订单已支付", "2024-05-01 08:00:00", "充电已完成"), shown);
    }

    @Test
    public void informationPagesLoadTheServersPages() {
        MainAct main = Screens.newAccount();
        AboutSettingAct about = openFromMine(main, R.id.aboutLLayout, AboutSettingAct.class);
        about.findViewById(R.id.helpCenterLLayout).performClick();
        // All information pages use UserAgreementAct and differ only in their title and the page
        // code in the URL, here 0202.
        assertPageLoaded("帮助中心", "0202");
        about.findViewById(R.id.userAgreementLayout).performClick();
        assertPageLoaded("用户协议", "0403");

        // Switching to 首页 and waiting for a stored city code puts the home screen in its located
        // state before its entries are clicked.
        Screens.tab(main, "首页");
        Screens.waitUntil(() -> !main.readString("cityCode").isEmpty());
        main.findViewById(R.id.carTv).performClick();
        Screens.next(CarRentalAct.class).getRightTextView().performClick();
        assertPageLoaded("租车收费标准", "0203");
        main.findViewById(R.id.expressTv).performClick();
        Screens.next(LogisticsDeliveryAct.class).getRightTextView().performClick();
        assertPageLoaded("发货收费标准", "0205");
    }

    @Test
    public void shareOpensTheShareActionWithTheAppImageAndPlatforms() {
        MainAct main = Screens.newAccount();
        AboutSettingAct about = openFromMine(main, R.id.aboutLLayout, AboutSettingAct.class);
        about.findViewById(R.id.ShareappLLayout).performClick();
        ShareAppAct share = Screens.next(ShareAppAct.class);

        Screens.clickText(share.getWindow().getDecorView(), "分享给好友");
        // The shadow captured this action when the screen called open(); if open() was never
        // reached this is null and the reflection reads below fail.
        ShareAction opened = ShadowShareAction.opened;
        // The action's private media and displayList fields are read by reflection, so renaming
        // them in the share SDK breaks this test.
        Object image = ReflectionHelpers.getField(opened, "media");
        // The image and its thumbnail are compared by resource id, not by content.
        assertEquals(R.mipmap.scancode, (int) ReflectionHelpers.getField(image, "resourceId"));
        assertEquals(R.mipmap.scancode_mini, (int) ReflectionHelpers.getField(ReflectionHelpers.getField(image, "thumb"), "resourceId"));
        // assertArrayEquals compares element by element, so the platforms must also appear in this
        // order.
        assertArrayEquals(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE},
                ReflectionHelpers.getField(opened, "displayList"));
    }

    @Test
    public void aboutShowsTheVersionAndTheUpdateCheckAnswer() {
        MainAct main = Screens.newAccount();
        AboutSettingAct about = openFromMine(main, R.id.aboutLLayout, AboutSettingAct.class);
        // contains compares whole strings, so the version text must match exactly, spacing
        // included.
        assertTrue(Screens.texts(about.getWindow().getDecorView()).contains("当前版本 1.0"));

        Screens.clickText(about.getWindow().getDecorView(), "检查更新");
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceRowCallsTheServiceNumberTheSplashStored() {
        // The splash must run first, because it stores the service number that the 我的 tab shows.
        splash();
        MainAct main = Screens.newAccount();
        Screens.tab(main, "我的");
        // The row text must match exactly, including the spaces between the label and the number.
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("客服电话    400-800-1234"));

        assertCallsAfterAskingForTheCallPermission(main, main.findViewById(R.id.serviceLLayout), "400-800-1234");
    }

    /**
     * The splash loads the server's parameters and stores the service and fault numbers.
     */
    static void splash() {
        Screens.server();
        LoadingAct splash = Robolectric.buildActivity(LoadingAct.class).setup().get();
        // The stored reportedTel preference marks the parameter load as finished; callers then
        // rely on the service number from that same load.
        Screens.waitUntil(() -> !splash.getStringPref("reportedTel").isEmpty());
    }

    /**
     * With location allowed but not calls, a click asks for the call permission and, refused,
     * fills in the dialer; once calls are allowed, a click places the call.
     */
    static void assertCallsAfterAskingForTheCallPermission(Activity activity, View button, String number) {
        // Location is granted but calls are not, so the request must name CALL_PHONE alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records a permission request as a started activity, so the request is read
        // back as the next started intent.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked);
        // The answer repeats the requested names with a denied result, which is the shape of a
        // refusal.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        // Returning it as the result of the request intent lets the activity handle it as a
        // permission answer.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        // On refusal the app falls back to ACTION_DIAL, which needs no permission and only fills
        // in the number.
        assertCall(Intent.ACTION_DIAL, number);

        // With CALL_PHONE granted, the second click must skip the request and start ACTION_CALL
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertCall(Intent.ACTION_CALL, number);
    }

    private static void assertCall(String action, String number) {
        // getNextStartedActivity consumes the intent, so consecutive calls check consecutive
        // starts in order.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action, call.getAction());
        // The data must be exactly tel: followed by the given number text.
        assertEquals("tel:" + number, call.getDataString());
    }

    private static <T extends Activity> T openFromMine(MainAct main, int row, Class<T> type) {
        // The rows live under the 我的 tab, so it is selected before the row is clicked by id.
        Screens.tab(main, "我的");
        main.findViewById(row).performClick();
        return Screens.next(type);
    }

    private static void assertPageLoaded(String title, String infoType) {
        UserAgreementAct page = Screens.next(UserAgreementAct.class);
        assertEquals(title, page.getTitleTextView().getText().toString());
        WebView web = page.findViewById(R.id.agreementWebView);
        // The test first waits for the WebView to load anything, then requires the URL to be the
        // server's base URL plus pub/pages/<infoType>.html; for example, 0403 gives
        // <base>pub/pages/0403.html.
        Screens.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(Screens.server().url() + "pub/pages/" + infoType + ".html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Keeps the share action the screen opens (the share SDK's stand-in shows no board).
     */
    @Implements(ShareAction.class)
    public static class ShadowShareAction {
        /**
         * Static so the test method can read what the screen opened; setUp resets it.
         */
        static ShareAction opened;

        /**
         * Robolectric injects the ShareAction instance that this shadow stands behind.
         */
        @RealObject
        ShareAction real;

        /**
         * This replaces open() entirely, so no share board is shown and the instance is only
         * recorded.
         */
        @Implementation
        protected void open() {
            opened = real;
        }
    }
}
