/*
 * Checks the app's start and its main screen under Robolectric. The splash loads the service
 * numbers and banner into preferences and, after a delay, starts the main screen, even when the
 * configured server address cannot be reached. The main screen shows a group message, switches the
 * pager to the right page for each of its four tabs, and exits only on a second back press within
 * the time window. One test also prints the texts the main screen shows and the path of a snapshot
 * file.
 */
package com.selmenix.electriccars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selmenix.electriccars.view.activity.LoadingAct;
import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.fragment.HomeFrag;
import com.selmenix.electriccars.view.fragment.MineFrag;
import com.selmenix.electriccars.view.fragment.NearFrag;
import com.selmenix.electriccars.view.fragment.OrdersFrag;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs M1 and M2: the app starts at the splash, which loads from the server and opens the main
 * screen; the main screen shows its four tabs and the server's group message. This is also the
 * README's start command: it prints what the main screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startServer() {
        // Calling Screens.server() once before any test makes the server available before the
        // first splash loads from it.
        Screens.server();
    }

    @Test
    public void splashLoadsBannerAndParametersThenOpensMainScreen() {
        LoadingAct splash = Robolectric.buildActivity(LoadingAct.class).setup().get();

        // Both preferences are written only after the server answers, so the test waits for them.
        Screens.waitUntil(() -> !splash.getStringPref("serviceTel").isEmpty()
                && splash.getStringSetPref("banner") != null);
        assertEquals("400-800-1234", splash.getStringPref("serviceTel"));
        assertEquals("400-800-5678", splash.getStringPref("reportedTel"));
        assertTrue(splash.getStringSetPref("banner").iterator().next().startsWith("http"));

        // Advancing the main looper by 3 seconds runs the splash's delayed start of the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainScreenEvenWhenTheServerCannotBeReached() {
        String server = System.getProperty("electriccars.server");
        // Points the app at port 1 on the loopback address, where no server answers. The finally
        // block restores the previous value.
        System.setProperty("electriccars.server", "http://127.0.0.1:1/");
        try {
            LoadingAct splash = Robolectric.buildActivity(LoadingAct.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
            // Nothing was loaded, so the service number preference is still empty.
            assertEquals("", splash.getStringPref("serviceTel"));
        } finally {
            System.setProperty("electriccars.server", server);
        }
    }

    @Test
    public void mainScreenShowsTabsAndGroupMessageAndSwitchesPages() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        View root = main.getWindow().getDecorView();
        TextView message = main.findViewById(R.id.main_message_tv);
        Screens.waitUntil(() -> message.getVisibility() == View.VISIBLE);
        assertTrue(message.getText().length() > 0);

        ViewPager pager = main.findViewById(R.id.main_pager);
        Class<?>[] pages = {HomeFrag.class, NearFrag.class, OrdersFrag.class, MineFrag.class};
        String[] titles = {"首页", "附近", "订单", "我的"};
        // Tabs are clicked from last to first, so every click moves the pager, including the click
        // on the first tab, which is selected at start.
        for (int i = titles.length - 1; i >= 0; i--) {
            Screens.clickText(main.findViewById(R.id.main_tab_layout), titles[i]);
            assertEquals(i, pager.getCurrentItem());
            // instantiateItem returns the page object at position i, so its class shows which
            // fragment the tab opened.
            Object page = pager.getAdapter().instantiateItem(pager, i);
            assertEquals(pages[i], page.getClass());
        }

        List<String> shown = Screens.texts(root);
        System.out.println("Main screen shows: " + shown);
        System.out.println("Screenshot: " + Screens.snapshot(root, "main-screen").getAbsolutePath());
    }

    @Test
    public void backLeavesTheMainScreenOnlyWhenPressedTwiceWithinTwoSeconds() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();

        main.onBackPressed();
        // The first press only shows the prompt toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 3 seconds is longer than the 2-second window, so the next press counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // This press follows the previous one at once, within the window, so the main screen
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
