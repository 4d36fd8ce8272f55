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

    /**
     * Gives the running server the state it starts with (the app keeps its address, so the server
     * itself stays).
     */
    public static void freshState(BackendServer server) {
        try {
            java.lang.reflect.Field state = BackendServer.class.getDeclaredField("st");
            state.setAccessible(true);
            state.set(server, new State(java.nio.file.Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * Submits a mobile-charging request for the account's rented car (its device number) through
     * the backend replacement's own request logic, since the app's form needs a map pick for the
     * place. Returns the request's number.
     */
    public static String chargeNeed(BackendServer server, String mobile, String equipNo, String address,
            String lat, String lon) {
        synchronized (server.st) {
            server.st.sweep();
            BackendServer.Req r = new BackendServer.Req();
            r.st = server.st;
            r.user = server.st.users.get(mobile);
            String[] form = {"planTime", State.fmt(server.st.now() + 1800000), "equipNo", equipNo, "modelName", "",
                "address", address, "lat", lat, "lon", lon, "remark", ""};
            for (int i = 0; i < form.length; i += 2) {
                r.form.put(form[i], form[i + 1]);
            }
            return ((Rec) Wallet.chargeNeed(r)).s("taskNo");
        }
    }

    /** Moves the request's recorded times back by the given seconds, as if that much time had passed. */
    public static void shiftTask(BackendServer server, String taskNo, long seconds) {
        synchronized (server.st) {
            for (Rec t : server.st.tasks) {
                if (t.s("taskNo").equals(taskNo)) {
                    long plan = t.i("_plan") - seconds * 1000;
                    t.p("_at", t.i("_at") - seconds * 1000).p("_plan", plan).p("planTime", State.fmt(plan));
                }
            }
        }
    }

    /** A field of the mobile-charging request as the server holds it. */
    public static String taskField(BackendServer server, String taskNo, String key) {
        synchronized (server.st) {
            for (Rec t : server.st.tasks) {
                if (t.s("taskNo").equals(taskNo)) {
                    return t.s(key);
                }
            }
            return null;
        }
    }

    // ---- rental, orders ----

    /** Sends one request to the server's path as the account with this mobile would; returns the JSON answer. */
    public static String request(BackendServer server, String mobile, String method, String path, String form) {
        String token;
        synchronized (server.st) {
            token = server.st.issueTokens(server.st.users.get(mobile))[0];
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path
                    + ("GET".equals(method) ? "?" + form : "")).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (!"GET".equals(method)) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A charge order of the account on a gun that is free now, placed through the server's charge-order path. */
    public static String chargeOrder(BackendServer server, String mobile) {
        String gun = null;
        synchronized (server.st) {
            for (Rec s : server.st.list("chargingStations")) {
                for (Rec g : s.l("guns")) {
                    if (gun == null && s.d("elecPrice") > 0 && "2".equals(Orders.gunStatus(server.st, g))) {
                        gun = g.s("gunId");
                    }
                }
            }
        }
        return field(request(server, mobile, "POST", "ord/api/v0.1/charge-order", "equipId=" + gun + "&planChargeAmt=20"), "orderNo");
    }

    /** Moves the order's recorded times back by the seconds, as if that much time had passed on the server. */
    public static void shiftOrder(BackendServer server, String orderNo, long seconds) {
        synchronized (server.st) {
            Rec o = server.st.orders.get(orderNo);
            for (String k : new String[]{"_applyMs", "_pick", "_back", "_bgn", "_recv", "_load"}) {
                if (o.i(k) > 0) {
                    o.put(k, o.i(k) - seconds * 1000);
                }
            }
        }
    }

    /** A top-level field of a JSON answer. */
    public static String field(String json, String key) {
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject().get(key).getAsString();
    }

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

    /** The delivery order's points as the server holds them: "sort address lat,lon", in route order. */
    public static List<String> deliveryPoints(BackendServer server, String orderNo) {
        synchronized (server.st) {
            List<String> out = new ArrayList<>();
            for (Rec point : server.st.orders.get(orderNo).l("lineList")) {
                out.add(point.s("sort") + " " + point.s("address") + " " + point.s("lat") + "," + point.s("lon"));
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

    /**
     * Saves a route (prefType "03") for the account through the server's own pref endpoint, as the
     * app's route form would once its map picking works. lineList is the JSON list of points
     * (lineLat, lineLon, lineName, addr, city, ...).
     */
    public static void saveRoute(BackendServer server, String mobile, String name, String lineList) throws java.io.IOException {
        String reply = request(server, mobile, "POST", "cst/api/v0.1/pref", "prefType=03&relaName="
                + java.net.URLEncoder.encode(name, "UTF-8") + "&lineList=" + java.net.URLEncoder.encode(lineList, "UTF-8"));
        if (!"200".equals(field(reply, "ret"))) {
            throw new IllegalStateException(reply);
        }
    }

    /**
     * Moves a delivery order's taken and loaded times back by the given seconds, as if that much
     * time had passed for its vehicle (instead of waiting).
     */
    public static void passDeliveryTime(BackendServer server, String orderNo, long seconds) {
        synchronized (server.st) {
            Rec order = server.st.orders.get(orderNo);
            for (String key : new String[]{"_recv", "_load"}) {
                if (order.get(key) != null) order.put(key, order.i(key) - seconds * 1000);
            }
        }
    }

    // ---- wallet ----

    /** The account's balance as the server holds it, in yuan (e.g. "187.50"). */
    public static String balance(BackendServer server, String mobile) {
        synchronized (server.st) {
            return State.money(server.st.users.get(mobile).i("_bal"));
        }
    }

    /** The account's stored pay password (as the app sent it), or null when none is set. */
    public static String payPassword(BackendServer server, String mobile) {
        synchronized (server.st) {
            return server.st.users.get(mobile).s("_payPwd");
        }
    }

    /** A field of each record in the account's "balancelog", "cashlog" or "acclog", newest first. */
    public static java.util.List<String> records(BackendServer server, String mobile, String log, String key) {
        synchronized (server.st) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (Rec r : server.st.users.get(mobile).l("_" + log)) out.add(r.s(key));
            return out;
        }
    }

    /** The number of a charging gun that is free now at a station that charges (a paid order). */
    public static String freePaidGun(BackendServer server) {
        synchronized (server.st) {
            for (Rec s : server.st.list("chargingStations"))
                if (s.d("elecPrice") + s.d("servicePrice") > 0)
                    for (Rec g : s.l("guns")) if ("2".equals(Orders.gunStatus(server.st, g))) return g.s("qrCode");
            return null;
        }
    }

    // ---- invoices, risk, messages, settings ----

    /** The risk reports the account has sent, newest first, as the server holds them. */
    public static java.util.List<java.util.Map<String, Object>> safeReports(BackendServer server, String mobile) {
        synchronized (server.st) {
            String custNo = server.st.users.get(mobile).s("custNo");
            java.util.List<java.util.Map<String, Object>> out = new java.util.ArrayList<>();
            for (Rec t : server.st.safes) {
                if (custNo.equals(t.s("_cust"))) {
                    out.add(t.pub());
                }
            }
            return out;
        }
    }
}
