// Stand-in for the app's backend (not the real server): stations, guns and car models from data.json,
// charge, rental and delivery orders with their statuses, the order list, evaluations and cancelling.
package backend;

import backend.BackendServer.Req;
import static backend.State.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {
  private Orders() {
  }

  /** Status names. orderStatus: 01 待确认 02 待支付 03 已支付 04 进行中 05 待结算 06 已完成 07 待评价 08 已取消 09 已关闭. */
  static final Map<String, String> NAMES = new HashMap<>();

  static {
    for (String kv : ("01=待确认,02=待支付,03=已支付,04=进行中,05=待结算,06=已完成,07=待评价,08=已取消,09=已关闭,02/03=待充电,02/04=充电中,"
        + "01/03=待取车,01/04=用车中,04/01=待接单,T01=租车订单,T02=充电订单,T04=物流订单,D01=待接单,D02=已接单,D03=运输中,D04=待支付,"
        + "D05=待评价,D0501=货主已评价,D0502=司机已评价,D06=已完成,D07=已取消,C01=待充电,C02=充电中,C03=充电完成,C04=已取消,"
        + "R01=待取车,R02=用车中,R03=已还车,R04=已取消").split(",")) NAMES.put(kv.split("=")[0], kv.split("=")[1]);
  }

  static void routes(BackendServer s) {
    s.on("GET", "ast/api/v0.1/charging-stations", Orders::chargingStations);
    s.on("GET", "ast/api/v0.1/charging-station/guns", r -> {
      Rec st = r.st.find("chargingStations", "stationId", r.p("stationId"));
      Rec[] byQr = gun(r.st, r.p("qrCode"));
      if (st == null && byQr != null) st = byQr[0];
      if (st == null) throw new Fail("充电站不存在");
      return station(r, st).p("gunList", guns(r.st, st, null)).ok();
    });
    s.on("GET", "ast/api/v0.1/guns/qrcode", r -> {
      Rec[] sg = gun(r.st, r.need("qrCode", "请输入充电枪编号"));
      if (sg == null) throw new Fail("未找到该充电枪，请核对编号");
      String status = gunStatus(r.st, sg[1]);
      return station(r, sg[0]).cp(sg[1], "gunId,gunName,gunSubtype,power,voltage,current,qrCode").p("runStatus", status)
          .p("operStatus", "03".equals(status) ? "02" : "01").p("gunList", guns(r.st, sg[0], sg[1])).ok();
    });
    s.on("GET", "ast/api/v0.1/rental-stations", Orders::rentalStations);
    s.on("GET", "ast/api/v0.1/rental-models", r -> models(r, "rent"));
    s.on("GET", "ast/api/v0.1/log-models", r -> models(r, "log"));
    s.on("GET", "bil/api/v0.1/rent-pricing", Orders::rentPricing);
    s.on("GET", "bil/api/v0.1/log-pricing-estimate", r -> {
      double[] p = deliverPrice(r.st, r.need("modelId", "请选择车型"), r.p("rentMileage"), points(r.p("lineList"), false));
      return ok("计价成功").p("billAmt", money((long) p[0])).p("distance", f1(p[1]));
    });
    s.on("POST", "ord/api/v0.1/charge-order", Orders::createCharge);
    s.on("POST", "ord/api/v0.1/order-charge-controls", Orders::control);
    s.on("GET", "ord/api/v0.1/order-charge-setbacks", r -> {
      Rec o = chargeOrder(r);
      return o == null ? chargeReply(r.st, null, 500, "订单不存在") : chargeReply(r.st, o, 200, "查询成功");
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
      Rec o = r.st.orders.get(r.need("orderNo", "订单号不能为空"));
      return out(o != null && visibleToDriver(o, r.me()) ? o : order(r, "04", true)).ok();
    });
    s.on("GET", "ord/api/v0.1/order-car-position", Orders::carPosition);
    s.on("GET", "ord/api/v0.1/orders", r -> list(r, false));
    s.on("POST", "ord/api/v0.1/order-eva", Orders::evaluate);
    s.on("GET", "ord/api/v0.1/eva-dtl", r -> {
      List<Rec> l = new ArrayList<>();
      for (Rec e : r.st.evas) if (match(r, e, "orderNo") && match(r, e, "stationId") && match(r, e, "evaUserType")) l.add(e.pub());
      return ok("查询成功").p("orderEvaList", page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
    });
    s.on("POST", "ord/api/v0.1/order-cancel", Orders::cancel);
  }

  static String nm(String key) { String v = NAMES.get(key); return v == null ? "" : v; }
  static String f1(double v) { return String.format("%.1f", v); }
  static String f2(double v) { return String.format("%.2f", v); }
  static boolean match(Req r, Rec x, String k) { return empty(r.p(k)) || r.p(k).trim().equals(x.s(k)); }

  /** The order named by the orderNo field, if the user owns it (or drives it, for deliveries). */
  static Rec order(Req r, String type, boolean driverOk) {
    Rec o = r.st.orders.get(r.need("orderNo", "订单号不能为空"));
    if (o == null || (type != null && !type.equals(o.s("orderType")))
        || !(r.me().equals(o.s("custNo")) || (driverOk && r.me().equals(o.s("actualCustId"))))) throw new Fail("订单不存在");
    return o;
  }

  /** The public view of an order with its status names and the amount still to pay. */
  static Rec out(Rec o) {
    String t = o.s("orderType"), s = o.s("orderStatus"), special = nm(("01".equals(t) ? "01/" : "02".equals(t) ? "02/" : "04/") + s);
    Rec r = o.pub().p("orderStatusName", special.isEmpty() ? nm(s) : special).p("orderTypeName", nm("T" + t))
        .p("payMoney", o.i("_due") == 0 ? "0" : money(o.i("_due")));
    if ("04".equals(t)) r.put("deliverStatusName", nm("D" + o.s("deliverStatus")));
    if ("02".equals(t)) r.put("chargeStatusName", nm("C" + o.s("chargeStatus")));
    return r;
  }

  static Rec newOrder(Req r, String type, long due) {
    long now = r.st.now();
    Rec o = Rec.of("orderNo", r.st.no(type), "orderId", r.st.hex(6), "orderType", type, "orderStatus", due > 0 ? "02" : "03",
        "applyTime", fmt(now), "custNo", r.me(), "custId", r.me(), "custName", name(r.user), "payCustName", name(r.user),
        "mobile", r.user.s("mobile"), "payFlag", due > 0 ? "0" : "1", "payFlagName", due > 0 ? "未支付" : "已支付",
        "orderTBal", money(due), "applyMode", "01", "invoiceFlag", "0", "approvalFlag", "0", "changeFlag", "0", "useReasonCode", "",
        "publicAffFlag", "0", "shareType", "01", "successTime", "", "cancelTime", "", "_due", due, "_paid", 0L, "_applyMs", now);
    r.st.orders.put(o.s("orderNo"), o);
    return o;
  }

  static String dist(Req r, Rec s) {
    double lat = num(r.p("positionLat"), Double.NaN), lon = num(r.p("positionLon"), Double.NaN);
    return Double.isNaN(lat) || Double.isNaN(lon) ? null : f2(km(lat, lon, s.d("lat"), s.d("lon")));
  }

  // ---- stations and guns (gun status: "2" free, "5" in use, "03" out of service) ----
  static Rec[] gun(State st, String key) {
    if (empty(key)) return null;
    for (Rec s : st.list("chargingStations"))
      for (Rec g : s.l("guns")) if (key.trim().equals(g.s("gunId")) || key.trim().equalsIgnoreCase(g.s("qrCode"))) return new Rec[]{s, g};
    return null;
  }

  static String gunStatus(State st, Rec g) { return st.busy.containsKey("G" + g.s("gunId")) ? "5" : g.s("status"); }

  static Rec station(Req r, Rec s) {
    int ac = 0, dc = 0, acFree = 0, dcFree = 0;
    for (Rec g : s.l("guns")) {
      boolean free = "2".equals(gunStatus(r.st, g));
      if ("01".equals(g.s("gunSubtype"))) { ac++; if (free) acFree++; } else { dc++; if (free) dcFree++; }
    }
    return new Rec().cp(s, "stationId,stationNo,stationName,stationAddr,lat,lon,city,county,countyName,busiTime,serviceTel,elecPrice,servicePrice")
        .p("payment", "电费" + s.s("elecPrice") + "元/度，服务费" + s.s("servicePrice") + "元/度")
        .p("stationHeadImgUrl", r.st.imgUrl(r.base, s.s("color"))).p("acNums", ac).p("dcNums", dc).p("freeNums", acFree + dcFree)
        .p("acFreeNums", acFree).p("dcFreeNums", dcFree).p("distance", dist(r, s));
  }

  /** Groups stations by county, nearest first when the caller's position is given. */
  static List<Rec> groups(List<Rec> items, String listKey) {
    items.sort(Comparator.comparingDouble(x -> x.d("distance")));
    Map<String, Rec> g = new LinkedHashMap<>();
    for (Rec x : items) {
      if (!g.containsKey(x.s("county"))) g.put(x.s("county"), Rec.of("groupCode", x.s("county"), "groupName", x.s("countyName")));
      g.get(x.s("county")).l(listKey).add(x);
    }
    return new ArrayList<>(g.values());
  }

  private static Object chargingStations(Req r) {
    List<Rec> l = new ArrayList<>();
    String type = empty(r.p("gunType")) ? r.p("elecMode") : r.p("gunType");
    for (Rec s : r.st.list("chargingStations")) {
      Rec o = station(r, s);
      boolean hasType = empty(type);
      for (Rec g : s.l("guns")) hasType |= type != null && type.equals(g.s("gunSubtype"));
      if (r.st.inCity(s, r.p("city")) && hasType && !("1".equals(r.p("freeFlag")) && o.i("freeNums") == 0)) l.add(o);
    }
    return ok("查询成功").p("chcGroupList", groups(l, "chcList"));
  }

  static List<Rec> guns(State st, Rec s, Rec only) {
    List<Rec> l = new ArrayList<>();
    for (Rec g : s.l("guns"))
      if (only == null || only == g) l.add(new Rec().cp(g, "gunId,gunName,gunSubtype,power,equipSn,qrCode").p("gunStatus", gunStatus(st, g)));
    return l;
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
      List<String> models = new ArrayList<>();
      for (Rec c : s.l("cars")) if (!models.contains(st.model(c.s("modelId")).s("modelName"))) models.add(st.model(c.s("modelId")).s("modelName"));
      l.add(new Rec().cp(s, "pickStationId,stationName,stationType,stationAddr,lat,lon,city,cityName,county,countyName,busiTime,serviceTel")
          .p("stationHeadImgUrl", st.imgUrl(r.base, s.s("color"))).p("evaScore", n == 0 ? 5.0 : Math.round(score / n * 5) / 10.0)
          .p("evaNum", n).p("freeNums", freeCars(st, s, null).size()).p("rentModels", String.join(",", models)).p("distance", dist(r, s)));
    }
    return ok("查询成功").p("rentalGroupList", groups(l, "rentalList"));
  }

  static List<Rec> pricing(Rec m) {
    List<Rec> p = new ArrayList<>();
    boolean rent = "rent".equals(m.s("kind"));
    p.add(Rec.of("pricingSectName", rent ? "日租金" : "起步价", "pricingSectDesc",
        rent ? m.s("dayPrice") + "元/天" : m.s("startPrice") + "元(含" + m.s("startKm") + "公里)"));
    p.add(Rec.of("pricingSectName", rent ? "里程费" : "超里程费", "pricingSectDesc", m.s("kmPrice") + "元/公里"));
    p.add(Rec.of("pricingSectName", rent ? "押金" : "途经点", "pricingSectDesc", rent ? m.s("depositVal") + "元/辆" : m.s("stopPrice") + "元/个"));
    return p;
  }

  private static Object models(Req r, String kind) {
    State st = r.st;
    String sid = r.p("pickStationId");
    Rec station = empty(sid) || "0".equals(sid) ? null : st.find("rentalStations", "pickStationId", sid);
    if ("rent".equals(kind) && station == null && !empty(sid) && !"0".equals(sid)) throw new Fail("网点不存在");
    List<Rec> modes = new ArrayList<>();
    for (Rec mode : st.list("prodModes")) {
      if (!match(r, mode, "prodModeId")) continue;
      List<Rec> ml = new ArrayList<>();
      for (Rec m : st.list("models")) {
        if (!kind.equals(m.s("kind")) || !mode.s("prodModeId").equals(m.s("prodModeId"))) continue;
        int free = 0;
        boolean offered = !"rent".equals(kind);
        for (Rec s : st.list("rentalStations")) {
          if ((station != null && s != station) || !st.inCity(s, r.p("city"))) continue;
          for (Rec c : s.l("cars")) offered |= m.s("modelId").equals(c.s("modelId"));
          free += freeCars(st, s, m.s("modelId")).size();
        }
        if ("log".equals(kind))
          for (Rec v : st.list("fleet")) if (m.s("modelId").equals(v.s("modelId")) && !st.busy.containsKey("V" + v.s("equipId"))) free++;
        if (!offered) continue;
        String img = st.imgUrl(r.base, m.s("color"));
        List<Rec> imgs = new ArrayList<>();
        imgs.add(Rec.of("modelImgUrl", img));
        ml.add(new Rec().cp(m, "modelId,modelName,fuelType,driveMode,loadNum,depositVal").p("modelHeadImgUrl", img)
            .p("pickStationId", station == null ? 0 : station.i("pickStationId")).p("stationId", station == null ? "" : station.s("pickStationId"))
            .p("freeNums", free).p("modelImgList", imgs).p("pricingCombine", pricing(m)));
      }
      if (!ml.isEmpty()) modes.add(mode.pub().p("modelList", ml));
    }
    return ok("查询成功").p("prodModeList", modes);
  }

  private static Object rentPricing(Req r) {
    Rec m = r.st.model(r.need("modelId", "请选择车型"));
    if (m == null || !"rent".equals(m.s("kind"))) throw new Fail("车型不存在");
    List<Rec> prods = new ArrayList<>(), pc = pricing(m);
    String[] names = {"车辆租金", "里程费", "车辆押金"}, notes = {"，不足一天按一天计", "，按实际行驶里程计", "，订单结算后退还"};
    for (int i = 0; i < 3; i++)
      prods.add(Rec.of("prodId", "P010" + (i + 1), "prodName", names[i], "pProdId", "P01", "pProdName", "租车服务",
          "prodComments", pc.get(i).s("pricingSectDesc") + notes[i], "mandatoryType", "01", "pricingCombine", Collections.singletonList(pc.get(i))));
    Rec model = Rec.of("modelId", m.s("modelId"), "stationId", r.p("stationId"), "depositVal", m.s("depositVal"), "prodList", prods);
    return ok("查询成功").p("prodModeList", Collections.singletonList(
        r.st.find("prodModes", "prodModeId", m.s("prodModeId")).pub().p("modelList", Collections.singletonList(model))));
  }

  // ---- charging: chargeStatus 01 待充电 02 充电中 03 充电完成 04 已取消 ----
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
      if ("02".equals(o.s("orderType")) && r.me().equals(o.s("custNo")) && o.s("orderStatus").matches("0[1-4]")) throw new Fail("您有未完成的充电订单");
    boolean free = s.d("elecPrice") + s.d("servicePrice") == 0;
    long amt = 0;
    if (!free) {
      amt = cents(r.need("planChargeAmt", "请输入充电金额"));
      if (amt <= 0) throw new Fail("充电金额必须大于0");
      if (amt > 100000) throw new Fail("单次充电金额不能超过1000元");
    }
    Rec o = newOrder(r, "02", amt).p("orderTBal", "0.00").p("chargeStatus", "01").p("planChargeAmt", money(amt))
        .p("tariffType", r.p("tariffType")).p("stationId", s.s("stationId")).p("orderRemark", s.s("stationName") + " " + g.s("gunName"))
        .p("modelImgUrl", st.imgUrl(r.base, s.s("color"))).p("_gun", g.s("gunId"));
    st.busy.put("G" + g.s("gunId"), o.s("orderNo"));
    return ok("下单成功").cp(out(o), "orderNo,orderType,orderStatus,chargeStatus,payMoney");
  }

  /** A charge at time t: {kWh, limit kWh, simulated minutes so far, minutes left, amount in cents, end time}. */
  static double[] charge(State st, Rec o, long t) {
    Rec[] sg = gun(st, o.s("_gun"));
    double power = sg[1].d("power"), speed = st.cfgD("chargeSpeedup"), cap = st.cfgD("batteryKwh");
    double price = sg[0].d("elecPrice") + sg[0].d("servicePrice"), full = cap * (100 - st.cfgD("startSoc")) / 100;
    double limit = price > 0 ? Math.min(full, o.i("_paid") / 100.0 / price) : full, kwh = 0;
    if ("03".equals(o.s("chargeStatus"))) limit = kwh = o.d("_kwh");
    else if ("02".equals(o.s("chargeStatus"))) kwh = Math.min(limit, power * (t - o.i("_bgn")) * speed / 3.6e6);
    return new double[]{kwh, limit, kwh / power * 60, Math.max(0, (limit - kwh) / power * 60), Math.round(kwh * price * 100),
        o.i("_bgn") + (long) (limit / power * 3.6e6 / speed)};
  }

  static void finishCharge(State st, Rec o, long at) {
    double[] c = charge(st, o, at);
    long amount = Math.min((long) c[4], o.i("_paid"));
    o.p("_kwh", c[0]).p("chargeStatus", "03").p("orderStatus", "06").p("endTime", fmt(at)).p("successTime", fmt(at))
        .p("chargePq", f2(c[0])).p("chargeTimes", String.valueOf(Math.round(c[2]))).p("orderTBal", money(amount));
    st.busy.remove("G" + o.s("_gun"));
    if (o.i("_paid") > amount) st.moveBalance(st.byNo.get(o.s("custNo")), o.i("_paid") - amount, "充电结算退款", o.s("orderNo"));
  }

  static Rec chargeReply(State st, Rec o, int ret, String msg) {
    List<Rec> l = new ArrayList<>();
    if (o != null) {
      Rec s = gun(st, o.s("_gun"))[0], g = gun(st, o.s("_gun"))[1];
      double[] c = charge(st, o, st.now());
      boolean started = o.get("_bgn") != null;
      l.add(Rec.of("orderNo", o.s("orderNo"), "equipId", g.s("gunId"), "pileNo", s.s("stationNo") + "-" + g.s("equipSn"),
          "pileName", s.s("stationName") + g.s("gunName"), "gunNo", g.s("equipSn"), "chargeVolt", g.s("voltage"), "maxCurrent", g.s("current"),
          "powerRating", g.s("power"), "couplerType", "01".equals(g.s("gunSubtype")) ? "交流" : "直流",
          "chargeProgress", f1(st.cfgD("startSoc") + c[0] / st.cfgD("batteryKwh") * 100), "bgnTime", started ? o.s("bgnTime") : "",
          "alreadyTimes", String.valueOf(Math.round(c[2])), "remainTimes", String.valueOf(Math.round(c[3])),
          "planEndTime", started ? fmt((long) c[5]) : "", "chargeStatus", o.s("chargeStatus"), "chargeStatusName", nm("C" + o.s("chargeStatus")),
          "alreadyAmounts", money(o.i("_paid") > 0 ? Math.min((long) c[4], o.i("_paid")) : (long) c[4]), "alreadyElecs", f2(c[0])));
    }
    return Rec.of("ret", ret, "msg", msg, "chargeStatus", o == null ? "01" : o.s("chargeStatus"), "chargeOrderList", l);
  }

  static Rec chargeOrder(Req r) {
    Rec o = r.st.orders.get(empty(r.p("orderNo")) ? "" : r.p("orderNo").trim());
    return o == null || !"02".equals(o.s("orderType")) || !r.me().equals(o.s("custNo")) ? null : o;
  }

  private static Object control(Req r) {
    State st = r.st;
    Rec o = chargeOrder(r);
    if (o == null) return chargeReply(st, null, 500, "订单不存在");
    String type = r.p("controlType"), cs = o.s("chargeStatus");
    if ("01".equals(type)) {
      if ("02".equals(cs)) return chargeReply(st, o, 200, "正在充电");
      if (!"01".equals(cs) || o.s("orderStatus").matches("0[89]")) return chargeReply(st, o, 500, "订单已结束");
      if ("02".equals(o.s("orderStatus"))) return chargeReply(st, o, 500, "订单未支付，请先支付");
      long now = st.now();
      o.p("chargeStatus", "02").p("orderStatus", "04").p("bgnTime", fmt(now)).p("_bgn", now);
      return chargeReply(st, o, 200, "启动充电成功");
    }
    if (!"02".equals(type)) return chargeReply(st, o, 500, "控制类型错误");
    if ("03".equals(cs)) return chargeReply(st, o, 200, "充电已结束");
    if (!"02".equals(cs)) return chargeReply(st, o, 500, "充电尚未开始");
    finishCharge(st, o, st.now());
    return chargeReply(st, o, 200, "停止充电成功");
  }

  private static Object chargeDetail(State st, Rec o) {
    Rec s = gun(st, o.s("_gun"))[0], g = gun(st, o.s("_gun"))[1];
    double[] c = charge(st, o, st.now());
    Rec item = new Rec().cp(s, "stationId,stationNo,stationName,stationAddr,lat,lon").cp(g, "qrCode").cp(o, "chargeStatus,bgnTime,endTime,planChargeAmt,tariffType")
        .p("equipId", g.s("gunId")).p("equipName", s.s("stationName") + g.s("gunName")).p("pileNo", s.s("stationNo") + "-" + g.s("equipSn"))
        .p("gunNo", g.s("equipSn")).p("subType", g.s("gunSubtype")).p("chargeStatusName", nm("C" + o.s("chargeStatus")))
        .p("chargePq", f2(c[0])).p("chargeTimes", String.valueOf(Math.round(c[2])));
    long total = o.i("_paid") > 0 ? Math.min((long) c[4], o.i("_paid")) : (long) c[4], elec = Math.min(total, Math.round(c[0] * s.d("elecPrice") * 100));
    List<Rec> items = new ArrayList<>();
    for (int i = 0; i < 2; i++)
      items.add(Rec.of("itemCode", "0" + (i + 1), "itemName", i == 0 ? "电费" : "服务费", "price", s.s(i == 0 ? "elecPrice" : "servicePrice"),
          "amount", f2(c[0]), "itemUnits", "元/度", "itemDesc", s.s(i == 0 ? "elecPrice" : "servicePrice") + "元/度",
          "pricingAmt", money(i == 0 ? elec : total - elec), "needFlag", "1"));
    return out(o).p("orderTBal", money(total)).p("prepayBal", money(o.i("_paid"))).p("prepayTBal", money(o.i("_paid"))).p("earnestBal", "0.00")
        .p("orderChargeList", Collections.singletonList(item)).p("prcChargeDetList", items).ok();
  }

  // ---- rental: deposit first (02), picked up at the pickup time (04), returned after rentSeconds (05), then settled ----
  private static Object createRent(Req r) {
    State st = r.st;
    Rec m = st.model(r.need("modelId", "请选择车型"));
    if (m == null || !"rent".equals(m.s("kind"))) throw new Fail("车型不存在");
    Rec s = st.find("rentalStations", "pickStationId", r.need("qcRtId", "请选择取车网点"));
    if (s == null) throw new Fail("取车网点不存在");
    int n = r.n("rentNo", 1);
    if (n < 1 || n > 5) throw new Fail("租车数量需在1到5辆之间");
    long now = st.now(), pick = parseTime(r.p("pttrcTime")), back = parseTime(r.p("prtrcTime"));
    if (pick < 0) pick = now;
    if (pick < now - 300000) throw new Fail("取车时间不能早于当前时间");
    if (back >= 0 && back <= pick) throw new Fail("还车时间必须晚于取车时间");
    for (Rec o : st.orders.values())
      if ("01".equals(o.s("orderType")) && r.me().equals(o.s("custNo")) && o.s("orderStatus").matches("0[1-5]")) throw new Fail("您有未完成的租车订单");
    List<Rec> cars = freeCars(st, s, m.s("modelId"));
    if (cars.size() < n) throw new Fail("该车型余量不足");
    long deposit = cents(m.s("depositVal")) * n;
    Rec o = newOrder(r, "01", deposit), back2 = st.find("rentalStations", "pickStationId", r.p("hcRtId"));
    List<String> ids = new ArrayList<>();
    for (Rec c : cars.subList(0, n)) {
      ids.add(c.s("equipId"));
      st.busy.put("E" + c.s("equipId"), o.s("orderNo"));
    }
    o.p("earnestBal", money(deposit)).p("orderTBal", "0.00").p("modelId", m.s("modelId")).p("rentNo", n)
        .p("rentType", empty(r.p("rentType")) ? "01" : r.p("rentType")).p("publicAffFlag", empty(r.p("publicAffFlag")) ? "0" : r.p("publicAffFlag"))
        .p("userRreason", r.p("userRreason")).p("pttrcTime", fmt(pick)).p("prtrcTime", back < 0 ? "" : fmt(back))
        .p("qcRtId", s.s("pickStationId")).p("hcRtId", (back2 == null ? s : back2).s("pickStationId"))
        .p("qcNo", String.format("%06d", st.rnd.nextInt(1000000))).p("orderRemark", s.s("stationName") + " " + m.s("modelName") + " x" + n)
        .p("modelImgUrl", st.imgUrl(r.base, m.s("color"))).p("_cars", ids).p("_pick", pick).p("_back", back).p("_deposit", deposit);
    return ok("下单成功").cp(out(o), "orderNo,orderType,orderStatus,payMoney");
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
    String os = o.s("orderStatus"), rs = os.matches("0[1-3]") ? "01" : "04".equals(os) ? "02" : os.matches("0[89]") ? "04" : "03";
    boolean settled = o.get("_rentAmt") != null;
    List<Rec> rent = new ArrayList<>(), costs = new ArrayList<>(), det = new ArrayList<>();
    for (String id : cars(o)) {
      Rec c = car(st, id);
      rent.add(new Rec().cp(o, "modelId,modelImgUrl,rentType,qcNo,pttrcTime,prtrcTime,qcactTime,hcactTime").p("equipId", id)
          .p("licenseNo", c.s("licenseNo")).p("modelName", m.s("modelName")).p("rentTypeName", "日租").p("rentStatus", rs).p("rentStatusName", nm("R" + rs))
          .p("driveKm", f1(o.d("_km"))).p("rtrcMode", "01").p("rtrcModeName", qc == hc ? "同店还车" : "异店还车").p("tcMode", "01")
          .p("tcModeName", "网点取车").p("violationResult", "无违章"));
      for (String k : new String[]{"qc", "hc"}) {
        Rec x = "qc".equals(k) ? qc : hc;
        rent.get(rent.size() - 1).p(k + "RtId", x.s("pickStationId")).p(k + "RtName", x.s("stationName")).p(k + "Lat", x.s("lat")).p(k + "Lon", x.s("lon"));
      }
      if (!settled) continue;
      List<Rec> items = new ArrayList<>(), days = new ArrayList<>();
      long dayMs = 86400000L, driveMs = st.cfg("rentSeconds") * 1000; // the km of a day: its share of the drive after pickup
      for (int d = 1; d <= o.i("_days"); d++) days.add(Rec.of("amount", f1(o.d("_km") * Math.max(0, Math.min(driveMs, d * dayMs) - (d - 1) * dayMs) / driveMs),
          "amt", m.s("dayPrice"), "itemStartValue", "第" + d + "天", "itemEndValue", fmt(o.i("_pick") + d * dayMs)));
      items.add(Rec.of("itemName", "租金", "itemDesc", m.s("dayPrice") + "元/天×" + o.i("_days") + "天",
          "pricingAmt", money(o.i("_rentAmt") / cars(o).size()), "rentCostItemDayCostList", days));
      items.add(Rec.of("itemName", "里程费", "itemDesc", m.s("kmPrice") + "元/公里×" + f1(o.d("_km")) + "公里",
          "pricingAmt", money(o.i("_kmAmt") / cars(o).size()), "rentCostItemDayCostList", new ArrayList<Rec>()));
      costs.add(Rec.of("licenseNo", c.s("licenseNo"), "rentCostItemList", items));
    }
    if (settled) {
      det.add(Rec.of("needFlag", "1", "itemName", "里程费", "itemDesc", m.s("kmPrice") + "元/公里", "pricingAmt", money(o.i("_kmAmt"))));
      det.add(Rec.of("needFlag", "1", "itemName", "租金", "itemDesc", m.s("dayPrice") + "元/天", "pricingAmt", money(o.i("_rentAmt"))));
    }
    det.add(Rec.of("needFlag", "1", "itemName", "押金", "itemDesc", "订单结算后退还", "pricingAmt", o.s("earnestBal")));
    return out(o).p("rentOrderList", rent).p("rentCostList", costs).p("prcChargeDetList", det).ok();
  }

  private static Object custRentInfo(Req r) {
    List<Rec> l = new ArrayList<>();
    Rec first = null;
    for (Rec o : r.st.orders.values()) {
      if (!"01".equals(o.s("orderType")) || !r.me().equals(o.s("custNo")) || !o.s("orderStatus").matches("0[34]")) continue;
      for (String id : cars(o)) {
        Rec c = car(r.st, id);
        if (first == null) first = c;
        l.add(new Rec().cp(c, "licenseNo").p("modelName", r.st.model(c.s("modelId")).s("modelName")).p("equipNo", id)
            .p("rentStatus", "04".equals(o.s("orderStatus")) ? "02" : "01"));
      }
    }
    if (first == null) throw new Fail("您当前没有租用中的车辆");
    return ok("查询成功").p("custRentCarList", l).cp(first, "equipId,soc,carKm,carKmType").p("carLat", first.r("_station").s("lat"))
        .p("carLon", first.r("_station").s("lon"));
  }

  // ---- delivery: deliverStatus 01 待接单 02 已接单 03 运输中 04 待支付 05 待评价 (0501/0502 one side rated) 06 已完成 07 已取消 ----
  /** Route points from a JSON list (fields lat/lon or lineLat/lineLon). */
  static List<Rec> points(String json, boolean need) {
    List<Rec> l = new ArrayList<>();
    Object o = empty(json) ? null : parseJson(json);
    if (o instanceof List) for (Object x : (List<?>) o) if (x instanceof Rec) l.add((Rec) x);
    for (Rec p : l) {
      if (p.get("lat") == null) p.put("lat", p.get("lineLat"));
      if (p.get("lon") == null) p.put("lon", p.get("lineLon"));
      if (p.d("lat") == 0 || p.d("lon") == 0) throw new Fail("地点缺少坐标");
    }
    if (need && l.size() < 2) throw new Fail("请选择起点和终点");
    return l;
  }

  /** {price in cents, km}; the distance is the given mileage or the route length with a road factor of 1.2. */
  static double[] deliverPrice(State st, String modelId, String mileage, List<Rec> pts) {
    Rec m = st.model(modelId);
    if (m == null || !"log".equals(m.s("kind"))) throw new Fail("车型不存在");
    double d = num(mileage, 0);
    if (d <= 0) for (int i = 1; i < pts.size(); i++) d += 1.2 * km(pts.get(i - 1).d("lat"), pts.get(i - 1).d("lon"), pts.get(i).d("lat"), pts.get(i).d("lon"));
    if (d <= 0) throw new Fail("请选择起点和终点");
    return new double[]{cents(m.s("startPrice")) + Math.round(Math.max(0, d - m.d("startKm")) * cents(m.s("kmPrice")))
        + Math.max(0, pts.size() - 2) * cents(m.s("stopPrice")), d};
  }

  private static Object createDeliver(Req r) {
    State st = r.st;
    long plan = parseTime(r.need("planDeliverTime", "请选择用车时间"));
    if (plan < 0) throw new Fail("用车时间格式不正确");
    if (plan < st.now() - 600000) throw new Fail("用车时间不能早于当前时间");
    String arriveName = r.need("arriveName", "请填写收货人"), arriveTel = r.need("arriveTel", "请填写收货人电话");
    if (!arriveTel.matches("[0-9\\-+ ]{7,20}")) throw new Fail("收货人电话格式不正确");
    String modelId = r.need("vehicleRequire", "请选择车型");
    List<Rec> pts = points(r.p("lineList"), true);
    double[] price = deliverPrice(st, modelId, r.p("expectedMileage"), pts);
    long insure = "1".equals(r.p("insureFlag")) && !empty(r.p("insureAmt")) ? cents(r.p("insureAmt")) : 0, total = (long) price[0] + insure;
    if (insure < 0) throw new Fail("保价金额不正确");
    Rec driver = null;
    if ("1".equals(r.p("appointFlag"))) {
      String id = r.need("appointCustId", "请选择指定司机");
      driver = st.users.containsKey(id) ? st.users.get(id) : st.byNo.get(id);
      if (driver == null) throw new Fail("指定司机不存在");
    }
    Rec m = st.model(modelId), o = newOrder(r, "04", 0);
    List<Rec> line = new ArrayList<>();
    for (Rec p : pts)
      line.add(new Rec().cp(p, "province,city,country").p("lon", p.s("lon")).p("lat", p.s("lat")).p("delLineId", o.s("orderNo") + "-" + (line.size() + 1)).p("deliverId", o.s("orderNo"))
          .p("sort", String.valueOf(line.size() + 1)).p("address", empty(p.s("address")) ? p.s("name") : p.s("address")));
    o.cp(r.form, "city,itemInformation,driverRequire,remark").p("orderStatus", "01").p("deliverStatus", "01").p("payFlag", "0").p("payFlagName", "未支付")
        .p("deliverName", o.s("custName")).p("deliverTel", o.s("mobile")).p("arriveName", arriveName).p("arriveTel", arriveTel)
        .p("planDeliverTime", fmt(plan)).p("expectedMileage", f1(price[1])).p("vehicleRequire", modelId)
        .p("vehicleRequireName", m.s("modelName")).p("modelImgUrl", st.imgUrl(r.base, m.s("color"))).p("appointFlag", driver == null ? "0" : "1")
        .p("appointCustId", driver == null ? "" : driver.s("custNo")).p("planDeliverAmt", money((long) price[0])).p("insureFlag", insure > 0 ? "1" : "0")
        .p("insureAmt", money(insure)).p("deliverAmt", money(total)).p("orderTBal", money(total)).p("earnestBal", "0.00")
        .p("orderRemark", line.get(0).s("address") + " → " + line.get(line.size() - 1).s("address")).p("lineList", line).p("_total", total);
    clearDriver(o);
    return ok("下单成功").cp(o, "orderNo,orderType,orderStatus,deliverStatus").p("payMoney", money(total));
  }

  static void clearDriver(Rec o) {
    for (String k : "actualCustId,actualCustName,actualCustMobile,equipId,licenseNo,deliverTime,arriveTime".split(",")) o.put(k, "");
  }

  static boolean visibleToDriver(Rec o, String me) {
    return "04".equals(o.s("orderType")) && "01".equals(o.s("deliverStatus")) && !me.equals(o.s("custNo"))
        && (empty(o.s("appointCustId")) || me.equals(o.s("appointCustId")));
  }

  private static Object charterOrders(Req r) {
    State st = r.st;
    double lat = num(r.p("lat"), Double.NaN), lon = num(r.p("lon"), Double.NaN);
    Rec city = st.city(r.p("city"));
    List<Rec> l = new ArrayList<>();
    for (Rec o : st.orders.values()) {
      Rec oc = st.city(o.s("city")), start = "04".equals(o.s("orderType")) ? o.l("lineList").get(0) : null;
      if (!visibleToDriver(o, r.me()) || (city != null && oc != null && city != oc)) continue;
      // matchFlag "1": a free vehicle of the required type is there to take it ("0" shows 车型不符); distance in metres.
      boolean match = false;
      for (Rec v : st.list("fleet")) match |= v.s("modelId").equals(o.s("vehicleRequire")) && !st.busy.containsKey("V" + v.s("equipId"));
      l.add(0, out(o).p("matchFlag", match ? "1" : "0").p("distance", Double.isNaN(lat) || Double.isNaN(lon) ? ""
          : String.valueOf(Math.round(km(lat, lon, start.d("lat"), start.d("lon")) * 1000))));
    }
    if ("01".equals(r.p("orderSort")) && !Double.isNaN(lat)) l.sort(Comparator.comparingDouble(x -> x.d("distance")));
    else if ("02".equals(r.p("orderSort"))) l.sort(Comparator.comparing(x -> x.s("planDeliverTime")));
    return ok("查询成功").p("orderList", page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
  }

  private static Object receive(Req r) {
    State st = r.st;
    Rec o = st.orders.get(r.need("orderNo", "订单号不能为空"));
    if (o == null || !"04".equals(o.s("orderType"))) throw new Fail("订单不存在");
    if (r.me().equals(o.s("custNo"))) throw new Fail("不能接自己发布的订单");
    if (!"01".equals(o.s("deliverStatus"))) throw new Fail("该订单已被接单或已取消");
    if (!visibleToDriver(o, r.me())) throw new Fail("该订单已指定其他司机");
    for (Rec x : st.orders.values())
      if (r.me().equals(x.s("actualCustId")) && x.s("deliverStatus").matches("0[23]")) throw new Fail("您有进行中的配送订单");
    Rec start = o.l("lineList").get(0), best = null;
    for (Rec v : st.list("fleet"))
      if (v.s("modelId").equals(o.s("vehicleRequire")) && !st.busy.containsKey("V" + v.s("equipId")) && (best == null
          || km(v.d("lat"), v.d("lon"), start.d("lat"), start.d("lon")) < km(best.d("lat"), best.d("lon"), start.d("lat"), start.d("lon")))) best = v;
    if (best == null) throw new Fail("暂无符合要求的车辆");
    st.busy.put("V" + best.s("equipId"), o.s("orderNo"));
    o.cp(best, "equipId,licenseNo").p("deliverStatus", "02").p("orderStatus", "04").p("actualCustId", r.me()).p("actualCustName", name(r.user))
        .p("actualCustMobile", r.user.s("mobile")).p("_recv", st.now()).p("_from", new double[]{best.d("lat"), best.d("lon")});
    return ok("接单成功").cp(o, "orderNo,orderStatus,deliverStatus");
  }

  private static Object deliverStep(Req r, String from, String to, String msg) {
    State st = r.st;
    Rec o = order(r, "04", true);
    if (!r.me().equals(o.s("actualCustId"))) throw new Fail("只有承运司机可以操作");
    if (!from.equals(o.s("deliverStatus"))) throw new Fail("订单当前状态不可操作");
    long now = st.now();
    o.put("deliverStatus", to);
    if ("03".equals(to)) {
      o.p("deliverTime", fmt(now)).p("_load", now);
    } else {
      o.p("arriveTime", fmt(now)).p("orderStatus", "05").p("_due", o.i("_total"));
      st.busy.remove("V" + o.s("equipId"));
      st.find("fleet", "equipId", o.s("equipId")).cp(o.l("lineList").get(o.l("lineList").size() - 1), "lat,lon");
    }
    return ok(msg).cp(o, "orderNo,orderStatus,deliverStatus");
  }

  /** The point at a fraction of a polyline's length: {lat, lon, total km}. */
  static double[] along(List<double[]> pts, double frac) {
    double total = 0;
    for (int i = 1; i < pts.size(); i++) total += km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
    double goal = total * Math.max(0, Math.min(1, frac));
    for (int i = 1; i < pts.size(); i++) {
      double[] a = pts.get(i - 1), b = pts.get(i);
      double seg = km(a[0], a[1], b[0], b[1]);
      if (goal <= seg || i == pts.size() - 1) {
        double f = seg == 0 ? 1 : Math.min(1, goal / seg);
        return new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f, total};
      }
      goal -= seg;
    }
    return new double[]{pts.get(0)[0], pts.get(0)[1], total};
  }

  /** A delivery vehicle drives to the pickup after taking the order, then along the route after loading. */
  private static Object carPosition(Req r) {
    State st = r.st;
    String id = r.need("equipId", "车辆编号不能为空");
    Rec v = st.find("fleet", "equipId", id);
    if (v == null) {
      Rec c = car(st, id);
      if (c == null) throw new Fail("车辆不存在");
      return ok("查询成功").cp(c, "equipId,soc,carKm,carKmType").p("carLat", c.r("_station").s("lat")).p("carLon", c.r("_station").s("lon"));
    }
    double lat = v.d("lat"), lon = v.d("lon");
    Rec o = st.orders.get(st.busy.get("V" + id));
    if (o != null) {
      List<double[]> pts = new ArrayList<>();
      boolean toPickup = "02".equals(o.s("deliverStatus"));
      if (toPickup) pts.add((double[]) o.get("_from"));
      for (Rec p : toPickup ? o.l("lineList").subList(0, 1) : o.l("lineList")) pts.add(new double[]{p.d("lat"), p.d("lon")});
      double hours = (st.now() - o.i(toPickup ? "_recv" : "_load")) * st.cfgD("deliverSpeedup") / 3.6e6, total = along(pts, 1)[2];
      double[] pos = along(pts, total == 0 ? 1 : hours * st.cfgD("deliverSpeedKmh") / total);
      lat = pos[0];
      lon = pos[1];
    }
    return ok("查询成功").cp(v, "equipId,soc,carKm").p("carLat", String.format("%.6f", lat)).p("carLon", String.format("%.6f", lon)).p("carKmType", "01");
  }

  // ---- lists, evaluations, cancelling ----
  private static Object list(Req r, boolean asDriver) {
    List<Rec> l = new ArrayList<>();
    for (Rec o : r.st.orders.values())
      if (r.me().equals(o.s(asDriver ? "actualCustId" : "custNo")) && (!asDriver || "04".equals(o.s("orderType")))
          && match(r, o, "orderNo") && match(r, o, "orderStatus") && match(r, o, "orderType")
          && (empty(r.p("deliverStatus")) || String.valueOf(o.s("deliverStatus")).startsWith(r.p("deliverStatus")))) l.add(0, out(o));
    return ok("查询成功").p("orderList", page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
  }

  /** evaUserType "02": the customer rates (rental, charge, shipper); "01": the driver rates the shipper. */
  private static Object evaluate(Req r) {
    State st = r.st;
    Rec o = order(r, null, true);
    String side = empty(r.p("evaUserType")) ? "02" : r.p("evaUserType"), t = o.s("orderType"), ds = o.s("deliverStatus");
    boolean driver = r.me().equals(o.s("actualCustId")) && !r.me().equals(o.s("custNo"));
    if ("01".equals(side) != driver) throw new Fail("评价身份不正确");
    for (Rec e : st.evas) if (e.s("orderNo").equals(o.s("orderNo")) && e.s("evaUserType").equals(side)) throw new Fail("该订单已评价");
    boolean can = "01".equals(t) ? "07".equals(o.s("orderStatus")) : "02".equals(t) ? "06".equals(o.s("orderStatus"))
        : "05".equals(ds) || ("0501".equals(ds) && driver) || ("0502".equals(ds) && !driver);
    if (!can) throw new Fail("订单当前状态不可评价");
    double score = num(r.p("evaScore"), 0);
    if (score <= 0 || score > 10) throw new Fail("请选择评分");
    String evaId = st.no("EV");
    List<Rec> items = new ArrayList<>();
    Object parsed = empty(r.p("orderEvaItemList")) ? null : parseJson(r.p("orderEvaItemList"));
    if (parsed instanceof List) for (Object x : (List<?>) parsed) {
      Rec i = (Rec) x;
      String label = st.data.r("evaItems").s(i.s("evaItemCode"));
      items.add(new Rec().cp(i, "evaItemCode,evaScore,evaRemark").cp(o, "orderId,orderNo").p("evaItemId", evaId + "-" + (items.size() + 1))
          .p("evaId", evaId).p("evaItemCodeName", label == null ? i.s("evaItemCode") : label));
    }
    st.evas.add(0, Rec.of("evaId", evaId, "orderNo", o.s("orderNo"), "evaUserId", r.me(), "evaUserType", side, "evaScore", str(score),
        "evaRemark", r.p("evaRemark") == null ? "" : r.p("evaRemark"), "evaTime", fmt(st.now()),
        "stationId", "01".equals(t) ? o.s("qcRtId") : o.s("stationId"), "orderEvaItemList", items, "_orderType", t));
    if (!"04".equals(t)) o.put("orderStatus", "06");
    else if (!"05".equals(ds)) o.p("deliverStatus", "06").p("orderStatus", "06");
    else o.put("deliverStatus", driver ? "0502" : "0501");
    return ok("评价成功").cp(o, "orderNo,orderStatus,deliverStatus");
  }

  /** Frees what an order holds (gun, cars, vehicle) and refunds what was paid for it. */
  static void release(State st, Rec o, String status, String why) {
    String t = o.s("orderType");
    Rec u = st.byNo.get(o.s("custNo"));
    o.p("orderStatus", status).p("cancelTime", fmt(st.now())).p("_due", 0L);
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
    if (!empty(r.p("orderType")) && !r.p("orderType").equals(o.s("orderType"))) throw new Fail("订单类型不匹配");
    String t = o.s("orderType");
    if (r.me().equals(o.s("actualCustId")) && !r.me().equals(o.s("custNo"))) {
      if (!"02".equals(o.s("deliverStatus"))) throw new Fail("订单当前状态不可取消");
      st.busy.remove("V" + o.s("equipId"));
      clearDriver(o);
      o.p("deliverStatus", "01").p("orderStatus", "01");
      return ok("已取消接单").cp(o, "orderNo,orderStatus,deliverStatus");
    }
    boolean can = "04".equals(t) ? o.s("deliverStatus").matches("0[12]")
        : o.s("orderStatus").matches("0[1-3]") && !("02".equals(t) && !"01".equals(o.s("chargeStatus")));
    if (!can) throw new Fail("02".equals(t) && "04".equals(o.s("orderStatus")) ? "充电已开始，无法取消" : "订单当前状态不可取消");
    release(st, o, "08", "订单取消");
    o.cp(r.form, "cancelReason,cancelRemark");
    return ok("订单已取消").cp(o, "orderNo,orderStatus,deliverStatus");
  }

  // ---- payment and time ----
  /** Called once an order's due amount has been paid. */
  static void paid(State st, Rec o) {
    long amt = o.i("_due"), now = st.now();
    Rec u = st.byNo.get(o.s("custNo"));
    String t = o.s("orderType"), s = o.s("orderStatus");
    o.p("_paid", o.i("_paid") + amt).p("_due", 0L).p("payFlag", "1").p("payFlagName", "已支付");
    if ("02".equals(t)) {
      o.put("orderStatus", "03");
    } else if ("01".equals(t) && "02".equals(s)) {
      u.put("_dep", u.i("_dep") + amt);
      o.p("orderStatus", "03").p("_pick", Math.max(now, o.i("_pick")));
    } else if ("01".equals(t)) {
      o.p("orderStatus", "07").p("successTime", fmt(now));
      u.put("_dep", u.i("_dep") - o.i("_deposit"));
      st.moveBalance(u, o.i("_deposit"), "押金退还", o.s("orderNo"));
    } else {
      o.p("orderStatus", "07").p("deliverStatus", "05").p("successTime", fmt(now));
      st.moveBalance(st.byNo.get(o.s("actualCustId")), amt, "运费收入", o.s("orderNo"));
    }
  }

  /** Moves an order along with time: charging ends, cars are picked up and returned, unpaid orders close. */
  static void sweep(State st, Rec o, long now) {
    String t = o.s("orderType"), s = o.s("orderStatus");
    long rentEnd = o.i("_pick") + st.cfg("rentSeconds") * 1000;
    if ("02".equals(s) && o.i("_due") > 0 && now - o.i("_applyMs") > st.cfg("unpaidCloseSeconds") * 1000) {
      release(st, o, "09", "超时关闭");
    } else if ("02".equals(t) && "02".equals(o.s("chargeStatus"))) {
      double[] c = charge(st, o, now);
      if (c[0] >= c[1] - 1e-9) finishCharge(st, o, Math.min(now, (long) c[5]));
    } else if ("01".equals(t) && "03".equals(s) && now >= o.i("_pick")) {
      o.p("orderStatus", "04").p("qcactTime", fmt(o.i("_pick")));
    } else if ("01".equals(t) && "04".equals(s) && now >= rentEnd) {
      Rec m = st.model(o.s("modelId"));
      double km = st.cfg("rentSeconds") / 60.0 * st.cfgD("rentKmPerMinute");
      long days = o.i("_back") > o.i("_pick") ? Math.max(1, (long) Math.ceil((o.i("_back") - o.i("_pick")) / 86400000.0)) : 1;
      long rent = cents(m.s("dayPrice")) * days * o.i("rentNo"), kmAmt = Math.round(km * cents(m.s("kmPrice"))) * o.i("rentNo");
      o.p("orderStatus", "05").p("hcactTime", fmt(rentEnd)).p("_km", km).p("_days", days).p("_rentAmt", rent).p("_kmAmt", kmAmt)
          .p("_due", rent + kmAmt).p("orderTBal", money(rent + kmAmt)).p("payFlag", "0").p("payFlagName", "未支付");
      for (String id : cars(o)) {
        st.busy.remove("E" + id);
        Rec c = car(st, id);
        c.p("carKm", String.valueOf(c.i("carKm") + Math.round(km))).p("soc", String.valueOf(Math.max(20, c.i("soc") - Math.round(km / 3))));
      }
    }
  }
}
