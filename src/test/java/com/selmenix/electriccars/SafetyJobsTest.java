/*
 * Robolectric tests of the safety screens against the local backend. Each test starts from
 * Screens.reset, logs in a fresh account and opens the risk form from the home grid. It fills and
 * submits the form, then checks what the server stored or what the record list and detail screens
 * show. openSubmitRisk, submit and openRecords must run in that order on the same main screen,
 * because each step starts the screen the next one takes. The last test reuses InfoJobsTest's
 * splash and dial checks for the fault screen.
 */
package com.selmenix.electriccars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmenix.electriccars.view.activity.MainAct;
import com.selmenix.electriccars.view.activity.RiskDetailAct;
import com.selmenix.electriccars.view.activity.RiskRecordAct;
import com.selmenix.electriccars.view.activity.SubmitFaultAct;
import com.selmenix.electriccars.view.activity.SubmitRiskAct;
import com.selmenix.electriccars.view.fragment.HomeFrag;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

/**
 * Jobs S1-S4: a risk report sent from the home grid's 安全上报 cell with the location stand-in's
 * position, the reports listed, one report's details, and the fault line called.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyJobsTest {

    @Before
    public void setUp() {
        // Resets the backend's state and the app's statics, so reports from another test never
        // show up in these lists.
        Screens.reset();
    }

    @Test
    public void riskReportReachesTheServerWithTheLocation() {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        SubmitRiskAct risk = openSubmitRisk(main);

        // An empty form is refused on the client, and the empty report list afterwards shows no
        // request reached the server.
        risk.findViewById(R.id.riskSubmitBtn).performClick();
        assertEquals("请填写所在位置", ShadowToast.getTextOfLatestToast());
        assertTrue(TestBackend.safeReports(Screens.server(), mobile).isEmpty());

        // submit waits for the form to finish, which happens only after the server has answered.
        submit(risk, "北京市东城区王府井大街1号", "车辆抛锚");
        assertEquals("提交成功，救援人员将尽快与您联系", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> reports = TestBackend.safeReports(Screens.server(), mobile);
        assertEquals(1, reports.size());
        assertEquals("北京市东城区王府井大街1号", reports.get(0).get("address"));
        assertEquals("车辆抛锚", reports.get(0).get("safeRemark"));
        // Only the address and remark are typed, so these coordinates are the ones the app
        // attaches to the report by itself.
        assertEquals("39.9087", reports.get(0).get("lat"));
        assertEquals("116.3975", reports.get(0).get("lon"));
    }

    @Test
    public void riskReportsListedNewestFirst() {
        MainAct main = Screens.newAccount();
        submit(openSubmitRisk(main), "北京市东城区王府井大街1号", "车辆抛锚");
        submit(openSubmitRisk(main), "北京市西城区西单北大街120号", "电量耗尽");

        RecyclerView list = openRecords(main);
        // Two reports make two rows, and row 0 must be the second one submitted.
        assertEquals(2, list.getChildCount());
        assertTrue(Screens.texts(list.getChildAt(0)).contains("北京市西城区西单北大街120号"));
        assertTrue(Screens.texts(list.getChildAt(1)).contains("北京市东城区王府井大街1号"));
    }

    @Test
    public void riskReportShowsItsDetailsAndDialsTheRescuer() {
        String mobile = Screens.newMobile();
        MainAct main = Screens.registerAndLogin(mobile, "123456");
        submit(openSubmitRisk(main), "北京市东城区王府井大街1号", "车辆抛锚");

        // The new account's only report is row 0, and clicking it opens its detail screen.
        openRecords(main).getChildAt(0).performClick();
        RiskDetailAct detail = Screens.next(RiskDetailAct.class);
        List<String> shown = Screens.texts(detail.getWindow().getDecorView());
        Map<String, Object> report = TestBackend.safeReports(Screens.server(), mobile).get(0);
        // The server's taskNo can't be known before submitting, so it is read back from the stored
        // report and looked for among the shown texts.
        for (String value : new String[]{(String) report.get("taskNo"), "处理中", "北京市东城区王府井大街1号", "车辆抛锚", "赵明"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }

        // Clicking the rescuer's number must start a dial intent with a tel: URI rather than a
        // direct call.
        Screens.clickText(detail.getWindow().getDecorView(), "13900000021");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000021", dial.getDataString());
    }

    @Test
    public void faultLineCallsTheNumberTheSplashStored() {
        // Runs the splash first, because the fault screen calls the number the splash stored.
        InfoJobsTest.splash();
        SubmitFaultAct fault = Robolectric.buildActivity(SubmitFaultAct.class).setup().get();

        InfoJobsTest.assertCallsAfterAskingForTheCallPermission(fault, fault.findViewById(R.id.submitFaultBtn), "400-800-5678");
    }

    /**
     * Scrolls the home grid down and taps its 安全上报 cell, as a finger does (the grid listens to
     * touches).
     */
    private static SubmitRiskAct openSubmitRisk(MainAct main) {
        Screens.tab(main, "首页");
        ViewPager pager = main.findViewById(R.id.main_pager);
        HomeFrag home = (HomeFrag) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView grid = home.getView().findViewById(R.id.recyclerView);
        // Scrolls down one full grid height so the lower cells, where 安全上报 sits, are laid out as
        // children.
        grid.scrollBy(0, grid.getHeight());
        View cell = null;
        // The loop doesn't break: it keeps the last child whose texts include 安全上报.
        for (int i = 0; i < grid.getChildCount(); i++) {
            cell = Screens.texts(grid.getChildAt(i)).contains("安全上报") ? grid.getChildAt(i) : cell;
        }
        Screens.tap(cell);
        return Screens.next(SubmitRiskAct.class);
    }

    private static void submit(SubmitRiskAct risk, String address, String remark) {
        Screens.type(risk, R.id.riskAddressEdit, address);
        Screens.type(risk, R.id.riskRemarkEdit, remark);
        risk.findViewById(R.id.riskSubmitBtn).performClick();
        // The form finishes itself after a successful submit; waiting for that keeps the next
        // openSubmitRisk from seeing a half-done request.
        Screens.waitUntil(risk::isFinishing);
    }

    private static RecyclerView openRecords(MainAct main) {
        // The submit screen's toolbar right text opens the record list, so the records are reached
        // through a fresh risk form.
        openSubmitRisk(main).getRightTextView().performClick();
        RiskRecordAct records = Screens.next(RiskRecordAct.class);
        RecyclerView list = records.findViewById(R.id.riskRecordRecyclerView);
        // The rows arrive from the server asynchronously, so the list is returned only once it has
        // at least one child.
        Screens.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }
}
