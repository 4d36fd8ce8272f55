/*
 * Drives the account screens end to end under Robolectric and checks what reaches the server as
 * well as what the screens show. Each test starts from Screens.reset() and walks tabs, rows and
 * dialogs with the Screens helpers. It then waits on the latest toast, on an activity finishing,
 * or on a field of the server's user or certificate record read through TestBackend. Stored
 * passwords are compared with the lowercase MD5 hex that md5 computes. The private helpers below
 * the tests cover a login screen with no one logged in, the photo and date pickers, and the
 * certificates screen's submit-and-confirm step.
 */
package com.selmenix.electriccars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selmenix.data.net.TokenAuthenticator;
import com.selmenix.electriccars.view.activity.CertificatesAct;
import com.selmenix.electriccars.view.activity.ForgetAct;
import com.selmenix.electriccars.view.activity.InviteCodeAct;
import com.selmenix.electriccars.view.activity.LoginAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.MineInfoAct;
import com.selmenix.electriccars.view.activity.ModifyPasswordAct;
import com.selmenix.electriccars.view.activity.RegisterAct;
import com.selmenix.electriccars.view.activity.SettingAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.TestBackend;

/**
 * Account jobs A1-A8 and log out, driven from the main screen against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so no test depends on screens, accounts or login left behind by
        // another.
        Screens.reset();
    }

    /** A1: a wrong password shows the server's message and keeps the login screen. */
    @Test
    public void logInWithAWrongPasswordShowsTheServersMessage() {
        String mobile = Screens.newMobile();
        // The account was registered with 123456, so 654321 is wrong for an account that does
        // exist.
        LoginAct login = loggedOutLogin(mobile);
        Screens.type(login, R.id.accountEdt, mobile);
        Screens.type(login, R.id.passwordEdt, "654321");
        login.findViewById(R.id.loginBtn).performClick();
        // The toast text comes from the server's answer, so the test waits for it instead of
        // checking at once.
        Screens.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // The token stays empty, so the refused login stored no session.
        assertEquals("", TokenAuthenticator.accessToken);
    }

    /** A2: register with the SMS code the server sends; a wrong code is refused by the server. */
    @Test
    public void registerWithTheSmsCodeTheServerSends() {
        String mobile = Screens.newMobile();
        MainAct main = Screens.main();
        Screens.tab(main, "我的");
        Screens.clickText(main.getWindow().getDecorView(), "注册/登录");
        Screens.clickText(Screens.next(LoginAct.class).getWindow().getDecorView(), "注册账号");
        RegisterAct register = Screens.next(RegisterAct.class);
        Screens.type(register, R.id.registerMobileEdit, mobile);
        register.findViewById(R.id.registerVerificationTxt).performClick();
        // The code is read from the server's record of sent SMS codes rather than from the screen.
        Screens.waitUntil(() -> Screens.server().lastSmsCode(mobile) != null);
        Screens.type(register, R.id.registerPasswordEdit, "123456");
        Screens.type(register, R.id.registerConfirmEdit, "123456");
        ((CheckBox) register.findViewById(R.id.registerAgreementCb)).setChecked(true);
        String code = Screens.server().lastSmsCode(mobile);
        // Chooses a code that cannot match. If the server sent 000000 the test types 000001,
        // otherwise it types 000000.
        Screens.type(register, R.id.registerVerificationEdit, code.equals("000000") ? "000001" : "000000");
        register.findViewById(R.id.registerBtn).performClick();
        Screens.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No user record exists after the refused attempt.
        assertNull(user(mobile, "mobile"));

        // Retypes only the code field; the mobile, the passwords and the agreement tick from the
        // first attempt are kept.
        Screens.type(register, R.id.registerVerificationEdit, code);
        register.findViewById(R.id.registerBtn).performClick();
        Screens.waitUntil(register::isFinishing);
        // The server stores the password as the app sends it, MD5 in hex.
        assertEquals(md5("123456"), user(mobile, "_pwd"));
    }

    /** A2: leaving the register screen while the SMS code request runs does not crash the app. */
    @Test
    public void leavingRegisterWhileTheCodeIsOnItsWayDoesNotCrash() {
        String mobile = Screens.newMobile();
        MainAct main = Screens.main();
        Screens.tab(main, "我的");
        Screens.clickText(main.getWindow().getDecorView(), "注册/登录");
        Screens.clickText(Screens.next(LoginAct.class).getWindow().getDecorView(), "注册账号");
        Screens.started();
        // The register screen gets its own controller so the test can drive it through pause, stop
        // and destroy itself.
        org.robolectric.android.controller.ActivityController<RegisterAct> register = Robolectric.buildActivity(RegisterAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Any exception that escapes on this thread is captured instead of failing the run. The
        // finally block puts the previous handler back so later tests are unaffected.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            Screens.type(register.get(), R.id.registerMobileEdit, mobile);
            register.get().findViewById(R.id.registerVerificationTxt).performClick();
            // The screen is destroyed while the SMS request is still on its way.
            register.pause().stop().destroy();
            long end = System.currentTimeMillis() + 1000;
            // Stops on a crash, or once the server has sent the code and one more second has
            // passed. That second gives the late answer time to reach the destroyed screen.
            Screens.waitUntil(() -> crash[0] != null
                    || Screens.server().lastSmsCode(mobile) != null && System.currentTimeMillis() > end);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    /** A3: reset a forgotten password with the SMS code; the server then holds the new one. */
    @Test
    public void resetAForgottenPasswordBySms() {
        String mobile = Screens.newMobile();
        LoginAct login = loggedOutLogin(mobile);
        Screens.clickText(login.getWindow().getDecorView(), "忘记密码？");
        ForgetAct forget = Screens.next(ForgetAct.class);
        Screens.type(forget, R.id.mobileEdit, mobile);
        forget.findViewById(R.id.verificationTxt).performClick();
        Screens.waitUntil(() -> Screens.server().lastSmsCode(mobile) != null);
        Screens.type(forget, R.id.verificationEdit, Screens.server().lastSmsCode(mobile));
        forget.findViewById(R.id.nextBtn).performClick();
        // The password fields become visible only after the server accepts the SMS code. The
        // second nextBtn press then submits the new password.
        Screens.waitUntil(() -> forget.findViewById(R.id.passwordLLayout).getVisibility() == View.VISIBLE);
        Screens.type(forget, R.id.passwordEdit, "abc12345");
        forget.findViewById(R.id.nextBtn).performClick();
        Screens.waitUntil(forget::isFinishing);
        assertEquals(md5("abc12345"), user(mobile, "_pwd"));
    }

    /**
     * A4 and log out: after login the Mine tab shows the masked mobile and the wallet figures the
     * server holds; after Settings → 退出登录 → 确定 it shows 注册/登录 and zero figures again.
     */
    @Test
    public void mineTabShowsTheAccountAfterLoginAndRegisterLoginAfterLogOut() {
        String mobile = Screens.newMobile();
        LoginAct login = loggedOutLogin(mobile);
        // The balance is set after registration but before this login, so the wallet figures
        // loaded after login must show 25.50.
        TestBackend.giveBalance(Screens.server(), mobile, "25.50");
        Screens.type(login, R.id.accountEdt, mobile);
        Screens.type(login, R.id.passwordEdt, "123456");
        login.findViewById(R.id.loginBtn).performClick();
        Screens.waitUntil(login::isFinishing);
        MainAct main = Screens.backToMain();
        Screens.waitUntil(() -> "25.50".contentEquals(text(main, R.id.balanceTv)));
        // The masked form keeps the first three characters and everything from index 7 on. For
        // example, 13812345678 becomes 138****5678.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(main, R.id.registerLoginTv));

        main.findViewById(R.id.settingLLayout).performClick();
        SettingAct setting = Screens.next(SettingAct.class);
        Screens.clickText(setting.getWindow().getDecorView(), "退出登录");
        // 退出登录 opens a confirmation dialog. The token is cleared only after its 确定 is clicked.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("", TokenAuthenticator.accessToken);
        setting.finish();
        // With Settings finished, the main screen resumes and must show the logged-out row and a
        // 0.00 balance.
        Screens.backToMain();
        assertEquals("注册/登录", text(main, R.id.registerLoginTv));
        assertEquals("0.00", text(main, R.id.balanceTv));
    }

    /** A5: the profile shows the server's nickname; a new nickname and sex are saved and shown. */
    @Test
    public void profileSavesAndShowsNicknameAndSex() {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        Screens.tab(main, "我的");
        main.findViewById(R.id.headImg).performClick();
        MineInfoAct info = Screens.next(MineInfoAct.class);
        // A new account's nickname is 用户 followed by the mobile from index 7 on, and the profile
        // loads it from the server.
        Screens.waitUntil(() -> ("用户" + mobile.substring(7)).contentEquals(text(info, R.id.nicknameTv)));

        info.findViewById(R.id.nicknameLLayout).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.licenseNoET)).setText("小明");
        Screens.clickText(name.getWindow().getDecorView(), "确定");
        // The test waits for the server first, then for the screen to show the saved name.
        Screens.waitUntil(() -> "小明".equals(user(mobile, "custNickname")));
        Screens.waitUntil(() -> "小明".contentEquals(text(info, R.id.nicknameTv)));
        // Saving the nickname leaves the stored sex at its starting value 01.
        assertEquals("01", user(mobile, "sex"));

        info.findViewById(R.id.sexLLayout).performClick();
        Dialog sex = ShadowDialog.getLatestDialog();
        ((RadioButton) sex.findViewById(R.id.rb_modifySex_female)).setChecked(true);
        Screens.clickText(sex.getWindow().getDecorView(), "确定");
        Screens.waitUntil(() -> "女".contentEquals(text(info, R.id.sexTv)));
        // Picking the female radio button stores 02 and shows 女, and the nickname saved before is
        // kept.
        assertEquals("02", user(mobile, "sex"));
        assertEquals("小明", user(mobile, "custNickname"));
    }

    /**
     * A6: with the two ID photos (the licence photos are optional) and a name, the screen refuses
     * and sends nothing while the ID's expiry date is not picked, or, with both dates, while the ID
     * number is malformed; with a well-formed one the certificate reaches the server.
     */
    @Test
    public void realNameCheckSendsAWellFormedIdNumber() {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        Screens.tab(main, "我的");
        main.findViewById(R.id.certificatesLLayout).performClick();
        CertificatesAct cert = Screens.next(CertificatesAct.class);
        Screens.waitUntil(() -> "未认证".contentEquals(text(cert, R.id.tv_status)));
        // Only the two ID photo slots are filled; the licence photo slots are left empty.
        for (int slot : new int[] {R.id.ID1Img, R.id.ID2Img}) {
            pickPhoto(cert, slot);
        }
        Screens.type(cert, R.id.nameEdit, "张三");
        Screens.type(cert, R.id.IDEdit, "11010119900307123X");
        submit(cert);
        // With a well-formed number but no expiry date, the date check refuses first.
        assertEquals("请选择身份证有效期", ShadowToast.getTextOfLatestToast());
        // Both date fields get March 7, of 2035 and 2036. The ID expiry sent later, 2035-03-07,
        // comes from noTimeTv.
        pickDate(cert, R.id.noTimeTv, 2035);
        pickDate(cert, R.id.carTimeTv, 2036);

        // 16 characters instead of 18, so the screen refuses the number.
        Screens.type(cert, R.id.IDEdit, "1101011990030712");
        submit(cert);
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        // No certificate record exists on the server, so the malformed number was never sent.
        assertNull(TestBackend.certField(Screens.server(), mobile, "01", "certNo"));

        Screens.type(cert, R.id.IDEdit, "11010119900307123X");
        submit(cert);
        // Both dates are still set, so only the ID number changed between the refused submit and
        // this accepted one.
        Screens.waitUntil(cert::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("11010119900307123X", TestBackend.certField(Screens.server(), mobile, "01", "certNo"));
        assertEquals("2035-03-07", TestBackend.certField(Screens.server(), mobile, "01", "certExpDate"));
        assertEquals("张三", user(mobile, "_certName"));
    }

    /** A7: change the login password in Settings; a wrong old password shows the server's message. */
    @Test
    public void changeTheLoginPassword() {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        Screens.tab(main, "我的");
        main.findViewById(R.id.settingLLayout).performClick();
        Screens.clickText(Screens.next(SettingAct.class).getWindow().getDecorView(), "修改密码");
        ModifyPasswordAct modify = Screens.next(ModifyPasswordAct.class);
        // The old password is wrong on purpose; the server's refusal arrives as a toast.
        Screens.type(modify, R.id.oldPasswordEdit, "111111");
        Screens.type(modify, R.id.newPasswordEdit, "654321");
        Screens.type(modify, R.id.confirmPasswordEdit, "654321");
        modify.findViewById(R.id.registerBtn).performClick();
        Screens.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the old password is retyped; the new and confirm fields still hold 654321.
        Screens.type(modify, R.id.oldPasswordEdit, "123456");
        modify.findViewById(R.id.registerBtn).performClick();
        Screens.waitUntil(modify::isFinishing);
        assertEquals(md5("654321"), user(mobile, "_pwd"));
    }

    /** A8: bind the inviter's code in Settings; the row then shows it and the server holds it. */
    @Test
    public void bindTheInvitationCodeOfAFriend() {
        String friend = Screens.newMobile();
        // The friend's account must exist before its mobile can be used as an invitation code. The
        // restart then leaves the app with no one logged in, ready for the second account.
        Screens.registerAndLogin(friend, "123456");
        Screens.restartApp();
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        Screens.tab(main, "我的");
        main.findViewById(R.id.settingLLayout).performClick();
        SettingAct setting = Screens.next(SettingAct.class);
        View row = setting.findViewById(R.id.ll_frag_setting_invite);
        // The row is clicked only once it has a click listener; an earlier click would do nothing.
        Screens.waitUntil(row::hasOnClickListeners);
        row.performClick();
        InviteCodeAct invite = Screens.next(InviteCodeAct.class);
        invite.findViewById(R.id.inviteCodeBtn).performClick();
        // An empty code is refused on the screen before any dialog opens.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        // The friend's mobile number is typed as the code, and the server then stores it as
        // invitationCode.
        Screens.type(invite, R.id.inviteCodeEdit, friend);
        invite.findViewById(R.id.inviteCodeBtn).performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.waitUntil(invite::isFinishing);
        // Settings, still open underneath, must show the bound code in its invite row.
        assertEquals(friend, user(mobile, "invitationCode"));
        assertEquals(friend, text(setting, R.id.tv_frag_setting_invite_code));
    }

    /** An existing account (registered through the screens), the app restarted without login, and
     * the login screen opened from the Mine tab's 注册/登录 row. */
    private static LoginAct loggedOutLogin(String mobile) {
        // Creates the account through the screens. The restart then leaves the app with no login,
        // so the Mine tab shows 注册/登录.
        Screens.registerAndLogin(mobile, "123456");
        Screens.restartApp();
        MainAct main = Screens.main();
        Screens.tab(main, "我的");
        Screens.clickText(main.getWindow().getDecorView(), "注册/登录");
        return Screens.next(LoginAct.class);
    }

    private static String user(String mobile, String key) {
        // Reads one field of the user's record on the server, looked up by mobile; null when there
        // is no such user, as the register test relies on.
        return TestBackend.userField(Screens.server(), mobile, key);
    }

    /** The password as the app sends it (MD5, hex). */
    private static String md5(String password) {
        try {
            // The password bytes are UTF-8. BigInteger with signum 1 reads the digest as unsigned.
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            // %032x pads with leading zeros, so a digest that starts with a zero byte still gives
            // all 32 hex characters.
            return String.format("%032x", new java.math.BigInteger(1, digest));
        } catch (Exception e) {
            // MessageDigest and getBytes throw checked exceptions; any failure here is turned into
            // an unchecked error.
            throw new IllegalStateException(e);
        }
    }

    private static CharSequence text(Activity activity, int id) {
        // Returns the raw CharSequence, so callers compare with equals on Strings or
        // contentEquals.
        return ((TextView) activity.findViewById(id)).getText();
    }

    /** Picks a photo for the slot through the image picker: 拍照, the camera app answers. */
    private static void pickPhoto(Activity host, int slot) {
        // Clicking the slot starts the image picker for a result. Its intent is taken from the
        // host and used to build the picker activity directly.
        host.findViewById(slot).performClick();
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, open).setup().get();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registers an activity for the capture intent, so the picker finds a camera app to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        GridView cells = Screens.first(grid.getWindow().getDecorView(), GridView.class);
        // Clicks grid position 0, the 拍照 cell, which starts the capture intent for a result.
        cells.performItemClick(null, 0, 0);
        Intent capture = shadowOf(grid).getNextStartedActivityForResult().intent;
        // Answers the capture with RESULT_OK and an 800×600 bitmap in the data extra.
        shadowOf(grid).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
        // Forwards whatever result the picker set back to the host, as the system would when the
        // picker closes.
        shadowOf(host).receiveResult(open, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // Runs the queued main-thread work, so the host has handled the photo before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the date field and sets March 7 of the year in the date picker. */
    private static void pickDate(Activity host, int field, int year) {
        host.findViewById(field).performClick();
        // Lets the click's queued work run, so the date dialog is showing before getLatestDialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March.
        Screens.first(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, 2, 7);
        Screens.clickText(dialog.getWindow().getDecorView(), "确定");
    }

    /** Submits the certificates and confirms. */
    private static void submit(CertificatesAct cert) {
        cert.findViewById(R.id.submitBtn).performClick();
        // Submitting shows a confirmation dialog. Any refusal toast appears only after its 确定 is
        // clicked, which is why the tests read the toast after this helper.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

}
