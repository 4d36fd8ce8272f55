// Stand-in for the app's backend (not the real server): wallet, pay password, paying orders, top-ups,
// withdrawals, account logs, mobile-charging requests and risk reports.
package backend;

import backend.BackendServer.Req;
import static backend.State.*;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Wallet {
  private Wallet() {
  }

  static void routes(BackendServer s) {
    s.on("GET", "def/api/v0.1/accounts", r -> wallet(r.user).ok("查询成功"));
    s.on("GET", "def/api/v0.1/account/enable-payList", Wallet::enablePay);
    s.on("POST", "ord/api/v0.1/order", Wallet::payOrder);
    s.on("POST", "def/api/v0.1/paycode", Wallet::payCode);
    s.on("POST", "def/api/v0.1/paycode-reset", r -> {
      String code = r.need("verifyCode", "请输入验证码"), pwd = r.need("newPayPwd", "请输入新支付密码");
      Accounts.checkCode(r.st, r.user.s("mobile"), code, "04", true);
      r.user.put("_payPwd", pwd);
      return ok("支付密码重置成功");
    });
    s.on("POST", "def/api/v0.1/account/balance", Wallet::topUp);
    s.on("POST", "def/api/v0.1/account/form", Wallet::withdraw);
    s.on("GET", "def/api/v0.1/accounts/balancelog", r -> log(r, "_balancelog"));
    s.on("GET", "def/api/v0.1/accounts/cashlog", r -> log(r, "_cashlog"));
    s.on("GET", "def/api/v0.1/acclog", r -> log(r, "_acclog"));
    s.on("POST", "mfwn/api/v0.1/charge-needs", Wallet::chargeNeed);
    s.on("GET", "mfwn/api/v0.1/my-charge-task-list", r -> {
      List<Rec> l = new ArrayList<>();
      for (Rec t : r.st.tasks)
        if (t.s("_cust").equals(r.user.s("custNo")) && match(r, t, "taskNo") && match(r, t, "trolleyStatus")) l.add(t.pub());
      return ok("查询成功").p("trolleyTaskList", page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
    });
    s.on("POST", "mfwn/api/v0.1/cancels-charge-task", Wallet::cancelTask);
    s.on("POST", "mfwn/api/v0.1/safe", Wallet::safe);
    s.on("POST", "mfwn/api/v0.1/safe-record", r -> {
      List<Rec> l = new ArrayList<>();
      for (Rec t : r.st.safes)
        if (t.s("_cust").equals(r.user.s("custNo")) && match(r, t, "taskNo") && match(r, t, "safeStatus")) l.add(t.pub());
      return ok("查询成功").p("queryList", page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
    });
  }

  static boolean match(Req r, Rec t, String k) { return empty(r.p(k)) || r.p(k).trim().equals(t.s(k)); }

  // ---- wallet: accType 01 balance, 04 coupons, 05 deposits ----
  static Rec wallet(Rec u) {
    long bal = u.i("_bal"), fr = u.i("_frozen"), dep = u.i("_dep");
    String now = fmt(System.currentTimeMillis());
    List<Rec> q = new ArrayList<>();
    q.add(acc(u, "01", "余额账户", bal, fr, now));
    q.add(acc(u, "05", "押金账户", dep, 0, now));
    q.add(acc(u, "04", "优惠券", 0, 0, now));
    String total = money(bal + fr + dep);
    return Rec.of("acctotalAmt", total, "totalAmt", total, "accFreeAmt", money(bal), "accGetAmt", money(bal),
        "accDepositAmt", money(dep), "personAmt", money(bal), "payPwdFlag", u.get("_payPwd") == null ? "02" : "03",
        "queryList", q);
  }

  private static Rec acc(Rec u, String type, String name, long free, long frozen, String time) {
    return Rec.of("accId", u.s("custNo") + type, "mobile", u.s("mobile"), "accType", type, "accTypeName", name,
        "accFrozen", frozen / 100.0, "accFree", free / 100.0, "extend", "", "dataOperTime", time, "pwdKey", "", "dataOperType", "01");
  }

  private static Object enablePay(Req r) {
    Rec o = Orders.order(r, null, false);
    if (!empty(r.p("orderType")) && !r.p("orderType").equals(o.s("orderType"))) throw new Fail("订单类型不匹配");
    long due = o.i("_due"), bal = r.user.i("_bal");
    if (due <= 0) throw new Fail("该订单无需支付");
    List<Rec> eff = new ArrayList<>(), ret = new ArrayList<>();
    eff.add(Rec.of("payType", "0201", "accFree", bal / 100.0, "accAvailFree", bal / 100.0));
    String use = "01".equals(o.s("orderType")) ? ("02".equals(o.s("orderStatus")) ? "租车押金" : "租车费用")
        : "02".equals(o.s("orderType")) ? "充电预付款" : "运费";
    ret.add(Rec.of("payUse", use, "needPayAmt", money(due)));
    return wallet(r.user).p("personAmt", money(due)).p("accDepositAmt", money(bal)).p("accFreeAmt", money(bal))
        .p("effAccList", eff).p("returnDetails", ret).p("orderNo", o.s("orderNo")).ok("查询成功");
  }

  // ---- paying ----
  private static Object payOrder(Req r) {
    State st = r.st;
    Rec o = Orders.order(r, null, false);
    long due = o.i("_due");
    if (due <= 0) throw new Fail("该订单无需支付");
    String channel = "0201";
    Object q = empty(r.p("queryList")) ? null : parseJson(r.p("queryList"));
    if (q instanceof List && !((List<?>) q).isEmpty()) channel = ((Rec) ((List<?>) q).get(0)).s("payType");
    if (empty(channel)) channel = "0201";
    if ("0201".equals(channel)) {
      String pwd = r.need("payPwd", "请输入支付密码");
      if (r.user.get("_payPwd") == null) throw new Fail("请先设置支付密码");
      if (!pwd.equals(r.user.s("_payPwd"))) throw new Fail("支付密码错误");
      if (r.user.i("_bal") < due) throw new Fail("账户余额不足");
      st.moveBalance(r.user, -due, "订单支付", o.s("orderNo"));
      Orders.paid(st, o);
      return ok("支付成功").p("orderNo", o.s("orderNo")).p("orderStatus", o.s("orderStatus"));
    }
    Rec trade = trade(st, r.user, "order", o.s("orderNo"), due, channel, "订单支付");
    return sdk(st, trade, "下单成功，请完成支付").p("orderNo", o.s("orderNo"));
  }

  private static Object topUp(Req r) {
    String ch = r.need("transactionChannel", "请选择支付方式");
    long amt = cents(r.need("payAmount", "请输入充值金额"));
    if (amt < 1) throw new Fail("充值金额不能小于0.01元");
    if (amt > 5000000) throw new Fail("单笔充值不能超过50000元");
    Rec trade = trade(r.st, r.user, "topup", null, amt, ch, "余额充值");
    r.user.l("_balancelog").add(0, trade);
    return sdk(r.st, trade, "下单成功，请完成支付").p("orderNo", trade.s("orderNo"));
  }

  /** A third-party payment request; the payment SDKs are stand-ins that never pay, so it stays unpaid. */
  static Rec trade(State st, Rec u, String kind, String orderNo, long amt, String channel, String what) {
    String c = channel.length() == 4 ? channel.substring(2) : channel;
    String name = "01".equals(c) ? "支付宝" : "02".equals(c) ? "银联" : "03".equals(c) ? "微信支付" : null;
    if (name == null) throw new Fail("不支持的支付方式");
    String no = st.no("PY");
    Rec t = Rec.of("orderNo", no, "orderNoX", no, "payAmount", amt / 100.0, "succeedTime", "", "payStatus", "01",
        "payStatusName", "待支付", "transactionCreateName", what, "transactionChannel", c, "transactionChannelName", name,
        "createTime", fmt(st.now()), "_kind", kind, "_cust", u.s("custNo"), "_amt", amt, "_order", orderNo);
    st.trades.put(no, t);
    return t;
  }

  /** What the payment SDKs need: an Alipay order string, WeChat prepay fields or a UnionPay tn. */
  private static Rec sdk(State st, Rec t, String msg) {
    Rec out = ok(msg);
    String no = t.s("orderNo"), amt = money(t.i("_amt")), c = t.s("transactionChannel");
    String time = new SimpleDateFormat("yyyyMMddHHmmss").format(st.now());
    if ("01".equals(c)) {
      String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amt + "\",\"subject\":\"" + t.s("transactionCreateName")
          + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
      String body = "app_id=" + st.cfg.s("alipayAppId") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
          + "&sign_type=RSA2&timestamp=" + enc(fmt(st.now())) + "&version=1.0";
      out.put("orderResultAlipay", body + "&sign=" + enc(md5(body + no)));
    } else if ("03".equals(c)) {
      Rec wx = Rec.of("appid", st.cfg.s("wxAppId"), "noncestr", st.hex(16), "package", "Sign=WXPay", "partnerid", st.cfg.s("wxPartnerId"),
          "prepayid", "wx" + time + st.hex(8), "timestamp", String.valueOf(st.now() / 1000));
      StringBuilder sb = new StringBuilder();
      for (String k : wx.keySet()) sb.append(k).append('=').append(wx.s(k)).append('&');
      out.put("orderResultWeixin", wx.p("packageX", "Sign=WXPay").p("sign", md5(sb + "key=" + no)));
    } else {
      String tn = time + String.format("%07d", st.rnd.nextInt(10000000));
      out.put("orderResultUnion", Rec.of("tn", tn, "txnType", "01", "txnSubType", "01", "bizType", "000201", "accessType", "0",
          "merId", st.cfg.s("unionMerId"), "orderId", no, "txnTime", time, "version", "5.1.0", "encoding", "UTF-8",
          "signMethod", "01", "certId", "68759663125", "respCode", "00", "respMsg", "成功[0000000]",
          "signature", md5(tn + no)));
    }
    return out;
  }

  private static String enc(String s) {
    try { return URLEncoder.encode(s, "UTF-8"); } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
  }

  private static Object payCode(Req r) {
    String pwd = r.need("payPwd", "请输入支付密码");
    if ("1".equals(r.p("checkFlag"))) {
      if (r.user.get("_payPwd") != null) throw new Fail("支付密码已设置，如需修改请找回支付密码");
      r.user.put("_payPwd", pwd);
      return ok("支付密码设置成功");
    }
    if (r.user.get("_payPwd") == null) throw new Fail("请先设置支付密码");
    if (!pwd.equals(r.user.s("_payPwd"))) throw new Fail("支付密码错误");
    return ok("支付密码正确");
  }

  // ---- withdrawals ----
  private static Object withdraw(Req r) {
    State st = r.st;
    Rec u = r.user;
    long amt = cents(r.need("appAmount", "请输入提现金额"));
    if (amt <= 0) throw new Fail("提现金额必须大于0");
    String pwd = r.need("payPwd", "请输入支付密码");
    if (u.get("_payPwd") == null) throw new Fail("请先设置支付密码");
    if (!pwd.equals(u.s("_payPwd"))) throw new Fail("支付密码错误");
    Object banks = parseJson(r.need("bankInfoList", "请填写银行卡信息"));
    if (!(banks instanceof List) || ((List<?>) banks).isEmpty()) throw new Fail("请填写银行卡信息");
    Rec card = (Rec) ((List<?>) banks).get(0);
    String no = card.s("cardNo");
    if (no == null || !no.replace(" ", "").matches("\\d{15,19}")) throw new Fail("银行卡号格式不正确");
    if (empty(card.s("cardName"))) throw new Fail("请填写持卡人姓名");
    if (u.i("_bal") < amt) throw new Fail("可提现余额不足");
    String chg = st.no("TX");
    st.moveBalance(u, -amt, "提现", chg);
    u.put("_frozen", u.i("_frozen") + amt);
    String code = card.s("transactionChannel"), bank = code == null ? null : st.data.r("banks").s(code);
    List<Rec> bl = new ArrayList<>();
    bl.add(Rec.of("transactionChannel", code, "transactionChannelName", bank != null ? bank : empty(code) ? "银行卡" : code));
    String n = no.replace(" ", "");
    u.l("_cashlog").add(0, Rec.of("chgNo", chg, "appAmount", money(amt), "appTime", fmt(st.now()), "appStatus", "01",
        "appStatusName", "审核中", "cardNo", n.substring(0, 4) + " **** **** " + n.substring(n.length() - 4),
        "cardName", card.s("cardName"), "appType", r.p("appType"), "appChannel", r.p("appChannel"), "bankList", bl,
        "_at", st.now(), "_amt", amt));
    return ok("提现申请已提交").p("chgNo", chg);
  }

  /** A withdrawal reaches the card after withdrawSeconds. */
  static void sweep(State st, Rec u, long now) {
    for (Rec c : u.l("_cashlog"))
      if ("01".equals(c.s("appStatus")) && now >= c.i("_at") + st.cfg("withdrawSeconds") * 1000) {
        c.p("appStatus", "02").p("appStatusName", "已到账");
        u.put("_frozen", u.i("_frozen") - c.i("_amt"));
      }
  }

  private static Object log(Req r, String key) {
    List<Rec> l = new ArrayList<>();
    for (Rec x : page(r.user.l(key), r.n("pageNum", 1), r.n("totalNum", 20))) l.add(x.pub());
    return ok("查询成功").p("queryList", l).p("total", r.user.l(key).size());
  }

  // ---- mobile charging: 01 待派车 02 已派车 03 服务中 04 已完成 05 已取消 ----
  static final String[] TASK = {"", "待派车", "已派车", "服务中", "已完成", "已取消"};

  static Rec nearest(State st, String list, double lat, double lon) {
    Rec best = null;
    for (Rec p : st.list(list))
      if (best == null || km(lat, lon, p.d("lat"), p.d("lon")) < km(lat, lon, best.d("lat"), best.d("lon"))) best = p;
    return best;
  }

  static Object chargeNeed(Req r) {
    State st = r.st;
    long plan = parseTime(r.need("planTime", "请选择预约时间"));
    if (plan < 0) throw new Fail("预约时间格式不正确");
    if (plan < st.now() - 600000) throw new Fail("预约时间不能早于当前时间");
    String equip = r.need("equipNo", "请输入车牌号"), addr = r.need("address", "请选择服务地点");
    double lat = num(r.p("lat"), Double.NaN), lon = num(r.p("lon"), Double.NaN);
    if (Double.isNaN(lat) || Double.isNaN(lon) || lat == 0 || lon == 0) throw new Fail("请在地图上选择服务地点");
    for (Rec t : st.tasks)
      if (t.s("_cust").equals(r.user.s("custNo")) && t.s("trolleyStatus").matches("0[1-3]")) throw new Fail("您有进行中的充电服务");
    Rec car = null;
    for (Rec o : st.orders.values())
      if ("01".equals(o.s("orderType")) && r.me().equals(o.s("custNo")) && o.s("orderStatus").matches("0[34]") && Orders.cars(o).contains(equip))
        car = Orders.car(st, equip);
    if (car == null) throw new Fail("未找到您租用的该车辆");
    Rec t = Rec.of("taskNo", st.no("RW"), "planTime", fmt(plan), "equipNo", equip, "licenseNo", car.s("licenseNo"), "modelName", r.p("modelName"),
        "address", addr, "lon", r.p("lon"), "lat", r.p("lat"), "remark", r.p("remark"), "createTime", fmt(st.now()),
        "trolleyStatus", "01", "trolleyStatusName", TASK[1], "cancelRemark", "", "exeName", "", "exeMobile", "", "exeLicenseNo", "",
        "_cust", r.user.s("custNo"), "_plan", plan, "_at", st.now());
    st.tasks.add(0, t);
    return ok("提交成功").p("taskNo", t.s("taskNo")).p("trolleyTaskList", Collections.singletonList(t.pub()));
  }

  private static Object cancelTask(Req r) {
    String no = r.need("taskNo", "任务编号不能为空");
    for (Rec t : r.st.tasks) {
      if (!no.equals(t.s("taskNo")) || !t.s("_cust").equals(r.user.s("custNo"))) continue;
      String s = t.s("trolleyStatus");
      if ("03".equals(s)) throw new Fail("服务进行中，无法取消");
      if (!s.matches("0[12]")) throw new Fail("该任务已结束");
      t.p("trolleyStatus", "05").p("trolleyStatusName", TASK[5]).p("cancelRemark", r.p("cancelRemark") == null ? "" : r.p("cancelRemark"))
          .p("cancelTime", fmt(r.st.now()));
      return ok("取消成功").p("taskNo", no).p("trolleyTaskList", Collections.singletonList(t.pub()));
    }
    throw new Fail("任务不存在");
  }

  /** A new request waits (01) trolleyDispatchSeconds, then the nearest van is sent (02). */
  static void sweepTask(State st, Rec t, long now) {
    long plan = t.i("_plan"), end = plan + st.cfg("trolleyServiceMinutes") * 60000;
    Rec tr = "01".equals(t.s("trolleyStatus")) && now >= t.i("_at") + st.cfg("trolleyDispatchSeconds") * 1000
        ? nearest(st, "trolleys", t.d("lat"), t.d("lon")) : null;
    if (tr != null) t.p("trolleyStatus", "02").cp(tr, "exeName,exeMobile,exeLicenseNo");
    String s = t.s("trolleyStatus");
    if (s.matches("0[23]")) {
      String n = now >= end ? "04" : now >= plan ? "03" : "02";
      t.p("trolleyStatus", n).p("trolleyStatusName", TASK[Integer.parseInt(n)]);
    }
  }

  // ---- risk reports: 01 待受理 02 处理中 03 已处理 ----
  private static Object safe(Req r) {
    State st = r.st;
    String addr = r.p("address");
    double lat = num(r.p("lat"), Double.NaN), lon = num(r.p("lon"), Double.NaN);
    boolean located = !Double.isNaN(lat) && !Double.isNaN(lon) && lat != 0 && lon != 0;
    if (empty(addr) && !located) throw new Fail("请填写所在位置");
    String remark = r.p("safeRemark") == null ? "" : r.p("safeRemark").trim();
    if (remark.length() > 200) throw new Fail("情况描述不能超过200字");
    Rec who = located ? nearest(st, "rescuers", lat, lon) : null;
    Rec t = Rec.of("taskNo", st.no("AQ"), "province", r.p("province"), "city", r.p("city"), "country", r.p("country"),
        "address", empty(addr) ? r.p("lat") + "," + r.p("lon") : addr, "lon", r.p("lon"), "lat", r.p("lat"), "safeRemark", remark,
        "createTime", fmt(st.now()), "safeStatus", who == null ? "01" : "02", "safeStatusName", who == null ? "待受理" : "处理中",
        "exeName", who == null ? "" : who.s("exeName"), "exeMobile", who == null ? "" : who.s("exeMobile"),
        "_cust", r.user.s("custNo"), "_at", st.now());
    st.safes.add(0, t);
    return ok("提交成功，救援人员将尽快与您联系").p("taskNo", t.s("taskNo")).p("queryList", Collections.singletonList(t.pub()));
  }

  static void sweepSafe(State st, Rec t, long now) {
    if (!"03".equals(t.s("safeStatus")) && now >= t.i("_at") + st.cfg("safeDoneSeconds") * 1000)
      t.p("safeStatus", "03").p("safeStatusName", "已处理");
  }
}
