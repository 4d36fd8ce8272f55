package backend;

import backend.State.Rec;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only access to the backend replacement's state: what a job needs first and the payment
 * stand-ins never give (money, a paid order). Nothing outside the tests does this. Each area keeps
 * its own methods under its heading.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /** Adds the amount (in yuan, e.g. "200.00") to the account's balance. */
    public static void giveBalance(BackendServer server, String mobile, String amount) {
        synchronized (server.st) {
            server.st.moveBalance(server.st.users.get(mobile), State.cents(amount), "测试充值", null);
        }
    }

    /** Marks the order's due amount paid, as a completed payment would. */
    public static void markPaid(BackendServer server, String orderNo) {
        synchronized (server.st) {
            Orders.paid(server.st, server.st.orders.get(orderNo));
        }
    }

    /** A field of the order as the server holds it. */
    public static String orderField(BackendServer server, String orderNo, String key) {
        synchronized (server.st) {
            Rec order = server.st.orders.get(orderNo);
            return order == null ? null : order.s(key);
        }
    }

    // ---- account ----

    // ---- near, stations ----

    // ---- charging ----

    // ---- rental, orders ----

    // ---- delivery, routes, map picking ----

    /** The account's saved routes as the server holds them: "name: sort lineName lat,lon; ...". */
    public static List<String> savedRoutes(BackendServer server, String mobile) {
        synchronized (server.st) {
            List<String> out = new ArrayList<>();
            for (Rec line : server.st.users.get(mobile).l("_prefs")) {
                StringBuilder b = new StringBuilder(line.s("relaName") + ":");
                for (Rec point : line.l("prefValue")) {
                    b.append(' ').append(point.s("sort")).append(' ').append(point.s("lineName")).append(' ')
                            .append(point.s("lineLat")).append(',').append(point.s("lineLon")).append(';');
                }
                out.add(b.toString());
            }
            return out;
        }
    }

    /** The account's mobile-charging requests as the server holds them: "address lat,lon", newest first. */
    public static List<String> chargeNeeds(BackendServer server, String mobile) {
        synchronized (server.st) {
            List<String> out = new ArrayList<>();
            for (Rec task : server.st.tasks) {
                if (task.s("_cust").equals(server.st.users.get(mobile).s("custNo"))) {
                    out.add(task.s("address") + " " + task.s("lat") + "," + task.s("lon"));
                }
            }
            return out;
        }
    }

    // ---- wallet ----

    // ---- invoices, risk, messages, settings ----
}
