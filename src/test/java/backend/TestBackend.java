package backend;

import backend.State.Rec;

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

    /** A field of the account as the server holds it (e.g. "custNickname", "sex", "_pwd"). */
    public static String userField(BackendServer server, String mobile, String key) {
        synchronized (server.st) {
            Rec user = server.st.users.get(mobile);
            return user == null ? null : user.s(key);
        }
    }

    /** A field of the account's submitted certificate of the given type ("01" ID card), or null. */
    public static String certField(BackendServer server, String mobile, String certType, String key) {
        synchronized (server.st) {
            Object certs = server.st.users.get(mobile).get("_certs");
            for (Object cert : certs == null ? java.util.Collections.emptyList() : (java.util.List<?>) certs) {
                if (certType.equals(((Rec) cert).s("certTypeCode"))) {
                    return ((Rec) cert).s(key);
                }
            }
            return null;
        }
    }

    // ---- near, stations ----

    // ---- charging ----

    // ---- rental, orders ----

    // ---- delivery, routes, map picking ----

    // ---- wallet ----

    // ---- invoices, risk, messages, settings ----
}
