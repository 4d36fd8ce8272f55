package com.selmenix.electriccars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenix.data.net.TokenAuthenticator;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.view.activity.LoginAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.RegisterAct;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Test helpers: the backend replacement on a free loopback port, waiting for background work
 * delivered on the main looper, and reading what a screen shows.
 */
public final class Screens {

    private static BackendServer server;

    private static int mobiles;

    private static org.robolectric.android.controller.ActivityController<MainAct> mainController;

    private Screens() {
    }

    /**
     * Starts the backend once per test JVM and points the app at it.
     */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Each Robolectric sandbox has its own server; the app follows the one of the running test.
        System.setProperty("electriccars.server", server.url());
        return server;
    }

    /**
     * A fresh test: the backend's state as it starts, so no test finds guns, cars or orders that
     * another left busy, and a fresh app start (call it in each test class's @Before).
     */
    public static synchronized void reset() {
        if (server != null) {
            backend.TestBackend.freshState(server);
        }
        restartApp();
    }

    /**
     * A fresh app start: no login token, no EventBus subscribers, no open screens left behind, and
     * ButterKnife's click debounce (a static flag that a click clears and a posted task sets
     * again) open.
     */
    public static void restartApp() {
        TokenAuthenticator.accessToken = "";
        TokenAuthenticator.refreshToken = "";
        ActivityStack.getInstance().finishAllSafely();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * A mobile number that no account of this test run has used yet.
     */
    public static synchronized String newMobile() {
        return String.format("139%08d", ++mobiles);
    }

    /**
     * The main screen, opened as the splash opens it.
     */
    public static MainAct main() {
        server();
        mainController = Robolectric.buildActivity(MainAct.class).setup();
        return mainController.get();
    }

    /**
     * The user is back on the main screen from a screen above it: it pauses and resumes again.
     */
    public static MainAct backToMain() {
        mainController.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return mainController.get();
    }

    /**
     * Clicks one of the main screen's tabs (首页, 附近, 订单, 我的).
     */
    public static void tab(MainAct main, String title) {
        clickText(main.findViewById(R.id.main_tab_layout), title);
    }

    /**
     * The screen started next, past the system's permission prompts that screens ask for on their
     * way (they are dropped), or null; it stays to be taken.
     */
    public static Intent started() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(app.peekNextStartedActivity().getAction())) {
            app.getNextStartedActivity();
        }
        return app.peekNextStartedActivity();
    }

    /**
     * Builds the screen that was started next, checking its class, as the system would open it.
     */
    public static <T extends Activity> T next(Class<T> type) {
        started();
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The screen opened again with the same intent and then rebuilt from its saved state, as after
     * a rotation.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreated(T screen) {
        return Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent()).setup().recreate().get();
    }

    /**
     * Types the text into the EditText with the given id.
     */
    public static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.setText(text);
    }

    /**
     * Registers a new account through the app's screens (Mine tab, 注册/登录, 注册账号, the SMS code
     * the server sends) and logs in with it; returns the main screen, now logged in.
     */
    public static MainAct registerAndLogin(String mobile, String password) {
        MainAct main = main();
        tab(main, "我的");
        clickText(main.getWindow().getDecorView(), "注册/登录");
        LoginAct login = next(LoginAct.class);
        clickText(login.getWindow().getDecorView(), "注册账号");
        RegisterAct register = next(RegisterAct.class);
        type(register, R.id.registerMobileEdit, mobile);
        register.findViewById(R.id.registerVerificationTxt).performClick();
        waitUntil(() -> server.lastSmsCode(mobile) != null);
        type(register, R.id.registerVerificationEdit, server.lastSmsCode(mobile));
        type(register, R.id.registerPasswordEdit, password);
        type(register, R.id.registerConfirmEdit, password);
        ((android.widget.CheckBox) register.findViewById(R.id.registerAgreementCb)).setChecked(true);
        register.findViewById(R.id.registerBtn).performClick();
        waitUntil(register::isFinishing);
        type(login, R.id.accountEdt, mobile);
        type(login, R.id.passwordEdt, password);
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil(() -> !TokenAuthenticator.accessToken.isEmpty() && login.isFinishing());
        return backToMain();
    }

    /**
     * A fresh app start, logged in to an existing account through the Mine tab's 注册/登录 row;
     * returns the main screen.
     */
    public static MainAct login(String mobile, String password) {
        restartApp();
        MainAct main = main();
        tab(main, "我的");
        clickText(main.getWindow().getDecorView(), "注册/登录");
        LoginAct login = next(LoginAct.class);
        type(login, R.id.accountEdt, mobile);
        type(login, R.id.passwordEdt, password);
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil(() -> !TokenAuthenticator.accessToken.isEmpty() && login.isFinishing());
        return backToMain();
    }

    /**
     * Registers and logs in a new account with the password 123456.
     */
    public static MainAct newAccount() {
        return registerAndLogin(newMobile(), "123456");
    }

    /**
     * Runs the main looper until the condition holds; use cases run on a background executor and
     * deliver on the main looper.
     */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in 10 s");
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /**
     * The texts of the shown TextViews, in layout order.
     */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * A finger tap on the list or grid row that holds the view (for lists that take taps as touch
     * events), a second after any earlier tap so that two taps are not read as a double tap.
     */
    public static void tap(View view) {
        View row = view;
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        ViewGroup list = (ViewGroup) row.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the first shown view whose text is the given one.
     */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first shown TextView whose text is the given one, or null.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first view of the type in the tree, or null.
     */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Draws the view into target/NAME.png.
     */
    public static File snapshot(View root, String name) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
