// Stand-in for the app's backend (not the real server): stations, guns and car models from data.json,
// charge, rental and delivery orders with their statuses, the order list, evaluations and cancelling.
package backend;

import backend.BackendServer.Req;
import backend.State.Fail;
import backend.State.Rec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {
    private Orders() {
    }

    /** orderStatus: 01 待确认 02 待支付 03 已支付 04 进行中 05 待结算 06 已完成 07 待评价 08 已取消 09 已关闭. */
    static final Map<String, String> NAMES = new HashMap<>();

    static {
        String[] n = {"01", "待确认", "02", "待支付", "03", "已支付", "04", "进行中", "05", "待结算", "06", "已完成", "07", "待评价",
                "08", "已取消", "09", "已关闭", "02/03", "待充电", "02/04", "充电中", "01/03", "待取车", "01/04", "用车中", "04/01", "待接单",
                "T01", "租车订单", "T02", "充电订单", "T04", "物流订单",
                "D01", "待接单", "D02", "已接单", "D03", "运输中", "D04", "待支付", "D05", "待评价", "D0501", "货主已评价",
                "D0502", "司机已评价", "D06", "已完成", "D07", "已取消",
                "C01", "待充电", "C02", "充电中", "C03", "充电完成", "C04", "已取消",
                "R01", "待取车", "R02", "用车中", "R03", "已还车", "R04", "已取消"};
        for (int i = 0; i < n.length; i += 2) NAMES.put(n[i], n[i + 1]);
    }

    static void routes(BackendServer s) {
        s.on("GET", "ast/api/v0.1/charging-stations", Orders::chargingStations);
        s.on("GET", "ast/api/v0.1/charging-station/guns", Orders::stationGuns);
        s.on("GET", "ast/api/v0.1/guns/qrcode", Orders::gunByQr);
        s.on("GET", "ast/api/v0.1/rental-stations", Orders::rentalStations);
        s.on("GET", "ast/api/v0.1/rental-models", r -> models(r, "rent"));
        s.on("GET", "ast/api/v0.1/log-models", r -> models(r, "log"));
        s.on("GET", "bil/api/v0.1/rent-pricing", Orders::rentPricing);
        s.on("GET", "bil/api/v0.1/log-pricing-estimate", r -> {
            double[] p = deliverPrice(r.st, r.need("modelId", "请选择车型"), r.p("rentMileage"), points(r.p("lineList"), false));
            return ok("计价成功").p("billAmt", State.money((long) p[0])).p("distance", String.format("%.1f", p[1]));
        });
        s.on("POST", "ord/api/v0.1/charge-order", Orders::createCharge);
        s.on("POST", "ord/api/v0.1/order-charge-controls", Orders::control);
        s.on("GET", "ord/api/v0.1/order-charge-setbacks", r -> {
            Rec o = r.st.orders.get(State.empty(r.p("orderNo")) ? "" : r.p("orderNo").trim());
            if (o == null || !"02".equals(o.s("orderType")) || !r.user.s("custNo").equals(o.s("custNo")))
                return chargeReply(r.st, null, 500, "订单不存在");
            return chargeReply(r.st, o, 200, "查询成功");
        });
        s.on("GET", "ord/api/v0.2/charge_order_dtl", r -> chargeDetail(r.st, order(r, "02", false)));
        s.on("POST", "ord/api/v0.1/rent-order", Orders::createRent);
        s.on("GET", "ord/api/v0.2/rent-order-dtl", r -> rentDetail(r.st, order(r, "01", false)));
        s.on("GET", "mfwn/api/v0.1/cust-rent-info", Orders::custRentInfo);
        s.on("POST", "ord/api/v0.1/deliver-order", Orders::createDeliver);
        s.on("GET", "ord/api/v0.1/charter-orders", Orders::charterOrders);
        s.on("GET", "ord/api/v0.1/receive-order", Orders::receive);
        s.on("GET", "ord/api/v0.1/arrive-confirm", r -> deliverStep(r, "02", "03", "已确认到达装货地"));
        s.on("GET", "ord/api/v0.1/send-confirm", r -> deliverStep(r, "03", "04", "已确认送达"));
        s.on("GET", "ord/api/v0.1/my-deliver-order", r -> list(r, true));
        s.on("GET", "ord/api/v0.1/deliver-order-dtl", r -> {
            String no = r.need("orderNo", "订单号不能为空");
            Rec o = r.st.orders.get(no);
            if (o != null && "04".equals(o.s("orderType")) && "01".equals(o.s("deliverStatus"))) return out(r.st, o).p("ret", 200).p("msg", "查询成功");
            return out(r.st, order(r, "04", true)).p("ret", 200).p("msg", "查询成功");
        });
        s.on("GET", "ord/api/v0.1/order-car-position", Orders::carPosition);
        s.on("GET", "ord/api/v0.1/orders", r -> list(r, false));
        s.onPrefix("GET", "ord/api/v0.1/order/", r -> {
            r.query.put("orderNo", r.path.substring(r.path.lastIndexOf('/') + 1));
            return out(r.st, order(r, null, true)).p("ret", 200).p("msg", "查询成功");
        });
        s.on("POST", "ord/api/v0.1/order-eva", Orders::evaluate);
        s.on("GET", "ord/api/v0.1/eva-dtl", Orders::evaluations);
        s.on("POST", "ord/api/v0.1/order-cancel", Orders::cancel);
    }

    static Rec ok(String msg) { return Rec.of("ret", 200, "msg", msg); }
    static String nm(String key) { String v = NAMES.get(key); return v == null ? "" : v; }
    static String f1(double v) { return String.format("%.1f", v); }
    static String f2(double v) { return String.format("%.2f", v); }

    /** The order named by the orderNo field, if the user owns it (or drives it, for deliveries). */
    static Rec order(Req r, String type, boolean driverOk) {
        Rec o = r.st.orders.get(r.need("orderNo", "订单号不能为空"));
        String me = r.user.s("custNo");
        if (o == null || (type != null && !type.equals(o.s("orderType")))
                || !(me.equals(o.s("custNo")) || (driverOk && me.equals(o.s("actualCustId"))))) throw new Fail("订单不存在");
        return o;
    }

    /** The public view of an order with its status names and the amount still to pay. */
    static Rec out(State st, Rec o) {
        Rec r = o.pub();
        String t = o.s("orderType"), s = o.s("orderStatus");
        String special = nm(("01".equals(t) ? "01/" : "02".equals(t) ? "02/" : "04/") + s);
        r.put("orderStatusName", special.isEmpty() ? nm(s) : special);
        r.put("orderTypeName", nm("T" + t));
        r.put("payMoney", o.i("_due") == 0 ? "0" : State.money(o.i("_due")));
        if ("04".equals(t)) r.put("deliverStatusName", nm("D" + o.s("deliverStatus")));
        if ("02".equals(t)) r.put("chargeStatusName", nm("C" + o.s("chargeStatus")));
        return r;
    }

    static Rec newOrder(Req r, String type, long due) {
        Rec u = r.user;
        long now = r.st.now();
        Rec o = Rec.of("orderNo", r.st.no(type), "orderId", r.st.hex(6), "orderType", type, "orderStatus", due > 0 ? "02" : "03",
                "applyTime", State.fmt(now), "custNo", u.s("custNo"), "custId", u.s("custNo"),
                "custName", State.empty(u.s("custName")) ? u.s("custNickname") : u.s("custName"), "mobile", u.s("mobile"),
                "payCustName", State.empty(u.s("custName")) ? u.s("custNickname") : u.s("custName"), "payFlag", due > 0 ? "0" : "1",
                "payFlagName", due > 0 ? "未支付" : "已支付", "orderTBal", State.money(due), "applyMode", "01", "invoiceFlag", "0",
                "approvalFlag", "0", "changeFlag", "0", "useReasonCode", "", "publicAffFlag", "0", "shareType", "01",
                "successTime", "", "cancelTime", "", "orderRemark", "", "_due", due, "_paid", 0L, "_applyMs", now);
        r.st.orders.put(o.s("orderNo"), o);
        return o;
    }

    // ---- stations and guns ----
    static Rec[] gun(State st, String key) {
        if (State.empty(key)) return null;
        for (Rec s : st.list("chargingStations"))
            for (Rec g : s.l("guns"))
                if (key.trim().equals(g.s("gunId")) || key.trim().equalsIgnoreCase(g.s("qrCode"))) return new Rec[]{s, g};
        return null;
    }

    static String gunStatus(State st, Rec g) { return st.busy.containsKey("G" + g.s("gunId")) ? "5" : g.s("status"); }

    static Rec station(State st, Rec s, Req r) {
        int ac = 0, dc = 0, acFree = 0, dcFree = 0;
        for (Rec g : s.l("guns")) {
            boolean free = "2".equals(gunStatus(st, g)), slow = "01".equals(g.s("gunSubtype"));
            if (slow) { ac++; if (free) acFree++; } else { dc++; if (free) dcFree++; }
        }
        Rec o = Rec.of("stationId", s.i("stationId"), "stationNo", s.s("stationNo"), "stationName", s.s("stationName"),
                "stationAddr", s.s("stationAddr"), "lat", s.s("lat"), "lon", s.s("lon"), "city", s.s("city"), "county", s.s("county"),
                "countyName", s.s("countyName"), "busiTime", s.s("busiTime"), "serviceTel", s.s("serviceTel"),
                "payment", "电费" + s.s("elecPrice") + "元/度，服务费" + s.s("servicePrice") + "元/度",
                "stationHeadImgUrl", st.imgUrl(r.base, s.s("color")), "acNums", ac, "dcNums", dc, "freeNums", acFree + dcFree,
                "acFreeNums", acFree, "dcFreeNums", dcFree, "elecPrice", s.s("elecPrice"), "servicePrice", s.s("servicePrice"));
        double lat = State.num(r.p("positionLat"), Double.NaN), lon = State.num(r.p("positionLon"), Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lon)) o.put("distance", f2(State.km(lat, lon, s.d("lat"), s.d("lon"))));
        return o;
    }

    /** Groups stations by county, nearest first when the caller's position is given. */
    static List<Rec> groups(List<Rec> items, String listKey) {
        items.sort(Comparator.comparingDouble(x -> x.get("distance") == null ? 0 : x.d("distance")));
        Map<String, Rec> g = new LinkedHashMap<>();
        for (Rec x : items) {
            Rec grp = g.get(x.s("county"));
            if (grp == null) g.put(x.s("county"), grp = Rec.of("groupCode", x.s("county"), "groupName", x.s("countyName")));
            grp.l(listKey).add(x);
        }
        return new ArrayList<>(g.values());
    }

    private static Object chargingStations(Req r) {
        List<Rec> l = new ArrayList<>();
        String type = State.empty(r.p("gunType")) ? r.p("elecMode") : r.p("gunType");
        for (Rec s : r.st.list("chargingStations")) {
            if (!r.st.inCity(s, r.p("city"))) continue;
            Rec o = station(r.st, s, r);
            boolean hasType = State.empty(type);
            for (Rec g : s.l("guns")) if (type != null && type.equals(g.s("gunSubtype"))) hasType = true;
            if (!hasType || ("1".equals(r.p("freeFlag")) && o.i("freeNums") == 0)) continue;
            l.add(o);
        }
        return ok("查询成功").p("chcGroupList", groups(l, "chcList"));
    }

    static List<Rec> gunList(State st, Rec s) {
        List<Rec> l = new ArrayList<>();
        for (Rec g : s.l("guns"))
            l.add(Rec.of("gunId", g.i("gunId"), "gunName", g.s("gunName"), "gunSubtype", g.s("gunSubtype"), "power", g.d("power"),
                    "equipSn", g.i("equipSn"), "gunStatus", gunStatus(st, g), "qrCode", g.s("qrCode")));
        return l;
    }

    private static Object stationGuns(Req r) {
        Rec s = r.st.find("chargingStations", "stationId", r.p("stationId"));
        Rec[] byQr = gun(r.st, r.p("qrCode"));
        if (s == null && byQr != null) s = byQr[0];
        if (s == null) throw new Fail("充电站不存在");
        return station(r.st, s, r).p("gunList", gunList(r.st, s)).p("ret", 200).p("msg", "查询成功");
    }

    private static Object gunByQr(Req r) {
        Rec[] sg = gun(r.st, r.need("qrCode", "请输入充电枪编号"));
        if (sg == null) throw new Fail("未找到该充电枪，请核对编号");
        Rec g = sg[1];
        String status = gunStatus(r.st, g);
        List<Rec> one = new ArrayList<>();
        for (Rec x : gunList(r.st, sg[0])) if (x.s("gunId").equals(g.s("gunId"))) one.add(x);
        return station(r.st, sg[0], r).p("gunId", g.i("gunId")).p("gunName", g.s("gunName")).p("gunSubtype", g.s("gunSubtype"))
                .p("power", g.d("power")).p("voltage", g.d("voltage")).p("current", g.d("current")).p("qrCode", g.s("qrCode"))
                .p("runStatus", status).p("operStatus", "03".equals(status) ? "02" : "01").p("gunList", one)
                .p("ret", 200).p("msg", "查询成功");
    }

    static List<Rec> freeCars(State st, Rec station, String modelId) {
        List<Rec> l = new ArrayList<>();
        for (Rec c : station.l("cars"))
            if ((modelId == null || modelId.equals(c.s("modelId"))) && !st.busy.containsKey("E" + c.s("equipId"))) l.add(c);
        return l;
    }

    private static Object rentalStations(Req r) {
        State st = r.st;
        List<Rec> l = new ArrayList<>();
        for (Rec s : st.list("rentalStations")) {
            if (!st.inCity(s, r.p("city"))) continue;
            double score = 0;
            int n = 0;
            for (Rec e : st.evas) if (s.s("pickStationId").equals(e.s("stationId")) && "01".equals(e.s("_orderType"))) { score += e.d("evaScore"); n++; }
            StringBuilder models = new StringBuilder();
            for (Rec c : s.l("cars")) {
                String name = st.model(c.s("modelId")).s("modelName");
                if (models.indexOf(name) < 0) models.append(models.length() == 0 ? "" : "、").append(name);
            }
            Rec o = Rec.of("pickStationId", s.i("pickStationId"), "stationName", s.s("stationName"), "stationType", s.s("stationType"),
                    "stationAddr", s.s("stationAddr"), "lat", s.s("lat"), "lon", s.s("lon"), "city", s.s("city"), "cityName", s.s("cityName"),
                    "county", s.s("county"), "countyName", s.s("countyName"), "busiTime", s.s("busiTime"), "serviceTel", s.s("serviceTel"),
                    "stationHeadImgUrl", st.imgUrl(r.base, s.s("color")), "evaScore", n == 0 ? 5.0 : Math.round(score / n * 5) / 10.0,
                    "evaNum", n, "freeNums", freeCars(st, s, null).size(), "rentModels", models.toString());
            double lat = State.num(r.p("positionLat"), Double.NaN), lon = State.num(r.p("positionLon"), Double.NaN);
            if (!Double.isNaN(lat) && !Double.isNaN(lon)) o.put("distance", f2(State.km(lat, lon, s.d("lat"), s.d("lon"))));
            l.add(o);
        }
        return ok("查询成功").p("rentalGroupList", groups(l, "rentalList"));
    }

    static List<Rec> pricing(Rec m) {
        List<Rec> p = new ArrayList<>();
        if ("rent".equals(m.s("kind"))) {
            p.add(Rec.of("pricingSectName", "日租金", "pricingSectDesc", m.s("dayPrice") + "元/天"));
            p.add(Rec.of("pricingSectName", "里程费", "pricingSectDesc", m.s("kmPrice") + "元/公里"));
            p.add(Rec.of("pricingSectName", "押金", "pricingSectDesc", m.s("depositVal") + "元/辆"));
        } else {
            p.add(Rec.of("pricingSectName", "起步价", "pricingSectDesc", m.s("startPrice") + "元(含" + m.s("startKm") + "公里)"));
            p.add(Rec.of("pricingSectName", "超里程费", "pricingSectDesc", m.s("kmPrice") + "元/公里"));
            p.add(Rec.of("pricingSectName", "途经点", "pricingSectDesc", m.s("stopPrice") + "元/个"));
        }
        return p;
    }

    private static Object models(Req r, String kind) {
        State st = r.st;
        String stationId = r.p("pickStationId");
        Rec station = State.empty(stationId) || "0".equals(stationId) ? null : st.find("rentalStations", "pickStationId", stationId);
        if ("rent".equals(kind) && station == null && !State.empty(stationId) && !"0".equals(stationId)) throw new Fail("网点不存在");
        List<Rec> modes = new ArrayList<>();
        for (Rec mode : st.list("prodModes")) {
            if (!State.empty(r.p("prodModeId")) && !r.p("prodModeId").equals(mode.s("prodModeId"))) continue;
            List<Rec> ml = new ArrayList<>();
            for (Rec m : st.list("models")) {
                if (!kind.equals(m.s("kind")) || !mode.s("prodModeId").equals(m.s("prodModeId"))) continue;
                int free = 0;
                boolean offered = !"rent".equals(kind);
                for (Rec s : st.list("rentalStations")) {
                    if ((station != null && s != station) || !st.inCity(s, r.p("city"))) continue;
                    for (Rec c : s.l("cars")) if (m.s("modelId").equals(c.s("modelId"))) offered = true;
                    free += freeCars(st, s, m.s("modelId")).size();
                }
                if (!offered) continue;
                if ("log".equals(kind)) for (Rec v : st.list("fleet"))
                    if (m.s("modelId").equals(v.s("modelId")) && !st.busy.containsKey("V" + v.s("equipId"))) free++;
                String img = st.imgUrl(r.base, m.s("color"));
                List<Rec> imgs = new ArrayList<>();
                imgs.add(Rec.of("modelImgUrl", img));
                ml.add(Rec.of("modelId", m.s("modelId"), "modelName", m.s("modelName"), "modelHeadImgUrl", img, "fuelType", m.s("fuelType"),
                        "driveMode", m.s("driveMode"), "loadNum", m.i("loadNum"), "depositVal", m.s("depositVal"),
                        "pickStationId", station == null ? 0 : station.i("pickStationId"), "stationId", station == null ? "" : station.s("pickStationId"),
                        "freeNums", free, "modelImgList", imgs, "pricingCombine", pricing(m)));
            }
            if (!ml.isEmpty()) modes.add(Rec.of("prodModeId", mode.s("prodModeId"), "prodModeName", mode.s("prodModeName"),
                    "prodModeDesc", mode.s("prodModeDesc"), "startTime", mode.s("startTime"), "endTime", mode.s("endTime"), "modelList", ml));
        }
        return ok("查询成功").p("prodModeList", modes);
    }

    private static Object rentPricing(Req r) {
        Rec m = r.st.model(r.need("modelId", "请选择车型"));
        if (m == null || !"rent".equals(m.s("kind"))) throw new Fail("车型不存在");
        Rec mode = r.st.find("prodModes", "prodModeId", m.s("prodModeId"));
        List<Rec> prods = new ArrayList<>();
        prods.add(prod("P0101", "车辆租金", m.s("dayPrice") + "元/天，不足一天按一天计", "01", "日租金", m.s("dayPrice") + "元/天"));
        prods.add(prod("P0102", "里程费", m.s("kmPrice") + "元/公里，按实际行驶里程计", "01", "里程费", m.s("kmPrice") + "元/公里"));
        prods.add(prod("P0103", "车辆押金", m.s("depositVal") + "元/辆，订单结算后退还", "01", "押金", m.s("depositVal") + "元/辆"));
        List<Rec> models = new ArrayList<>();
        models.add(Rec.of("modelId", m.s("modelId"), "stationId", r.p("stationId"), "depositVal", m.s("depositVal"), "prodList", prods));
        List<Rec> modes = new ArrayList<>();
        modes.add(mode.pub().p("modelList", models));
        return ok("查询成功").p("prodModeList", modes);
    }

    private static Rec prod(String id, String name, String comments, String mandatory, String sect, String desc) {
        List<Rec> pc = new ArrayList<>();
        pc.add(Rec.of("pricingSectName", sect, "pricingSectDesc", desc));
        return Rec.of("prodId", id, "prodName", name, "pProdId", "P01", "pProdName", "租车服务", "prodComments", comments,
                "mandatoryType", mandatory, "pricingCombine", pc);
    }

    // ---- charging ----
    private static Object createCharge(Req r) {
        State st = r.st;
        Rec[] sg = gun(st, r.p("equipId"));
        if (sg == null) sg = gun(st, r.p("qrCode"));
        if (sg == null) throw new Fail("充电枪不存在");
        Rec s = sg[0], g = sg[1];
        String status = gunStatus(st, g);
        if ("03".equals(status)) throw new Fail("该充电枪暂停服务");
        if (!"2".equals(status)) throw new Fail("该充电枪正在使用中");
        for (Rec o : st.orders.values())
            if ("02".equals(o.s("orderType")) && r.user.s("custNo").equals(o.s("custNo")) && o.s("orderStatus").matches("0[1-4]"))
                throw new Fail("您有未完成的充电订单");
        boolean free = s.d("elecPrice") + s.d("servicePrice") == 0;
        long amt = 0;
        if (!free || !State.empty(r.p("planChargeAmt"))) {
            amt = State.cents(r.need("planChargeAmt", "请输入充电金额"));
            if (amt <= 0 && !free) throw new Fail("充电金额必须大于0");
            if (amt > 100000) throw new Fail("单次充电金额不能超过1000元");
        }
        if (free) amt = 0;
        Rec o = newOrder(r, "02", amt);
        o.p("orderTBal", "0.00").p("chargeStatus", "01").p("planChargeAmt", State.money(amt)).p("tariffType", r.p("tariffType"))
                .p("applyMode", State.empty(r.p("applyMode")) ? "01" : r.p("applyMode")).p("stationId", s.s("stationId"))
                .p("orderRemark", s.s("stationName") + " " + g.s("gunName")).p("modelImgUrl", st.imgUrl(r.base, s.s("color")))
                .p("_gun", g.s("gunId"));
        st.busy.put("G" + g.s("gunId"), o.s("orderNo"));
        Rec res = out(st, o);
        return Rec.of("ret", 200, "msg", "下单成功", "orderNo", o.s("orderNo"), "orderType", "02", "orderStatus", o.s("orderStatus"),
                "chargeStatus", "01", "payMoney", res.s("payMoney"));
    }

    /** Works out a charge at time t: {kWh, limit kWh, simulated minutes so far, minutes left, amount in cents, end time}. */
    static double[] charge(State st, Rec o, long t) {
        Rec[] sg = gun(st, o.s("_gun"));
        double power = sg[1].d("power"), speed = st.cfgD("chargeSpeedup"), cap = st.cfgD("batteryKwh");
        double price = sg[0].d("elecPrice") + sg[0].d("servicePrice");
        double full = cap * (100 - st.cfgD("startSoc")) / 100;
        double limit = price > 0 ? Math.min(full, o.i("_paid") / 100.0 / price) : full;
        double kwh;
        if ("03".equals(o.s("chargeStatus"))) limit = kwh = o.d("_kwh");
        else if ("02".equals(o.s("chargeStatus"))) kwh = Math.min(limit, power * (t - o.i("_bgn")) * speed / 3.6e6);
        else kwh = 0;
        long end = o.i("_bgn") + (long) (limit / power * 3.6e6 / speed);
        return new double[]{kwh, limit, kwh / power * 60, Math.max(0, (limit - kwh) / power * 60), Math.round(kwh * price * 100), end};
    }

    static void finishCharge(State st, Rec o, long at) {
        double[] c = charge(st, o, at);
        Rec[] sg = gun(st, o.s("_gun"));
        long amount = Math.min((long) c[4], o.i("_paid"));
        o.p("_kwh", c[0]).p("chargeStatus", "03").p("orderStatus", "06").p("endTime", State.fmt(at)).p("successTime", State.fmt(at))
                .p("chargePq", f2(c[0])).p("chargeTimes", String.valueOf(Math.round(c[2]))).p("orderTBal", State.money(amount))
                .p("_elec", Math.round(c[0] * sg[0].d("elecPrice") * 100));
        st.busy.remove("G" + o.s("_gun"));
        long refund = o.i("_paid") - amount;
        if (refund > 0) st.moveBalance(st.byNo.get(o.s("custNo")), refund, "充电结算退款", o.s("orderNo"));
    }

    static Rec chargeItem(State st, Rec o, long t) {
        Rec[] sg = gun(st, o.s("_gun"));
        Rec s = sg[0], g = sg[1];
        double[] c = charge(st, o, t);
        double soc = st.cfgD("startSoc") + c[0] / st.cfgD("batteryKwh") * 100;
        boolean started = o.get("_bgn") != null;
        return Rec.of("orderNo", o.s("orderNo"), "equipId", g.s("gunId"), "pileNo", s.s("stationNo") + "-" + g.s("equipSn"),
                "pileName", s.s("stationName") + g.s("gunName"), "gunNo", g.s("equipSn"), "chargeVolt", g.s("voltage"),
                "maxCurrent", g.s("current"), "powerRating", g.s("power"), "couplerType", "01".equals(g.s("gunSubtype")) ? "交流" : "直流",
                "chargeProgress", f1(soc), "bgnTime", started ? o.s("bgnTime") : "", "alreadyTimes", String.valueOf(Math.round(c[2])),
                "remainTimes", String.valueOf(Math.round(c[3])), "planEndTime", started ? State.fmt((long) c[5]) : "",
                "chargeStatus", o.s("chargeStatus"), "chargeStatusName", nm("C" + o.s("chargeStatus")),
                "alreadyAmounts", State.money(o.i("_paid") > 0 ? Math.min((long) c[4], o.i("_paid")) : (long) c[4]),
                "alreadyElecs", f2(c[0]));
    }

    static Rec chargeReply(State st, Rec o, int ret, String msg) {
        List<Rec> l = new ArrayList<>();
        if (o != null) l.add(chargeItem(st, o, st.now()));
        return Rec.of("ret", ret, "msg", msg, "chargeStatus", o == null ? "01" : o.s("chargeStatus"), "chargeOrderList", l);
    }

    private static Object control(Req r) {
        State st = r.st;
        Rec o = st.orders.get(State.empty(r.p("orderNo")) ? "" : r.p("orderNo").trim());
        if (o == null || !"02".equals(o.s("orderType")) || !r.user.s("custNo").equals(o.s("custNo")))
            return chargeReply(st, null, 500, "订单不存在");
        String type = r.p("controlType"), cs = o.s("chargeStatus");
        if ("01".equals(type)) {
            if ("02".equals(cs)) return chargeReply(st, o, 200, "正在充电");
            if (!"01".equals(cs) || o.s("orderStatus").matches("0[89]")) return chargeReply(st, o, 500, "订单已结束");
            if ("02".equals(o.s("orderStatus"))) return chargeReply(st, o, 500, "订单未支付，请先支付");
            long now = st.now();
            o.p("chargeStatus", "02").p("orderStatus", "04").p("bgnTime", State.fmt(now)).p("_bgn", now);
            return chargeReply(st, o, 200, "启动充电成功");
        }
        if ("02".equals(type)) {
            if ("03".equals(cs)) return chargeReply(st, o, 200, "充电已结束");
            if (!"02".equals(cs)) return chargeReply(st, o, 500, "充电尚未开始");
            finishCharge(st, o, st.now());
            return chargeReply(st, o, 200, "停止充电成功");
        }
        return chargeReply(st, o, 500, "控制类型错误");
    }

    private static Object chargeDetail(State st, Rec o) {
        Rec[] sg = gun(st, o.s("_gun"));
        Rec s = sg[0], g = sg[1];
        double[] c = charge(st, o, st.now());
        List<Rec> l = new ArrayList<>();
        l.add(Rec.of("stationId", s.s("stationId"), "stationNo", s.s("stationNo"), "stationName", s.s("stationName"),
                "stationAddr", s.s("stationAddr"), "lat", s.s("lat"), "lon", s.s("lon"), "equipId", g.s("gunId"),
                "equipName", s.s("stationName") + g.s("gunName"), "pileNo", s.s("stationNo") + "-" + g.s("equipSn"), "gunNo", g.s("equipSn"),
                "subType", g.s("gunSubtype"), "qrCode", g.s("qrCode"), "chargeStatus", o.s("chargeStatus"),
                "chargeStatusName", nm("C" + o.s("chargeStatus")), "bgnTime", o.s("bgnTime"), "endTime", o.s("endTime"),
                "chargePq", f2(c[0]), "chargeTimes", String.valueOf(Math.round(c[2])), "planChargeAmt", o.s("planChargeAmt"),
                "tariffType", o.s("tariffType"), "rtrcModeName", ""));
        long elec = Math.round(c[0] * s.d("elecPrice") * 100), total = Math.min((long) c[4], o.i("_paid"));
        if (o.i("_paid") == 0) total = (long) c[4];
        List<Rec> items = new ArrayList<>();
        items.add(Rec.of("itemCode", "01", "itemName", "电费", "price", s.s("elecPrice"), "amount", f2(c[0]), "itemUnits", "元/度",
                "itemDesc", s.s("elecPrice") + "元/度", "pricingAmt", State.money(Math.min(elec, total)), "needFlag", "1"));
        items.add(Rec.of("itemCode", "02", "itemName", "服务费", "price", s.s("servicePrice"), "amount", f2(c[0]), "itemUnits", "元/度",
                "itemDesc", s.s("servicePrice") + "元/度", "pricingAmt", State.money(Math.max(0, total - elec)), "needFlag", "1"));
        return out(st, o).p("orderTBal", "03".equals(o.s("chargeStatus")) ? o.s("orderTBal") : State.money(total))
                .p("prepayBal", State.money(o.i("_paid"))).p("prepayTBal", State.money(o.i("_paid"))).p("earnestBal", "0.00")
                .p("orderChargeList", l).p("prcChargeDetList", items).p("ret", 200).p("msg", "查询成功");
    }

    // ---- rental ----
    private static Object createRent(Req r) {
        State st = r.st;
        Rec m = st.model(r.need("modelId", "请选择车型"));
        if (m == null || !"rent".equals(m.s("kind"))) throw new Fail("车型不存在");
        Rec s = st.find("rentalStations", "pickStationId", r.need("qcRtId", "请选择取车网点"));
        if (s == null) throw new Fail("取车网点不存在");
        int n = r.n("rentNo", 1);
        if (n < 1 || n > 5) throw new Fail("租车数量需在1到5辆之间");
        long now = st.now(), pick = State.parseTime(r.p("pttrcTime")), back = State.parseTime(r.p("prtrcTime"));
        if (pick < 0) pick = now;
        if (pick < now - 300000) throw new Fail("取车时间不能早于当前时间");
        if (back >= 0 && back <= pick) throw new Fail("还车时间必须晚于取车时间");
        for (Rec o : st.orders.values())
            if ("01".equals(o.s("orderType")) && r.user.s("custNo").equals(o.s("custNo")) && o.s("orderStatus").matches("0[1-5]"))
                throw new Fail("您有未完成的租车订单");
        List<Rec> cars = freeCars(st, s, m.s("modelId"));
        if (cars.size() < n) throw new Fail("该车型余量不足");
        long deposit = State.cents(m.s("depositVal")) * n;
        Rec o = newOrder(r, "01", deposit);
        Rec back2 = st.find("rentalStations", "pickStationId", r.p("hcRtId"));
        if (back2 == null) back2 = s;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ids.add(cars.get(i).s("equipId"));
            st.busy.put("E" + cars.get(i).s("equipId"), o.s("orderNo"));
        }
        o.p("earnestBal", State.money(deposit)).p("orderTBal", "0.00").p("modelId", m.s("modelId")).p("rentNo", n)
                .p("rentType", State.empty(r.p("rentType")) ? "01" : r.p("rentType")).p("publicAffFlag", State.empty(r.p("publicAffFlag")) ? "0" : r.p("publicAffFlag"))
                .p("userRreason", r.p("userRreason")).p("pttrcTime", State.fmt(pick)).p("prtrcTime", back < 0 ? "" : State.fmt(back))
                .p("qcRtId", s.s("pickStationId")).p("hcRtId", back2.s("pickStationId")).p("qcNo", String.format("%06d", st.rnd.nextInt(1000000)))
                .p("orderRemark", s.s("stationName") + " " + m.s("modelName") + " x" + n).p("modelImgUrl", st.imgUrl(r.base, m.s("color")))
                .p("_cars", ids).p("_pick", pick).p("_back", back).p("_deposit", deposit);
        return Rec.of("ret", 200, "msg", "下单成功", "orderNo", o.s("orderNo"), "orderType", "01", "orderStatus", o.s("orderStatus"),
                "payMoney", State.money(deposit));
    }

    static Rec car(State st, String equipId) {
        for (Rec s : st.list("rentalStations")) for (Rec c : s.l("cars")) if (c.s("equipId").equals(equipId)) return c.p("_station", s);
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<String> cars(Rec o) { return (List<String>) o.get("_cars"); }

    private static Object rentDetail(State st, Rec o) {
        Rec m = st.model(o.s("modelId"));
        Rec qc = st.find("rentalStations", "pickStationId", o.s("qcRtId")), hc = st.find("rentalStations", "pickStationId", o.s("hcRtId"));
        String rs = o.s("orderStatus").matches("0[1-3]") ? "01" : "04".equals(o.s("orderStatus")) ? "02" : o.s("orderStatus").matches("0[89]") ? "04" : "03";
        List<Rec> rent = new ArrayList<>(), costs = new ArrayList<>(), det = new ArrayList<>();
        long days = o.i("_days") == 0 ? 1 : o.i("_days");
        for (String id : cars(o)) {
            Rec c = car(st, id);
            rent.add(Rec.of("equipId", id, "licenseNo", c.s("licenseNo"), "modelId", m.s("modelId"), "modelName", m.s("modelName"),
                    "modelImgUrl", o.s("modelImgUrl"), "rentType", o.s("rentType"),
                    "rentTypeName", "日租", "rentStatus", rs, "rentStatusName", nm("R" + rs), "qcNo", o.s("qcNo"),
                    "qcRtId", qc.s("pickStationId"), "qcRtName", qc.s("stationName"), "qcLat", qc.s("lat"), "qcLon", qc.s("lon"),
                    "hcRtId", hc.s("pickStationId"), "hcRtName", hc.s("stationName"), "hcLat", hc.s("lat"), "hcLon", hc.s("lon"),
                    "pttrcTime", o.s("pttrcTime"), "prtrcTime", o.s("prtrcTime"), "qcactTime", o.s("qcactTime"), "hcactTime", o.s("hcactTime"),
                    "driveKm", o.get("_km") == null ? "0" : f1(o.d("_km")), "rtrcMode", "01", "rtrcModeName", qc == hc ? "同店还车" : "异店还车",
                    "tcMode", "01", "tcModeName", "网点取车", "violationResult", "无违章"));
            if (o.get("_rentAmt") != null) {
                List<Rec> items = new ArrayList<>(), dayCost = new ArrayList<>();
                for (int d = 1; d <= days; d++)
                    dayCost.add(Rec.of("amount", m.s("dayPrice"), "amt", m.s("dayPrice"), "itemStartValue", "第" + d + "天", "itemEndValue", ""));
                items.add(Rec.of("itemName", "租金", "itemDesc", m.s("dayPrice") + "元/天×" + days + "天",
                        "pricingAmt", State.money(State.cents(m.s("dayPrice")) * days), "rentCostItemDayCostList", dayCost));
                items.add(Rec.of("itemName", "里程费", "itemDesc", m.s("kmPrice") + "元/公里×" + f1(o.d("_km")) + "公里",
                        "pricingAmt", State.money(State.cents(o.d("_km") * State.cents(m.s("kmPrice")) / 100.0)), "rentCostItemDayCostList", new ArrayList<Rec>()));
                costs.add(Rec.of("licenseNo", c.s("licenseNo"), "rentCostItemList", items));
            }
        }
        if (o.get("_rentAmt") != null) {
            det.add(Rec.of("needFlag", "1", "itemName", "里程费", "itemDesc", m.s("kmPrice") + "元/公里", "pricingAmt", State.money(o.i("_kmAmt"))));
            det.add(Rec.of("needFlag", "1", "itemName", "租金", "itemDesc", m.s("dayPrice") + "元/天", "pricingAmt", State.money(o.i("_rentAmt"))));
        }
        det.add(Rec.of("needFlag", "1", "itemName", "押金", "itemDesc", "订单结算后退还", "pricingAmt", o.s("earnestBal")));
        return out(st, o).p("rentOrderList", rent).p("rentCostList", costs).p("prcChargeDetList", det).p("ret", 200).p("msg", "查询成功");
    }

    private static Object custRentInfo(Req r) {
        List<Rec> l = new ArrayList<>();
        Rec first = null;
        for (Rec o : r.st.orders.values()) {
            if (!"01".equals(o.s("orderType")) || !r.user.s("custNo").equals(o.s("custNo")) || !o.s("orderStatus").matches("0[34]")) continue;
            for (String id : cars(o)) {
                Rec c = car(r.st, id);
                if (first == null) first = c;
                l.add(Rec.of("licenseNo", c.s("licenseNo"), "modelName", r.st.model(c.s("modelId")).s("modelName"), "equipNo", id,
                        "rentStatus", "04".equals(o.s("orderStatus")) ? "02" : "01"));
            }
        }
        if (first == null) throw new Fail("您当前没有租用中的车辆");
        Rec s = first.r("_station");
        return ok("查询成功").p("custRentCarList", l).p("equipId", first.s("equipId")).p("carLat", s.s("lat")).p("carLon", s.s("lon"))
                .p("soc", first.s("soc")).p("carKm", first.s("carKm")).p("carKmType", first.s("carKmType"));
    }

    // ---- delivery ----
    /** Route points from a JSON list (fields lat/lon or lineLat/lineLon). */
    static List<Rec> points(String json, boolean need) {
        List<Rec> l = new ArrayList<>();
        if (!State.empty(json)) {
            Object o = State.parseJson(json);
            if (o instanceof List) for (Object x : (List<?>) o) if (x instanceof Rec) l.add((Rec) x);
        }
        for (Rec p : l) {
            if (p.get("lat") == null) p.put("lat", p.get("lineLat"));
            if (p.get("lon") == null) p.put("lon", p.get("lineLon"));
            if (p.d("lat") == 0 || p.d("lon") == 0) throw new Fail("地点缺少坐标");
        }
        if (need && l.size() < 2) throw new Fail("请选择起点和终点");
        return l;
    }

    static double routeKm(List<Rec> pts) {
        double km = 0;
        for (int i = 1; i < pts.size(); i++) km += State.km(pts.get(i - 1).d("lat"), pts.get(i - 1).d("lon"), pts.get(i).d("lat"), pts.get(i).d("lon"));
        return km * 1.2;
    }

    /** {price in cents, km}. */
    static double[] deliverPrice(State st, String modelId, String mileage, List<Rec> pts) {
        Rec m = st.model(modelId);
        if (m == null || !"log".equals(m.s("kind"))) throw new Fail("车型不存在");
        double km = State.num(mileage, 0);
        if (km <= 0) km = routeKm(pts);
        if (km <= 0) throw new Fail("请选择起点和终点");
        long cents = State.cents(m.s("startPrice")) + Math.round(Math.max(0, km - m.d("startKm")) * State.cents(m.s("kmPrice")))
                + Math.max(0, pts.size() - 2) * State.cents(m.s("stopPrice"));
        return new double[]{cents, km};
    }

    private static Object createDeliver(Req r) {
        State st = r.st;
        long plan = State.parseTime(r.need("planDeliverTime", "请选择用车时间"));
        if (plan < 0) throw new Fail("用车时间格式不正确");
        if (plan < st.now() - 600000) throw new Fail("用车时间不能早于当前时间");
        String arriveName = r.need("arriveName", "请填写收货人"), arriveTel = r.need("arriveTel", "请填写收货人电话");
        if (!arriveTel.matches("[0-9\\-+ ]{7,20}")) throw new Fail("收货人电话格式不正确");
        String modelId = r.need("vehicleRequire", "请选择车型");
        List<Rec> pts = points(r.p("lineList"), true);
        double[] price = deliverPrice(st, modelId, r.p("expectedMileage"), pts);
        long insure = "1".equals(r.p("insureFlag")) && !State.empty(r.p("insureAmt")) ? State.cents(r.p("insureAmt")) : 0;
        if (insure < 0) throw new Fail("保价金额不正确");
        String appoint = null;
        if ("1".equals(r.p("appointFlag"))) {
            String id = r.need("appointCustId", "请选择指定司机");
            Rec d = st.users.containsKey(id) ? st.users.get(id) : st.byNo.get(id);
            if (d == null) throw new Fail("指定司机不存在");
            appoint = d.s("custNo");
        }
        Rec m = st.model(modelId);
        Rec o = newOrder(r, "04", 0);
        List<Rec> line = new ArrayList<>();
        int i = 0;
        for (Rec p : pts)
            line.add(Rec.of("delLineId", o.s("orderNo") + "-" + (++i), "deliverId", o.s("orderNo"), "sort", String.valueOf(i),
                    "province", p.s("province"), "city", p.s("city"), "country", p.s("country"),
                    "address", State.empty(p.s("address")) ? p.s("name") : p.s("address"), "lon", p.s("lon"), "lat", p.s("lat")));
        long total = (long) price[0] + insure;
        o.p("orderStatus", "01").p("deliverStatus", "01").p("payFlag", "0").p("payFlagName", "未支付")
                .p("deliverName", o.s("custName")).p("deliverTel", o.s("mobile")).p("arriveName", arriveName).p("arriveTel", arriveTel)
                .p("planDeliverTime", State.fmt(plan)).p("planArriveTime", "").p("city", r.p("city")).p("expectedMileage", f1(price[1]))
                .p("itemInformation", r.p("itemInformation")).p("vehicleRequire", modelId).p("vehicleRequireName", m.s("modelName"))
                .p("modelImgUrl", st.imgUrl(r.base, m.s("color"))).p("driverRequire", r.p("driverRequire"))
                .p("appointFlag", appoint == null ? "0" : "1").p("appointCustId", appoint == null ? "" : appoint)
                .p("planDeliverAmt", State.money((long) price[0])).p("insureFlag", insure > 0 ? "1" : "0").p("insureAmt", State.money(insure))
                .p("deliverAmt", State.money(total)).p("orderTBal", State.money(total)).p("earnestBal", "0.00").p("remark", r.p("remark"))
                .p("orderRemark", line.get(0).s("address") + " → " + line.get(line.size() - 1).s("address")).p("lineList", line)
                .p("actualCustId", "").p("actualCustName", "").p("actualCustMobile", "").p("equipId", "").p("licenseNo", "")
                .p("deliverTime", "").p("arriveTime", "").p("_total", total);
        return Rec.of("ret", 200, "msg", "下单成功", "orderNo", o.s("orderNo"), "orderType", "04", "orderStatus", "01",
                "deliverStatus", "01", "payMoney", State.money(total));
    }

    static boolean visibleToDriver(Rec o, String me) {
        return "04".equals(o.s("orderType")) && "01".equals(o.s("deliverStatus")) && !me.equals(o.s("custNo"))
                && (State.empty(o.s("appointCustId")) || me.equals(o.s("appointCustId")));
    }

    private static Object charterOrders(Req r) {
        State st = r.st;
        String me = r.user.s("custNo");
        double lat = State.num(r.p("lat"), Double.NaN), lon = State.num(r.p("lon"), Double.NaN);
        List<Rec> l = new ArrayList<>();
        for (Rec o : st.orders.values()) {
            if (!visibleToDriver(o, me)) continue;
            Rec x = out(st, o);
            if (!State.empty(r.p("city")) && !State.empty(o.s("city"))) {
                Rec a = st.city(r.p("city")), b = st.city(o.s("city"));
                if (a != null && b != null && a != b) continue;
            }
            Rec start = o.l("lineList").get(0);
            x.put("distance", Double.isNaN(lat) || Double.isNaN(lon) ? "" : f1(State.km(lat, lon, start.d("lat"), start.d("lon"))));
            x.put("matchFlag", me.equals(o.s("appointCustId")) ? "1" : "0");
            l.add(x);
        }
        if ("01".equals(r.p("orderSort")) && !Double.isNaN(lat)) l.sort(Comparator.comparingDouble(x -> x.d("distance")));
        else if ("02".equals(r.p("orderSort"))) l.sort(Comparator.comparing(x -> x.s("planDeliverTime")));
        else java.util.Collections.reverse(l);
        return ok("查询成功").p("orderList", State.page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
    }

    private static Object receive(Req r) {
        State st = r.st;
        String me = r.user.s("custNo");
        Rec o = st.orders.get(r.need("orderNo", "订单号不能为空"));
        if (o == null || !"04".equals(o.s("orderType"))) throw new Fail("订单不存在");
        if (me.equals(o.s("custNo"))) throw new Fail("不能接自己发布的订单");
        if (!"01".equals(o.s("deliverStatus"))) throw new Fail("该订单已被接单或已取消");
        if (!visibleToDriver(o, me)) throw new Fail("该订单已指定其他司机");
        for (Rec x : st.orders.values())
            if (me.equals(x.s("actualCustId")) && "04".equals(x.s("orderType")) && x.s("deliverStatus").matches("0[23]"))
                throw new Fail("您有进行中的配送订单");
        Rec start = o.l("lineList").get(0), best = null;
        for (Rec v : st.list("fleet"))
            if (v.s("modelId").equals(o.s("vehicleRequire")) && !st.busy.containsKey("V" + v.s("equipId"))
                    && (best == null || State.km(v.d("lat"), v.d("lon"), start.d("lat"), start.d("lon"))
                    < State.km(best.d("lat"), best.d("lon"), start.d("lat"), start.d("lon")))) best = v;
        if (best == null) throw new Fail("暂无符合要求的车辆");
        st.busy.put("V" + best.s("equipId"), o.s("orderNo"));
        Rec u = r.user;
        o.p("deliverStatus", "02").p("orderStatus", "04").p("actualCustId", me)
                .p("actualCustName", State.empty(u.s("custName")) ? u.s("custNickname") : u.s("custName")).p("actualCustMobile", u.s("mobile"))
                .p("equipId", best.s("equipId")).p("licenseNo", best.s("licenseNo")).p("_recv", st.now())
                .p("_from", new double[]{best.d("lat"), best.d("lon")});
        return ok("接单成功").p("orderNo", o.s("orderNo")).p("orderStatus", "04").p("deliverStatus", "02");
    }

    private static Object deliverStep(Req r, String from, String to, String msg) {
        State st = r.st;
        Rec o = order(r, "04", true);
        if (!r.user.s("custNo").equals(o.s("actualCustId"))) throw new Fail("只有承运司机可以操作");
        if (!from.equals(o.s("deliverStatus"))) throw new Fail("订单当前状态不可操作");
        long now = st.now();
        o.put("deliverStatus", to);
        if ("03".equals(to)) {
            o.p("deliverTime", State.fmt(now)).p("_load", now);
        } else {
            Rec end = o.l("lineList").get(o.l("lineList").size() - 1);
            o.p("arriveTime", State.fmt(now)).p("orderStatus", "05").p("_due", o.i("_total"));
            st.busy.remove("V" + o.s("equipId"));
            Rec v = st.find("fleet", "equipId", o.s("equipId"));
            v.p("lat", end.s("lat")).p("lon", end.s("lon"));
        }
        return ok(msg).p("orderNo", o.s("orderNo")).p("orderStatus", o.s("orderStatus")).p("deliverStatus", to);
    }

    static double[] along(List<double[]> pts, double frac) {
        double total = 0;
        for (int i = 1; i < pts.size(); i++) total += State.km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
        double goal = total * Math.max(0, Math.min(1, frac));
        for (int i = 1; i < pts.size(); i++) {
            double[] a = pts.get(i - 1), b = pts.get(i);
            double seg = State.km(a[0], a[1], b[0], b[1]);
            if (goal <= seg || i == pts.size() - 1) {
                double f = seg == 0 ? 1 : Math.min(1, goal / seg);
                return new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f, total};
            }
            goal -= seg;
        }
        return new double[]{pts.get(0)[0], pts.get(0)[1], total};
    }

    private static Object carPosition(Req r) {
        State st = r.st;
        String id = r.need("equipId", "车辆编号不能为空");
        Rec v = st.find("fleet", "equipId", id);
        if (v == null) {
            Rec c = car(st, id);
            if (c == null) throw new Fail("车辆不存在");
            Rec s = c.r("_station");
            return ok("查询成功").p("equipId", id).p("carLat", s.s("lat")).p("carLon", s.s("lon")).p("soc", c.s("soc"))
                    .p("carKm", c.s("carKm")).p("carKmType", c.s("carKmType"));
        }
        double lat = v.d("lat"), lon = v.d("lon");
        Rec o = st.orders.get(st.busy.get("V" + id));
        if (o != null) {
            List<double[]> pts = new ArrayList<>();
            long since;
            if ("02".equals(o.s("deliverStatus"))) {
                pts.add((double[]) o.get("_from"));
                Rec s = o.l("lineList").get(0);
                pts.add(new double[]{s.d("lat"), s.d("lon")});
                since = o.i("_recv");
            } else {
                for (Rec p : o.l("lineList")) pts.add(new double[]{p.d("lat"), p.d("lon")});
                since = o.i("_load");
            }
            double hours = (st.now() - since) * st.cfgD("deliverSpeedup") / 3.6e6;
            double[] pos = along(pts, 1);
            pos = along(pts, pos[2] == 0 ? 1 : hours * st.cfgD("deliverSpeedKmh") / pos[2]);
            lat = pos[0];
            lon = pos[1];
        }
        return ok("查询成功").p("equipId", id).p("carLat", String.format("%.6f", lat)).p("carLon", String.format("%.6f", lon))
                .p("soc", v.s("soc")).p("carKm", v.s("carKm")).p("carKmType", "01");
    }

    // ---- lists, evaluations, cancelling ----
    private static Object list(Req r, boolean asDriver) {
        String me = r.user.s("custNo");
        List<Rec> l = new ArrayList<>();
        for (Rec o : r.st.orders.values()) {
            if (!me.equals(asDriver ? o.s("actualCustId") : o.s("custNo"))) continue;
            if (asDriver && !"04".equals(o.s("orderType"))) continue;
            if (!State.empty(r.p("orderNo")) && !r.p("orderNo").equals(o.s("orderNo"))) continue;
            if (!State.empty(r.p("orderStatus")) && !r.p("orderStatus").equals(o.s("orderStatus"))) continue;
            if (!State.empty(r.p("orderType")) && !r.p("orderType").equals(o.s("orderType"))) continue;
            if (!State.empty(r.p("deliverStatus")) && !o.s("deliverStatus").startsWith(r.p("deliverStatus"))) continue;
            l.add(0, out(r.st, o));
        }
        return ok("查询成功").p("orderList", State.page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
    }

    private static Object evaluate(Req r) {
        State st = r.st;
        Rec o = order(r, null, true);
        String me = r.user.s("custNo"), side = State.empty(r.p("evaUserType")) ? "02" : r.p("evaUserType");
        boolean driver = me.equals(o.s("actualCustId")) && !me.equals(o.s("custNo"));
        if ("01".equals(side) != driver) throw new Fail("评价身份不正确");
        String t = o.s("orderType"), ds = o.s("deliverStatus");
        boolean can = "01".equals(t) ? "07".equals(o.s("orderStatus")) : "02".equals(t) ? "06".equals(o.s("orderStatus"))
                : "05".equals(ds) || ("0501".equals(ds) && driver) || ("0502".equals(ds) && !driver);
        for (Rec e : st.evas) if (e.s("orderNo").equals(o.s("orderNo")) && e.s("evaUserType").equals(side)) throw new Fail("该订单已评价");
        if (!can) throw new Fail("订单当前状态不可评价");
        double score = State.num(r.p("evaScore"), 0);
        if (score <= 0 || score > 10) throw new Fail("请选择评分");
        String evaId = st.no("EV");
        List<Rec> items = new ArrayList<>();
        Object parsed = State.empty(r.p("orderEvaItemList")) ? null : State.parseJson(r.p("orderEvaItemList"));
        if (parsed instanceof List) for (Object x : (List<?>) parsed) {
            Rec i = (Rec) x;
            String name = st.data.r("evaItems").s(i.s("evaItemCode"));
            items.add(Rec.of("evaItemId", evaId + "-" + (items.size() + 1), "evaId", evaId, "orderId", o.s("orderId"), "orderNo", o.s("orderNo"),
                    "evaItemCode", i.s("evaItemCode"), "evaItemCodeName", name == null ? i.s("evaItemCode") : name,
                    "evaScore", i.s("evaScore"), "evaRemark", i.s("evaRemark")));
        }
        st.evas.add(0, Rec.of("evaId", evaId, "orderNo", o.s("orderNo"), "evaUserId", me, "evaUserType", side, "evaScore", State.str(score),
                "evaRemark", r.p("evaRemark") == null ? "" : r.p("evaRemark"), "evaTime", State.fmt(st.now()),
                "stationId", "01".equals(t) ? o.s("qcRtId") : o.s("stationId"), "orderEvaItemList", items, "_orderType", t));
        if ("04".equals(t)) {
            boolean both = !"05".equals(ds);
            o.put("deliverStatus", both ? "06" : driver ? "0502" : "0501");
            if (both) o.put("orderStatus", "06");
        } else if ("01".equals(t)) {
            o.put("orderStatus", "06");
        }
        return ok("评价成功").p("orderNo", o.s("orderNo")).p("orderStatus", o.s("orderStatus")).p("deliverStatus", o.s("deliverStatus"));
    }

    private static Object evaluations(Req r) {
        List<Rec> l = new ArrayList<>();
        for (Rec e : r.st.evas) {
            if (!State.empty(r.p("orderNo")) && !r.p("orderNo").equals(e.s("orderNo"))) continue;
            if (!State.empty(r.p("stationId")) && !r.p("stationId").equals(e.s("stationId"))) continue;
            if (!State.empty(r.p("evaUserType")) && !r.p("evaUserType").equals(e.s("evaUserType"))) continue;
            l.add(e.pub());
        }
        return ok("查询成功").p("orderEvaList", State.page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
    }

    /** Frees what an order holds (gun, cars, vehicle) and refunds what was paid for it. */
    static void release(State st, Rec o, String status, String why) {
        String t = o.s("orderType");
        Rec u = st.byNo.get(o.s("custNo"));
        o.p("orderStatus", status).p("cancelTime", State.fmt(st.now())).p("_due", 0L);
        if ("02".equals(t)) {
            st.busy.remove("G" + o.s("_gun"));
            o.put("chargeStatus", "04");
            if (o.i("_paid") > 0) st.moveBalance(u, o.i("_paid"), why + "退款", o.s("orderNo"));
        } else if ("01".equals(t)) {
            for (String id : cars(o)) st.busy.remove("E" + id);
            if (o.i("_paid") > 0) {
                u.put("_dep", u.i("_dep") - o.i("_deposit"));
                st.moveBalance(u, o.i("_paid"), "押金退还", o.s("orderNo"));
            }
        } else {
            st.busy.remove("V" + o.s("equipId"));
            o.put("deliverStatus", "07");
        }
    }

    private static Object cancel(Req r) {
        State st = r.st;
        Rec o = order(r, null, true);
        if (!State.empty(r.p("orderType")) && !r.p("orderType").equals(o.s("orderType"))) throw new Fail("订单类型不匹配");
        String me = r.user.s("custNo"), t = o.s("orderType");
        if ("04".equals(t) && me.equals(o.s("actualCustId")) && !me.equals(o.s("custNo"))) {
            if (!"02".equals(o.s("deliverStatus"))) throw new Fail("订单当前状态不可取消");
            st.busy.remove("V" + o.s("equipId"));
            o.p("deliverStatus", "01").p("orderStatus", "01").p("actualCustId", "").p("actualCustName", "").p("actualCustMobile", "")
                    .p("equipId", "").p("licenseNo", "");
            return ok("已取消接单").p("orderNo", o.s("orderNo")).p("orderStatus", "01").p("deliverStatus", "01");
        }
        boolean can = "04".equals(t) ? o.s("deliverStatus").matches("0[12]")
                : o.s("orderStatus").matches("0[1-3]") && !("02".equals(t) && !"01".equals(o.s("chargeStatus")));
        if (!can) throw new Fail("02".equals(t) && "04".equals(o.s("orderStatus")) ? "充电已开始，无法取消" : "订单当前状态不可取消");
        release(st, o, "08", "订单取消");
        o.p("cancelReason", r.p("cancelReason")).p("cancelRemark", r.p("cancelRemark"));
        return ok("订单已取消").p("orderNo", o.s("orderNo")).p("orderStatus", "08").p("deliverStatus", o.s("deliverStatus"));
    }

    // ---- payment and time ----
    /** Called once an order's due amount has been paid. */
    static void paid(State st, Rec o) {
        long amt = o.i("_due"), now = st.now();
        Rec u = st.byNo.get(o.s("custNo"));
        o.p("_paid", o.i("_paid") + amt).p("_due", 0L).p("payFlag", "1").p("payFlagName", "已支付");
        String t = o.s("orderType"), s = o.s("orderStatus");
        if ("02".equals(t)) {
            o.put("orderStatus", "03");
        } else if ("01".equals(t) && "02".equals(s)) {
            u.put("_dep", u.i("_dep") + amt);
            o.p("orderStatus", "03").p("_pick", Math.max(now, o.i("_pick")));
        } else if ("01".equals(t)) {
            o.p("orderStatus", "07").p("successTime", State.fmt(now));
            u.put("_dep", u.i("_dep") - o.i("_deposit"));
            st.moveBalance(u, o.i("_deposit"), "押金退还", o.s("orderNo"));
        } else {
            o.p("orderStatus", "07").p("deliverStatus", "05").p("successTime", State.fmt(now));
            st.moveBalance(st.byNo.get(o.s("actualCustId")), amt, "运费收入", o.s("orderNo"));
        }
    }

    /** Moves an order along with time: charging ends, cars are picked up and returned, unpaid orders close. */
    static void sweep(State st, Rec o, long now) {
        String t = o.s("orderType"), s = o.s("orderStatus");
        if ("02".equals(s) && o.i("_due") > 0 && now - o.i("_applyMs") > st.cfg("unpaidCloseSeconds") * 1000) {
            release(st, o, "09", "超时关闭");
            return;
        }
        if ("02".equals(t) && "02".equals(o.s("chargeStatus"))) {
            double[] c = charge(st, o, now);
            if (c[0] >= c[1] - 1e-9) finishCharge(st, o, Math.min(now, (long) c[5]));
        } else if ("01".equals(t) && "03".equals(s) && now >= o.i("_pick")) {
            o.p("orderStatus", "04").p("qcactTime", State.fmt(o.i("_pick")));
        } else if ("01".equals(t) && "04".equals(s) && now >= o.i("_pick") + st.cfg("rentSeconds") * 1000) {
            Rec m = st.model(o.s("modelId"));
            long at = o.i("_pick") + st.cfg("rentSeconds") * 1000, n = o.i("rentNo");
            double km = st.cfg("rentSeconds") / 60.0 * st.cfgD("rentKmPerMinute");
            long days = o.i("_back") > o.i("_pick") ? Math.max(1, (long) Math.ceil((o.i("_back") - o.i("_pick")) / 86400000.0)) : 1;
            long rent = State.cents(m.s("dayPrice")) * days * n, kmAmt = Math.round(km * State.cents(m.s("kmPrice"))) * n;
            o.p("orderStatus", "05").p("hcactTime", State.fmt(at)).p("_km", km).p("_days", days).p("_rentAmt", rent).p("_kmAmt", kmAmt)
                    .p("_due", rent + kmAmt).p("orderTBal", State.money(rent + kmAmt)).p("payFlag", "0").p("payFlagName", "未支付");
            for (String id : cars(o)) {
                st.busy.remove("E" + id);
                Rec c = car(st, id);
                c.p("carKm", String.valueOf(c.i("carKm") + Math.round(km))).p("soc", String.valueOf(Math.max(20, c.i("soc") - Math.round(km / 3))));
            }
        }
    }
}
