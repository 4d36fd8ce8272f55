// Stand-in for the app's backend (not the real server): accounts, tokens, profile, certificates,
// saved routes and public data (banners, parameters, messages, cities, information pages, images).
package backend;

import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import static backend.State.*;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.imageio.ImageIO;

final class Accounts {
  private Accounts() {
  }

  static void routes(BackendServer s) {
    s.on("POST", "cst/api/v0.1/sms", Accounts::sendSms);
    s.on("POST", "cst/api/v0.1/smsverify", r -> {
      checkCode(r.st, r.need("mobile", "请输入手机号"), r.need("verifyCode", "请输入验证码"), null, false);
      return ok("验证通过");
    });
    s.on("POST", "cst/api/v0.1/register", Accounts::register);
    s.on("POST", "cst/api/v0.1/login", Accounts::login);
    s.on("GET", "cst/api/v0.1/tokens", Accounts::tokens);
    s.on("POST", "cst/api/v0.1/rpassword", Accounts::resetPassword);
    s.on("POST", "cst/api/v0.1/password", Accounts::changePassword);
    s.on("GET", "cst/api/v0.1/custinfo", r -> account(r.user).ok("查询成功"));
    s.on("POST", "cst/api/v0.1/custinfo", Accounts::updateCustInfo);
    s.on("POST", "cst/api/v0.1/custhead", Accounts::avatar);
    s.on("GET", "cst/api/v0.1/cert", r -> cert(r.user).ok("查询成功"));
    s.on("POST", "cst/api/v0.2/cert", Accounts::uploadCert);
    s.on("GET", "cst/api/v0.1/pref", Accounts::getPref);
    s.on("POST", "cst/api/v0.1/pref", Accounts::savePref);
    s.on("DELETE", "cst/api/v0.1/pref", Accounts::deletePref);
    s.on("GET", "pub/api/v0.1/app-img", Accounts::banners);
    s.on("GET", "pub/api/v0.1/paras", r -> {
      List<Rec> l = new ArrayList<>();
      for (Rec p : r.st.list("params")) if (empty(r.p("paraCode")) || r.p("paraCode").equals(p.s("paramCode"))) l.add(p);
      return ok("查询成功").p("list", l);
    });
    s.on("GET", "pub/api/v0.1/group-msg", Accounts::messages);
    s.on("GET", "pub/api/v0.1/citys", Accounts::cities);
    s.onPrefix("GET", "pub/api/v0.1/infos/", Accounts::info);
    s.onPrefix("GET", "pub/pages/", Accounts::infoPage);
    s.onPrefix("GET", "pub/img/", Accounts::image);
  }


  // ---- SMS codes ----
  private static Object sendSms(Req r) {
    State st = r.st;
    String mobile = r.need("mobile", "请输入手机号");
    if (!isMobile(mobile)) throw new Fail("手机号格式不正确");
    String type = empty(r.p("verifyType")) ? "01" : r.p("verifyType");
    boolean known = st.users.containsKey(mobile);
    if ("01".equals(type) && known) throw new Fail("该手机号已注册");
    if (!"01".equals(type) && !known) throw new Fail("该手机号未注册");
    Rec last = st.sms.get(mobile);
    if (last != null && st.now() - last.i("sent") < st.cfg("smsIntervalSeconds") * 1000) throw new Fail("验证码发送过于频繁，请稍后再试");
    String code = String.format("%06d", st.rnd.nextInt(1000000));
    st.sms.put(mobile, Rec.of("code", code, "type", type, "sent", st.now()));
    System.out.println("[backend] SMS to " + mobile + " (type " + type + "): verification code " + code);
    return ok("验证码已发送");
  }

  static void checkCode(State st, String mobile, String code, String type, boolean consume) {
    Rec c = st.sms.get(mobile);
    if (c == null || (type != null && !type.equals(c.s("type")))) throw new Fail("请先获取验证码");
    if (st.now() - c.i("sent") > st.cfg("smsValidSeconds") * 1000) throw new Fail("验证码已过期，请重新获取");
    if (!c.s("code").equals(code == null ? null : code.trim())) {
      c.put("tries", c.i("tries") + 1);
      if (c.i("tries") >= 5) st.sms.remove(mobile);
      throw new Fail(c.i("tries") >= 5 ? "验证码错误次数过多，请重新获取" : "验证码错误");
    }
    if (consume) st.sms.remove(mobile);
  }

  // ---- accounts ----
  private static Object register(Req r) {
    State st = r.st;
    String mobile = r.need("mobile", "请输入手机号");
    if (!isMobile(mobile)) throw new Fail("手机号格式不正确");
    String pwd = r.need("password", "请输入密码");
    String code = r.need("verifyCode", "请输入验证码");
    if (st.users.containsKey(mobile)) throw new Fail("该手机号已注册");
    String invite = r.p("invitationCode");
    if (!empty(invite) && (invite.equals(mobile) || !st.users.containsKey(invite.trim()))) throw new Fail("邀请码无效");
    checkCode(st, mobile, code, "01", true);
    Rec u = Rec.of("custNo", st.no("C"), "mobile", mobile, "custName", "", "custNickname", "用户" + mobile.substring(7),
        "sex", "01", "imageUrl", "", "custType", empty(r.p("custType")) ? "01" : r.p("custType"), "custProperty", "01",
        "isSubCust", 0, "invitationCode", empty(invite) ? "" : invite.trim(),
        "_pwd", pwd, "_payPwd", null, "_bal", 0L, "_frozen", 0L, "_dep", 0L, "_regTime", fmt(st.now()));
    st.users.put(mobile, u);
    st.byNo.put(u.s("custNo"), u);
    return ok("注册成功").p("custNo", u.s("custNo"));
  }

  private static Object login(Req r) {
    State st = r.st;
    String mobile = r.need("mobile", "请输入手机号");
    String pwd = r.need("password", "请输入密码");
    Rec u = st.users.get(mobile);
    if (u == null) throw new Fail("该手机号未注册");
    if (!pwd.equals(u.s("_pwd"))) throw new Fail("密码错误");
    String[] t = st.issueTokens(u);
    return account(u).ok("登录成功").p("token", t[0]).p("refreshToken", t[1]);
  }

  private static Object tokens(Req r) {
    State st = r.st;
    String old = empty(r.p("refreshTokenStr")) ? r.p("refreshToken") : r.p("refreshTokenStr");
    Rec t = old == null ? null : st.tokens.get(old.trim());
    if (t == null || !"refresh".equals(t.s("kind")) || t.i("exp") < st.now() || !st.byNo.containsKey(t.s("custNo")))
      return Rec.of("ret", 401, "msg", "登录已过期，请重新登录");
    st.tokens.remove(old.trim());
    String[] n = st.issueTokens(st.byNo.get(t.s("custNo")));
    return ok("刷新成功").p("token", n[0]).p("newRefreshTokenStr", n[1]);
  }

  private static Object resetPassword(Req r) {
    String mobile = r.need("mobile", "请输入手机号");
    String code = r.need("verifyCode", "请输入验证码");
    String pwd = r.need("password", "请输入新密码");
    Rec u = r.st.users.get(mobile);
    if (u == null) throw new Fail("该手机号未注册");
    checkCode(r.st, mobile, code, "03", true);
    u.put("_pwd", pwd);
    return ok("密码重置成功");
  }

  private static Object changePassword(Req r) {
    String old = r.need("oldPassword", "请输入原密码");
    String pwd = r.need("newPassword", "请输入新密码");
    if (!old.equals(r.user.s("_pwd"))) throw new Fail("原密码错误");
    if (old.equals(pwd)) throw new Fail("新密码不能与原密码相同");
    r.user.put("_pwd", pwd);
    return ok("密码修改成功");
  }

  static Rec account(Rec u) {
    return new Rec().cp(u, "custNo,custName,custNickname,sex,imageUrl,custType,custProperty,isSubCust,invitationCode,mobile");
  }

  private static Object updateCustInfo(Req r) {
    Rec u = r.user;
    String sex = r.form.get("sex"), nick = r.form.get("custNickname");
    if (r.query.containsKey("invitationCode") || (empty(sex) && empty(nick))) {
      String code = r.query.get("invitationCode");
      if (empty(code)) throw new Fail("请输入邀请码");
      code = code.trim();
      if (!empty(u.s("invitationCode"))) throw new Fail("已绑定邀请码，不能重复绑定");
      if (code.equals(u.s("mobile")) || code.equals(u.s("custNo"))) throw new Fail("邀请码不能为自己号码");
      Rec inviter = r.st.users.containsKey(code) ? r.st.users.get(code) : r.st.byNo.get(code);
      if (inviter == null) throw new Fail("邀请码无效");
      u.put("invitationCode", inviter.s("mobile"));
      return account(u).ok("邀请码绑定成功");
    }
    if (!empty(sex)) {
      if (!sex.equals("01") && !sex.equals("02")) throw new Fail("性别参数错误");
      u.put("sex", sex);
    }
    if (!empty(nick)) {
      if (nick.trim().length() > 20) throw new Fail("昵称不能超过20个字");
      u.put("custNickname", nick.trim());
    }
    return account(u).ok("修改成功");
  }

  static String storeImage(Req r, String part) {
    byte[] b = r.files.get(part);
    if (b == null || b.length == 0) return null;
    String id = r.st.hex(8);
    r.st.images.put(id, new Object[]{r.fileTypes.getOrDefault(part, "image/png"), b});
    return r.base + "pub/img/u/" + id;
  }

  private static Object avatar(Req r) {
    String part = r.files.containsKey("pic") ? "pic" : r.files.isEmpty() ? "pic" : r.files.keySet().iterator().next();
    String url = storeImage(r, part);
    if (url == null) throw new Fail("请选择头像图片");
    r.user.put("imageUrl", url);
    return account(r.user).ok("头像上传成功");
  }

  // ---- real-name certificates: "02" under review, "03" approved, "04" rejected ----
  static Rec cert(Rec u) {
    List<Rec> status = new ArrayList<>();
    for (Rec c : u.l("_certs"))
      status.add(Rec.of("certTypeCode", c.s("certTypeCode"), "certStatus", c.s("certStatus"), "certExpDate", c.s("certExpDate"),
          "approveReason", c.s("approveReason")));
    return Rec.of("custNo", u.s("custNo"), "custName", empty(u.s("_certName")) ? u.s("custName") : u.s("_certName"),
        "certStatusList", status, "certList", u.l("_certs"));
  }

  private static Object uploadCert(Req r) {
    Rec u = r.user;
    Object in = parseJson(r.need("input", "认证信息不能为空"));
    if (!(in instanceof Rec)) throw new Fail("认证信息格式不正确");
    Rec input = (Rec) in;
    for (Rec c : u.l("_certs")) {
      if ("02".equals(c.s("certStatus"))) throw new Fail("认证审核中，请耐心等待");
      if ("03".equals(c.s("certStatus")) && "01".equals(c.s("certTypeCode"))) throw new Fail("已完成实名认证，无需重复提交");
    }
    String name = input.s("custName");
    if (empty(name)) throw new Fail("请输入真实姓名");
    if (input.l("certList").isEmpty()) throw new Fail("请填写证件信息");
    List<Rec> certs = new ArrayList<>();
    for (Rec c : input.l("certList")) {
      String type = c.s("certTypeCode"), no = c.s("certNo");
      if (empty(no)) throw new Fail("请输入证件号码");
      if ("01".equals(type) && !no.trim().matches("\\d{17}[\\dXx]|\\d{15}")) throw new Fail("身份证号码格式不正确");
      List<Rec> imgs = new ArrayList<>();
      for (Rec i : c.l("cerIamgesList")) {
        String sub = i.s("certSubTypeCode");
        String url = storeImage(r, "fileData" + sub);
        if (url == null) url = oldImage(u, sub);
        if (url == null && "02".equals(type)) continue; // the driving-licence photos are optional
        if (url == null) throw new Fail("请上传完整的证件照片");
        imgs.add(Rec.of("certSubTypeCode", sub, "imageId", url.substring(url.lastIndexOf('/') + 1), "imageUrl", url));
      }
      certs.add(Rec.of("certTypeCode", type, "certNo", no.trim(), "certExpDate", c.s("certExpDate"), "certStatus", "02",
          "approveReason", "", "cerIamgesList", imgs));
    }
    u.put("_certs", certs);
    u.put("_certName", name.trim());
    u.put("_certAt", r.st.now());
    return cert(u).ok("提交成功，请等待审核");
  }

  private static String oldImage(Rec u, String sub) {
    for (Rec c : u.l("_certs")) for (Rec i : c.l("cerIamgesList")) if (sub != null && sub.equals(i.s("certSubTypeCode"))) return i.s("imageUrl");
    return null;
  }

  /** Finishes a certificate review once its time has come: an expired certificate is rejected. */
  static void sweep(State st, Rec u, long now) {
    if (u.get("_certAt") == null || now < u.i("_certAt") + st.cfg("certReviewSeconds") * 1000) return;
    for (Rec c : u.l("_certs")) {
      if (!"02".equals(c.s("certStatus"))) continue;
      long exp = parseTime(c.s("certExpDate"));
      if (exp > 0 && exp < now) {
        c.p("certStatus", "04").p("approveReason", "证件已过期，请更新后重新提交");
      } else {
        c.p("certStatus", "03").p("approveReason", "");
        if ("01".equals(c.s("certTypeCode"))) u.put("custName", u.s("_certName"));
      }
    }
  }

  // ---- saved routes (prefType "03") ----
  private static Object getPref(Req r) {
    List<Rec> l = new ArrayList<>();
    for (Rec p : r.user.l("_prefs")) if (empty(r.p("prefType")) || r.p("prefType").equals(p.s("prefType"))) l.add(p.pub());
    return ok("查询成功").p("prefList", l);
  }

  private static Object savePref(Req r) {
    String type = r.need("prefType", "偏好类型不能为空");
    String name = r.need("relaName", "请输入线路名称");
    Object parsed = parseJson(r.need("lineList", "请选择线路地点"));
    if (!(parsed instanceof List) || ((List<?>) parsed).size() < 2) throw new Fail("线路至少需要起点和终点");
    List<Rec> points = new ArrayList<>();
    int i = 0;
    for (Object o : (List<?>) parsed) {
      Rec p = (Rec) o;
      if (empty(p.s("lineLat")) || empty(p.s("lineLon"))) throw new Fail("线路地点缺少坐标");
      points.add(Rec.of("sort", empty(p.s("sort")) ? String.valueOf(i) : p.s("sort"), "lineLat", p.d("lineLat"),
          "lineLon", p.d("lineLon"), "province", p.s("province"), "lineName", p.s("lineName"), "addr", p.s("addr"),
          "country", p.s("country"), "city", p.s("city")));
      i++;
    }
    String id = r.p("relaId");
    Rec line = null;
    if (!empty(id)) {
      for (Rec p : r.user.l("_prefs")) if (id.equals(p.s("relaId"))) line = p;
      if (line == null) throw new Fail("线路不存在");
    } else {
      line = Rec.of("prefType", type, "relaId", r.st.no("L"));
      r.user.l("_prefs").add(line);
    }
    line.p("relaName", name).p("checked", false).p("prefValue", points).p("_value", r.p("prefValue"));
    return ok("保存成功").p("relaId", line.s("relaId"));
  }

  private static Object deletePref(Req r) {
    String id = r.need("relaId", "请选择要删除的线路");
    for (Iterator<Rec> it = r.user.l("_prefs").iterator(); it.hasNext(); ) {
      Rec p = it.next();
      if (id.equals(p.s("relaId")) && (empty(r.p("prefType")) || r.p("prefType").equals(p.s("prefType")))) {
        it.remove();
        return ok("删除成功");
      }
    }
    throw new Fail("线路不存在");
  }

  // ---- public data ----
  private static Object banners(Req r) {
    List<Rec> l = new ArrayList<>();
    int i = 0;
    for (Rec b : r.st.list("banners")) {
      i++;
      if (!empty(r.p("imgType")) && !r.p("imgType").equals(b.s("imgType"))) continue;
      l.add(Rec.of("imgUrl", r.st.imgUrl(r.base, b.s("color")), "imgName", b.s("imgName"), "linkUrl", b.s("linkUrl"),
          "imgType", b.s("imgType"), "remark", b.s("remark"), "fileName", "banner" + i + ".png", "orderNo", String.valueOf(i)));
    }
    return Rec.of("returnCode", "10000", "returnMsg", "查询成功", "queryList", l);
  }

  private static Object messages(Req r) {
    List<Rec> l = new ArrayList<>();
    for (Rec m : r.st.list("messages"))
      if ((empty(r.p("sendType")) || r.p("sendType").equals(m.s("sendType")))
          && (empty(r.p("msgType")) || r.p("msgType").equals(m.s("msgType")))) l.add(m);
    l.sort((a, b) -> b.s("createTime").compareTo(a.s("createTime")));
    return ok("查询成功").p("msgList", page(l, r.n("pageNum", 1), r.n("totalNum", 20)));
  }

  private static Object cities(Req r) {
    String name = r.p("cityName");
    List<Rec> l = new ArrayList<>();
    for (Rec c : r.st.list("cities"))
      if (empty(name) || name.contains(c.s("shortName")) || c.s("areaName").contains(name.trim())) l.add(c);
    return ok(l.isEmpty() ? "暂未开通该城市" : "查询成功").p("queryCityList", l);
  }

  private static Object info(Req r) {
    String type = r.path.substring(r.path.lastIndexOf('/') + 1);
    Rec i = r.st.find("infos", "infoType", type);
    if (i == null) throw new Fail("资讯不存在");
    List<Rec> l = new ArrayList<>();
    l.add(Rec.of("infoType", type, "title", i.s("title"), "digest", i.s("digest"), "createTime", i.s("createTime"),
        "contentUrl", r.base + "pub/pages/" + type + ".html"));
    return ok("查询成功").p("infoList", l);
  }

  private static Object infoPage(Req r) {
    String type = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".html", "");
    Rec i = r.st.find("infos", "infoType", type);
    if (i == null) throw new Fail(404, "页面不存在");
    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + i.s("title") + "</title></head><body>"
        + i.s("content") + "</body></html>";
    return new Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
  }

  private static Object image(Req r) throws Exception {
    String name = r.path.substring(r.path.lastIndexOf('/') + 1);
    if (r.path.startsWith("pub/img/u/")) {
      Object[] img = r.st.images.get(name);
      if (img == null) throw new Fail(404, "图片不存在");
      return new Raw((String) img[0], (byte[]) img[1]);
    }
    String hex = name.replace(".png", "");
    if (!hex.matches("[0-9A-Fa-f]{6}")) throw new Fail(404, "图片不存在");
    Color c = new Color(Integer.parseInt(hex, 16));
    BufferedImage img = new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setPaint(new GradientPaint(0, 0, c, 480, 240, c.brighter().brighter()));
    g.fillRect(0, 0, 480, 240);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return new Raw("image/png", out.toByteArray());
  }
}
