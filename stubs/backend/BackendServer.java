// Stand-in for the app's backend (not the real server): HTTP front, request parsing, routing and auth.
package backend;

import static backend.State.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* A small working replacement of the app's backend, for runs and tests on this machine.
* Start it with {@link #start(int)} (0 picks a free port); it binds 127.0.0.1 only.
*/
public final class BackendServer {

  interface Handler { Object run(Req r) throws Exception; }

  /** A raw (non-JSON) answer such as an image or a page. */
  static final class Raw {
    final String type; final byte[] body;
    Raw(String type, byte[] body) { this.type = type; this.body = body; }
  }

  /** One parsed request. {@link #p} reads form fields first, then the query string. */
  static final class Req {
    String method, path, base;
    final Map<String, String> query = new HashMap<>(), form = new HashMap<>(), fileTypes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    State st;
    Rec user;
    String p(String k) { String v = form.get(k); return v != null ? v : query.get(k); }
    String need(String k, String msg) { String v = p(k); if (empty(v)) throw new Fail(msg); return v.trim(); }
    int n(String k, int def) { return (int) num(p(k), def); }
    String me() { return user.s("custNo"); }
  }

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private final Map<String, Handler> routes = new HashMap<>();
  private final Map<String, Handler> prefixes = new LinkedHashMap<>();
  private final HttpServer http;
  private final ExecutorService pool;
  private final boolean log = Boolean.getBoolean("backend.log");
  final State st;

  private BackendServer(int port) throws Exception {
    st = new State(Paths.get(System.getProperty("backend.data", "stubs/backend/data.json")));
    Accounts.routes(this);
    Orders.routes(this);
    Wallet.routes(this);
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    http.start();
  }

  /** Starts the server on the given loopback port (0 = a free port). */
  public static BackendServer start(int port) {
    try {
      return new BackendServer(port);
    } catch (Exception e) {
      throw new IllegalStateException("backend could not start: " + e, e);
    }
  }

  public int port() { return http.getAddress().getPort(); }
  public String url() { return "http://127.0.0.1:" + port() + "/"; }
  public void stop() { http.stop(0); pool.shutdownNow(); }

  /** The last SMS code generated for a mobile number (also printed to stdout), or null. */
  public String lastSmsCode(String mobile) {
    synchronized (st) { Rec c = st.sms.get(mobile); return c == null ? null : c.s("code"); }
  }
  /** Makes every access token expire now, so the next protected call answers 401. */
  public void expireAccessTokens() {
    synchronized (st) { for (Rec t : st.tokens.values()) if ("access".equals(t.s("kind"))) t.put("exp", 0L); }
  }
  public static void main(String[] args) throws Exception {
    BackendServer s = start(Integer.getInteger("backend.port", 8888));
    System.out.println("backend replacement listening on " + s.url());
    Thread.currentThread().join();
  }

  void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }
  void onPrefix(String method, String prefix, Handler h) { prefixes.put(method + " " + prefix, h); }

  private static boolean isPublic(String path) {
    return path.startsWith("pub/") || path.startsWith("ast/")
        || path.matches("cst/api/v0\\.1/(login|register|sms|smsverify|rpassword|tokens)");
  }

  private void serve(HttpExchange ex) throws IOException {
    int status = 200;
    Object out;
    Req r = new Req();
    try {
      r.st = st;
      r.method = ex.getRequestMethod().toUpperCase();
      r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
      String host = ex.getRequestHeaders().getFirst("Host");
      r.base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
      parseForm(ex.getRequestURI().getRawQuery(), r.query);
      parseBody(ex, r);
      Handler h = routes.get(r.method + " " + r.path);
      if (h == null) for (Map.Entry<String, Handler> e : prefixes.entrySet())
        if ((r.method + " " + r.path).startsWith(e.getKey())) { h = e.getValue(); break; }
      if (h == null) {
        status = 404;
        out = Rec.of("ret", 404, "msg", "接口不存在");
      } else {
        synchronized (st) {
          st.sweep();
          if (!isPublic(r.path)) r.user = st.userByToken(ex.getRequestHeaders().getFirst("Authorization"));
          if (!isPublic(r.path) && r.user == null) {
            status = 401;
            out = Rec.of("ret", 401, "msg", "登录已过期，请重新登录");
          } else {
            out = h.run(r);
          }
        }
      }
    } catch (Fail f) {
      out = Rec.of("ret", f.code, "msg", f.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      out = Rec.of("ret", 500, "msg", "服务器内部错误");
    }
    byte[] body;
    String type;
    if (out instanceof Raw) {
      body = ((Raw) out).body;
      type = ((Raw) out).type;
    } else {
      body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
      type = "application/json;charset=UTF-8";
    }
    if (log) System.out.println("[backend] " + r.method + " " + r.path + " -> " + status
        + (out instanceof Raw ? "" : " " + new String(body, StandardCharsets.UTF_8)));
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(body); }
  }

  static void parseForm(String raw, Map<String, String> into) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      try {
        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
        into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
      } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
        // a malformed pair is skipped
      }
    }
  }

  private static void parseBody(HttpExchange ex, Req r) throws IOException {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try (InputStream in = ex.getRequestBody()) {
      byte[] b = new byte[8192];
      for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
    }
    byte[] body = buf.toByteArray();
    String ct = ex.getRequestHeaders().getFirst("Content-Type");
    if (body.length == 0 || ct == null) return;
    if (ct.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
      parseForm(new String(body, StandardCharsets.UTF_8), r.form);
    } else if (ct.toLowerCase().startsWith("multipart/")) {
      Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
      if (m.find()) parseMultipart(body, m.group(1), r);
    }
  }

  private static void parseMultipart(byte[] body, String boundary, Req r) {
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      start += 2;
      int next = indexOf(body, delim, start);
      int hEnd = indexOf(body, blank, start);
      if (next < 0 || hEnd < 0 || hEnd > next) break;
      String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
      int from = hEnd + 4, to = Math.max(from, next - 2);
      byte[] content = java.util.Arrays.copyOfRange(body, from, to);
      String name = attr(headers, "name"), file = attr(headers, "filename");
      if (name != null) {
        if (file != null) {
          r.files.put(name, content);
          Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
          r.fileTypes.put(name, t.find() ? t.group(1).trim() : "application/octet-stream");
        } else {
          r.form.put(name, new String(content, StandardCharsets.UTF_8));
        }
      }
      pos = next;
    }
  }

  private static String attr(String headers, String key) {
    Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(headers);
    return m.find() ? m.group(1) : null;
  }

  private static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }
}
