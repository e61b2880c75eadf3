/*
 * QuizServer: a stand-in for the app's PHP quiz backend (index2.php, avatar/index.php, profil.php),
 * for the tests and the start example. It runs in-process on 127.0.0.1 with a free port and keeps
 * all state in memory, starting from seed.json beside this file.
 *
 *   QuizServer server = QuizServer.start();   String base = server.baseUrl();   server.stop();
 *
 * Seeded accounts (e-mail / password / apicode, points):
 *   ayse@example.com   / ayse12345   / seed-ayse    1500 (rank 1)
 *   mehmet@example.com / mehmet12345 / seed-mehmet  1100 (daily bonus taken 5 hours ago)
 *   zeynep@example.com / zeynep12345 / seed-zeynep   800
 *   burak@example.com  / burak12345  / seed-burak    300 (no jokers)
 *   test@example.com   / test12345   / seed-test     100 (20 jokers, daily bonus due)
 *   kotu@example.com   / kotu12345   / seed-banned  banned
 *   fb@example.com     / fb-1001     / seed-fb      Facebook account (account id as password)
 *   gg@example.com     / g-2002      / seed-google  Google account
 * Categories: 1 > 11 > exam 111 (4 options, 30 s, 10 points, question 2 has ads), 1 > exam 12
 * (5 options, no time limit, 5 points, question 6 has ads), 2 > exam 21 (4 and 5 options).
 * Random-exam categories 1 and 2. Topics: 1 > 11, 12 (with ads); 2. Joker packs joker_10/50/100.
 * Message codes: loginviaemail 0 wrong password, 2 unknown e-mail; registerviaemail 0 a field
 * missing, 2 e-mail taken, 3 user name taken, 4 bad e-mail or a field shorter than 5;
 * loginviafacebook/google 2 e-mail used by another login type, 3 e-mail or id missing, 5 wrong id.
 * An unknown apicode gets {"msg":"0"}.
 */
package com.fenroren.quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One instance owns all accounts, content and uploads; the HTTP threads reach them only inside
 * handle's synchronized block, so every api, page and account helper runs for one request at a
 * time.
 */
public final class QuizServer {
    /**
     * Fills the option slots the seed gives no text for; categories counts real options as those
     * not equal to it, and clients receive it as the option text.
     */
    static final String NONE = "bdc6a9d55a26ee383a9b5e7bf8e42c83"; // an absent option
    /**
     * Milliseconds in an hour; lastBonus is kept in milliseconds, so a seed bonus of 5 puts it 18
     * 000 000 ms back.
     */
    static final long HOUR = 3_600_000L;

    static final class User {
        int id, point, joker, examcount, examtrue, examfalse, monthPoint, dayPoint, adsCount, bought; // bought: jokers of packs not yet added
        /**
         * monthKey and dayKey hold the month and day that roll last saw; when today differs, roll
         * resets the period points and adsCount.
         */
        String email, password, username, logintype, apicode, avatar = "", monthKey = "", dayKey = "";
        boolean banned, noads, rated;
        /**
         * Time in ms of the last daily bonus; getdailybonus allows another only once 24 hours have
         * passed.
         */
        long lastBonus;
        /**
         * A LinkedHashSet keeps favourites in the order they were added, which is the order
         * favquestions lists them.
         */
        final Set<String> favs = new LinkedHashSet<>();
        final Map<String, int[]> results = new HashMap<>(); // exam id -> true, false, not answered
        final List<String> purchases = new ArrayList<>();
    }

    /**
     * opts always has five slots, NONE filling unused ones; favquestions and sendans treat answer
     * as one of the letters A to E, and c is raised by sendans and reported by listquestions and
     * the audience joker.
     */
    static final class Question {
        String id, exam, html, answer;
        boolean ads;
        final String[] opts = new String[5];
        final int[] c = new int[5]; // answers given per option
    }

    /** A category, exam or topic. */
    static final class Node {
        /**
         * Children are found by comparing parent with the requested id, which defaults to the
         * empty string; type decides use, as sendans scores only exam nodes and konudetails shows
         * only konu nodes.
         */
        String id, parent, type, title, background, html;
        int time, point, view;
        boolean ads;
        final List<Question> qs = new ArrayList<>();
    }

    private final JSONObject seed, conf;
    private final List<User> users = new ArrayList<>();
    /**
     * LinkedHashMap keeps seed order, which is the order categories and konucategories list their
     * rows.
     */
    private final Map<String, Node> cats = new LinkedHashMap<>(), topics = new LinkedHashMap<>();
    /**
     * Every seeded question by id across all exams, used for answers, favourites, reports and the
     * audience joker.
     */
    private final Map<String, Question> questions = new HashMap<>();
    /**
     * Request paths such as /avatar/img/3-1 mapped to uploaded bytes; handle serves any path it
     * does not route to a page from here.
     */
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<JSONObject> reports = new ArrayList<>(), submitted = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    /**
     * Counts every avatar upload overall, so each new image path differs even for the same user.
     */
    private int uploads;

    /**
     * A missing seed.json gives a null stream and the read throws; start turns that, like any
     * other failure here, into an IllegalStateException.
     */
    private QuizServer() throws Exception {
        try (InputStream in = QuizServer.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(in.readAllBytes(), UTF_8));
        }
        conf = seed.getJSONObject("config");
        JSONArray a = seed.getJSONArray("users");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            // newUser gives a fresh apicode and startjoker, which the seed values then overwrite;
            // newUser has already called roll, so the seeded month and day points last until the
            // date changes.
            User u = newUser(o.getString("email"), o.getString("password"), o.getString("username"), o.optString("logintype", "email"));
            u.apicode = o.getString("apicode");
            u.point = o.optInt("point");
            u.joker = o.optInt("joker");
            u.monthPoint = o.optInt("month");
            u.dayPoint = o.optInt("day");
            u.banned = o.optBoolean("banned");
            // bonus is the hours since the last bonus, 24 by default so the account can take it at
            // once; 5 makes config report dailybonus 5 and getdailybonus answer 2.
            u.lastBonus = System.currentTimeMillis() - o.optInt("bonus", 24) * HOUR;
        }
        a = seed.getJSONArray("categories");
        for (int i = 0; i < a.length(); i++) {
            // Each category entry becomes a Node, and its questions, if any, are bound to this
            // node's id as their exam.
            Node n = node(a.getJSONObject(i), cats);
            JSONArray qa = a.getJSONObject(i).optJSONArray("questions");
            for (int j = 0; qa != null && j < qa.length(); j++) {
                JSONObject o = qa.getJSONObject(j);
                Question q = new Question();
                q.id = o.getString("id");
                q.exam = n.id;
                q.html = o.getString("q");
                q.answer = o.getString("a");
                q.ads = o.optInt("ads") == 1;
                JSONArray opts = o.getJSONArray("o"), c = o.optJSONArray("c");
                // Pads to five: four options give opts[4] = NONE; without a c array every count
                // starts at 0, while a c array shorter than five makes getInt throw and the server
                // does not start.
                for (int k = 0; k < 5; k++) {
                    q.opts[k] = k < opts.length() ? opts.getString(k) : NONE;
                    q.c[k] = c == null ? 0 : c.getInt(k);
                }
                n.qs.add(q);
                questions.put(q.id, q);
            }
        }
        a = seed.getJSONArray("topics");
        for (int i = 0; i < a.length(); i++) node(a.getJSONObject(i), topics);
        // Daemon threads let a test JVM exit even if stop is never called; the cached pool makes
        // threads as needed and reuses idle ones.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "quizserver");
            t.setDaemon(true);
            return t;
        });
        // Port 0 has the system pick a free port, which baseUrl reads back; a backlog of 0 means
        // the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.setExecutor(pool);
        // One context for every path, so handle does the routing itself.
        http.createContext("/", this::handle);
    }

    /**
     * id, parent, type and title are required and throw when absent; the rest default to the empty
     * string or 0, and a repeated id replaces the earlier node in the map.
     */
    private static Node node(JSONObject o, Map<String, Node> into) throws JSONException {
        Node n = new Node();
        n.id = o.getString("id");
        n.parent = o.getString("parent");
        n.type = o.getString("type");
        n.title = o.getString("title");
        n.background = o.optString("background");
        n.html = o.optString("html");
        n.time = o.optInt("time");
        n.point = o.optInt("point");
        n.view = o.optInt("view");
        n.ads = o.optInt("ads") == 1;
        into.put(n.id, n);
        return n;
    }

    /**
     * Builds and starts the server; callers need no checked-exception handling, as every failure
     * comes back as an IllegalStateException.
     */
    public static QuizServer start() {
        try {
            QuizServer s = new QuizServer();
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("quiz server did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * stop(0) closes at once without waiting for open exchanges, then shutdownNow interrupts the
     * pool threads.
     */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "text/html; charset=utf-8";
        byte[] out;
        try {
            // The body is read in full whatever its type, because the avatar upload parses it raw.
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            // String.valueOf turns a missing header into "null", so the prefix checks below never
            // meet a null.
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            // Form fields are added after the query parameters and win on a clash; ISO-8859-1
            // keeps each byte, and decode then reads the percent escapes as UTF-8.
            if (ctype.startsWith("application/x-www-form-urlencoded")) p.putAll(params(new String(body, ISO_8859_1)));
            String path = ex.getRequestURI().getPath();
            Object r;
            // All shared state is touched only under this lock; reading the request and writing
            // the response stay outside it.
            synchronized (this) {
                r = switch (path) {
                    case "/index2.php" -> api(p);
                    case "/avatar/index.php" -> avatarForm(p.getOrDefault("apicode", ""));
                    case "/avatar/avatardb.php" -> avatarSave(user(p.get("apicode")), body, ctype);
                    // get=tamam saves the posted form; any other get value is taken as the apicode
                    // whose profile form is shown.
                    case "/profil.php" -> "tamam".equals(p.get("get")) ? profileSave(p) : profileForm(user(p.get("get")));
                    // Any other path is an image lookup; a miss gives null and so the 404 page.
                    default -> images.get(path);
                };
            }
            // A JSONObject goes out as JSON, a byte[] gets a type sniffed from its first bytes
            // (octet-stream when unknown), and a String stays HTML.
            if (r instanceof JSONObject) type = "application/json; charset=utf-8";
            if (r instanceof byte[]) {
                type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromStream(new ByteArrayInputStream((byte[]) r)), "application/octet-stream");
                out = (byte[]) r;
            } else if (r == null) {
                status = 404;
                out = page("Bulunamadı", "<p>Sayfa bulunamadı.</p>").getBytes(UTF_8);
            } else {
                out = r.toString().getBytes(UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            type = "application/json; charset=utf-8";
            out = "{\"msg\":\"0\"}".getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // The length is known in advance because out is fully built before any header is sent.
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /**
     * Empty pieces are skipped, a pair without = maps to the empty string, and a later key
     * replaces an earlier one: "a=1&b&a=2" gives a=2 and b="".
     */
    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
        return m;
    }

    /**
     * Malformed escapes such as "%zz" make URLDecoder throw, so the raw text is kept; a + still
     * becomes a space.
     */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Takes alternating keys and values and stores each value as String.valueOf, so numbers go out
     * as JSON strings: obj("msg", 1) gives {"msg":"1"}.
     */
    private static JSONObject obj(Object... kv) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], String.valueOf(kv[i + 1]));
        return o;
    }

    /**
     * Wraps the rows as a JSON array under one name, e.g. {"categories":[...]}.
     */
    private static JSONObject list(String name, Collection<JSONObject> rows) throws JSONException {
        return new JSONObject().put(name, new JSONArray(rows));
    }

    /**
     * Only the title is escaped; body goes in as given, so callers escape any user text in it
     * themselves.
     */
    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    /**
     * & is replaced first so the entities added afterwards are not escaped again; single quotes
     * are left as they are.
     */
    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- the API: index2.php?get=NAME ----

    private Object api(Map<String, String> p) throws JSONException {
        // email is trimmed, the password is not.
        String get = p.getOrDefault("get", ""), email = p.getOrDefault("email", "").trim(), pass = p.getOrDefault("password", "");
        switch (get) {
            // A guest account has an empty e-mail and password, so byEmail never finds it; its
            // name is Misafir plus its id, e.g. Misafir9 for the ninth account.
            case "regviaguest": {
                User u = newUser("", "", "", "guest");
                u.username = "Misafir" + u.id;
                return obj("msg", 1, "apicode", u.apicode);
            }
            case "loginviaemail": {
                User u = byEmail(email);
                // Only e-mail accounts log in here; a social or guest account with that e-mail
                // gets 2, the same as an unknown e-mail.
                if (u == null || !u.logintype.equals("email")) return obj("msg", 2);
                return u.password.equals(pass) ? obj("msg", 1, "apicode", u.apicode) : obj("msg", 0);
            }
            case "registerviaemail": {
                String name = p.getOrDefault("username", "").trim();
                if (email.isEmpty() || pass.isEmpty() || name.isEmpty()) return obj("msg", 0);
                // Checked in this order, so "a@b" with long enough fields gets 4 before any clash
                // is looked for; the name length is measured after trimming.
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || pass.length() < 5 || name.length() < 5) return obj("msg", 4);
                if (byEmail(email) != null) return obj("msg", 2);
                if (byName(name) != null) return obj("msg", 3);
                return obj("msg", 1, "apicode", newUser(email, pass, name, "email").apicode);
            }
            case "loginviafacebook":
            case "loginviagoogle": {
                String type = get.equals("loginviagoogle") ? "google" : "facebook";
                if (email.isEmpty() || pass.isEmpty()) return obj("msg", 3);
                User u = byEmail(email);
                if (u == null) { // the picture URL (google's avatar) is not kept: avatars live on this server
                    String name = p.getOrDefault("username", "").trim();
                    u = newUser(email, pass, name, type);
                    // The given name is kept only when it is non-empty and no older account has it
                    // in any case; otherwise the id is appended, e.g. "Ali 10", or "Kullanici 10"
                    // for no name.
                    if (name.isEmpty() || byName(name) != u) u.username = (name.isEmpty() ? "Kullanici" : name) + " " + u.id;
                } else if (!u.logintype.equals(type)) {
                    return obj("msg", 2);
                } else if (!u.password.equals(pass)) {
                    return obj("msg", 5);
                }
                return obj("msg", 1, "apicode", u.apicode);
            }
            // Needs no apicode; each call counts one view, which konucategories reports, and the
            // topic html goes in unescaped.
            case "konudetails": {
                Node n = topics.get(p.get("id"));
                if (n == null || !n.type.equals("konu")) return null;
                n.view++;
                return page(n.title, "<h2>" + esc(n.title) + "</h2>" + n.html);
            }
        }
        // Any other name found under seed pages is served as a static page, also without an
        // apicode.
        JSONObject pages = seed.getJSONObject("pages");
        if (pages.has(get)) return page(get, pages.getString(get));
        // Every call below needs a known apicode; roll first resets the period counters if the
        // date has moved.
        User u = user(p.get("apicode"));
        if (u == null) return obj("msg", 0);
        roll(u);
        String id = p.getOrDefault("id", "");
        switch (get) {
            case "config": {
                // dailybonus is whole hours since the last bonus, 30 hours ago giving 30; rank
                // comes from the all-time board and is 0 for a banned account.
                JSONObject c = obj("avatar", avatar(u), "logintype", u.logintype, "joker", u.joker, "username", u.username,
                        "email", u.email, "banstatus", u.banned ? 1 : 0, "rank", rank(u),
                        "dailybonus", (System.currentTimeMillis() - u.lastBonus) / HOUR, "point", u.point,
                        "examcount", u.examcount, "examtrue", u.examtrue, "examfalse", u.examfalse,
                        "notifitxt", seed.getJSONArray("notifications").getJSONObject(0).getString("message"),
                        "noads", u.noads ? 1 : 0);
                // These settings are copied from config as strings; a missing one throws and the
                // request answers 500.
                for (String k : new String[]{"banner", "interstitial", "reward", "rndcatjoker", "rndcatpoint", "noadscode", "joker5050", "jokerseyirci", "konu"})
                    c.put(k, conf.getString(k));
                return c;
            }
            case "categories": {
                List<JSONObject> rows = new ArrayList<>();
                for (Node n : cats.values()) {
                    // Only direct children of id are listed; optnum is the most real options any
                    // question of the node has, so questions with 4 and 5 options give 5.
                    if (!n.parent.equals(id)) continue;
                    int[] r = u.results.get(n.id);
                    int optnum = 0;
                    for (Question q : n.qs) optnum = Math.max(optnum, (int) Arrays.stream(q.opts).filter(o -> !o.equals(NONE)).count());
                    // A node not yet taken sends ctrue and cna empty and cfalse -1; a taken exam
                    // sends the counts of its latest sendans.
                    rows.add(obj("type", n.type, "id", n.id, "title", n.title, "img", "", "background", n.background,
                            "optnum", optnum, "questime", n.time, "ques", n.qs.size(), "cat", n.parent, "point", n.point,
                            "ctrue", r == null ? "" : r[0], "cfalse", r == null ? -1 : r[1], "cna", r == null ? "" : r[2]));
                }
                return list("categories", rows);
            }
            case "catquestions":
            case "listquestions": {
                Node n = cats.get(id);
                List<JSONObject> rows = new ArrayList<>();
                // An unknown id gives an empty list rather than an error.
                for (Question q : n == null ? List.<Question>of() : n.qs) {
                    JSONObject o = question(q, u).put("ads", q.ads ? "1" : "0");
                    // Only listquestions adds the per-option answer counts c1 to c5.
                    if (get.equals("listquestions")) for (int k = 0; k < 5; k++) o.put("c" + (k + 1), String.valueOf(q.c[k]));
                    rows.add(o);
                }
                return list(get, rows);
            }
            case "favquestions": {
                List<JSONObject> rows = new ArrayList<>();
                for (String f : u.favs) {
                    Question q = questions.get(f);
                    // The answer letter becomes the option text: answer C sends opts[2].
                    rows.add(question(q, u).put("answer", q.opts["ABCDE".indexOf(q.answer)]));
                }
                return list(get, rows);
            }
            case "addfav": {
                String q = p.getOrDefault("ques", "");
                if (!questions.containsKey(q)) return obj("msg", 0);
                // A toggle: removing succeeds when it was a favourite, otherwise it is added; fav
                // reports the new state.
                if (!u.favs.remove(q)) u.favs.add(q);
                return obj("msg", 1, "fav", u.favs.contains(q) ? 1 : 0);
            }
            case "wrongques":
                // Reports need an existing question id and are kept only in reports.
                if (!questions.containsKey(p.get("question"))) return obj("msg", 0);
                reports.add(obj("user", u.id, "question", p.get("question"), "umsg", p.getOrDefault("umsg", "")));
                return obj("msg", 1);
            case "deljoker":
                // Costs joker5050 from config; with too few jokers nothing is taken and msg is 0.
                return charge(u, conf.getInt("joker5050")) ? obj("msg", 1, "joker", u.joker) : obj("msg", 0);
            case "deljokerseyirci": {
                Question q = questions.get(id);
                // An unknown question answers 0 before any charge, so no jokers are lost; success
                // sends the per-option answer counts.
                if (q == null || !charge(u, conf.getInt("jokerseyirci"))) return obj("msg", 0);
                return obj("msg", 1, "joker", u.joker, "c1", q.c[0], "c2", q.c[1], "c3", q.c[2], "c4", q.c[3], "c5", q.c[4]);
            }
            case "sendans":
                return sendans(u, p);
            case "rndcategories":
            case "notifications":
            case "getbuyjokerlist":
                // These return the seed arrays unchanged under the request name.
                return new JSONObject().put(get, seed.getJSONArray(get));
            case "rndquestions": {
                Set<Question> all = new LinkedHashSet<>();
                // id is a comma list of category ids; collect adds each one with its nested
                // categories, and the set drops a question reached twice.
                for (String c : id.split(",")) collect(c.trim(), all);
                // Only the digits of limit count: "10a" gives 10, none gives 0, and the checks
                // short-circuit so a refused request charges no jokers.
                String digits = p.getOrDefault("limit", "").replaceAll("\\D", "");
                int limit = digits.isEmpty() ? 0 : Integer.parseInt(digits);
                List<JSONObject> rows = new ArrayList<>();
                if (all.isEmpty() || limit <= 0 || !charge(u, conf.getInt("rndcatjoker"))) return list(get, rows).put("msg", "0");
                List<Question> l = new ArrayList<>(all);
                // A limit above the pool size returns each question once, in shuffled order.
                Collections.shuffle(l);
                for (Question q : l.subList(0, Math.min(limit, l.size()))) rows.add(question(q, u));
                return list(get, rows).put("msg", "1");
            }
            case "konucategories": {
                List<JSONObject> rows = new ArrayList<>();
                for (Node n : topics.values())
                    if (n.parent.equals(id))
                        rows.add(obj("type", n.type, "id", n.id, "title", n.title, "img", "", "cat", n.parent, "view", n.view, "background", n.background));
                return list(get, rows);
            }
            case "konuadsdetails":
                // 1 only for a known topic that has ads.
                return obj("msg", topics.containsKey(id) && topics.get(id).ads ? 1 : 0);
            case "leaderboard":
            case "monthleaderboard":
            case "dailyleaderboard": {
                // kind 0 is all-time points, 1 this month's, 2 today's.
                int kind = get.startsWith("month") ? 1 : get.startsWith("daily") ? 2 : 0;
                List<User> board = board(kind);
                List<JSONObject> rows = new ArrayList<>();
                for (int i = 0; i < board.size(); i++) {
                    User x = board.get(i);
                    // Rows are the top ten with points above zero plus the caller at any place,
                    // sent with id "user"; rank is the place on the full board, so 14th place
                    // gives 14, and a banned caller gets no row.
                    if (x == u || (i < 10 && points(x, kind) > 0))
                        rows.add(obj("id", x == u ? "user" : x.id, "avatar", avatar(x), "point", points(x, kind), "rank", i + 1, "username", x.username));
                }
                return list(get, rows);
            }
            case "oduller": {
                JSONObject o = new JSONObject();
                List<User> board = board(0);
                // Always three prize slots from the all-time board; a slot past the ranked
                // accounts gets empty strings, and a prizes array shorter than three throws.
                for (int i = 0; i < 3; i++) {
                    User x = i < board.size() ? board.get(i) : null;
                    o.put("odul" + (i + 1), seed.getJSONArray("prizes").getString(i));
                    o.put((i + 1) + "totalpoint", x == null ? "" : String.valueOf(x.point));
                    o.put((i + 1) + "avatar", x == null ? "" : avatar(x));
                    o.put((i + 1) + "username", x == null ? "" : x.username);
                }
                return o;
            }
            case "getdailybonus":
                // Less than 24 hours since the last bonus answers 2 and changes nothing.
                if (System.currentTimeMillis() - u.lastBonus < 24 * HOUR) return obj("msg", 2);
                u.lastBonus = System.currentTimeMillis();
                u.joker += conf.getInt("bonusjoker");
                return obj("msg", 1, "joker", u.joker);
            case "getjokerinfo":
                // 1 while today's count of rewarded ads is below adslimit.
                return obj("msg", u.adsCount < conf.getInt("adslimit") ? 1 : 0);
            case "addadsjoker":
                if (u.bought > 0) { // after buyjoker the app adds the pack's jokers through here
                    u.joker += u.bought;
                    u.bought = 0;
                    return obj("msg", 1, "joker", u.joker);
                }
                // Otherwise each call counts one watched ad; the count resets when roll sees a new
                // day, so pack jokers never use up the ad limit.
                if (u.adsCount >= conf.getInt("adslimit")) return obj("msg", 0);
                u.adsCount++;
                u.joker += conf.getInt("adsjoker");
                return obj("msg", 1, "joker", u.joker);
            case "addrateusjoker":
                // The rating reward is given once per account.
                if (u.rated) return obj("msg", 0);
                u.rated = true;
                u.joker += conf.getInt("rateusjoker");
                return obj("msg", 1, "joker", u.joker);
            case "buyjoker": {
                JSONArray a = seed.getJSONArray("getbuyjokerlist");
                for (int i = 0; i < a.length(); i++) {
                    // Matched by googlecode; several purchases add up in bought until addadsjoker
                    // moves them to joker.
                    if (!a.getJSONObject(i).getString("googlecode").equals(p.get("joker"))) continue;
                    u.bought += a.getJSONObject(i).getInt("amount");
                    u.purchases.add(p.get("joker"));
                    return obj("msg", 1);
                }
                return obj("msg", 0);
            }
            case "buynoads":
                // noads stays set from then on, and config reports it as 1.
                u.noads = true;
                u.purchases.add(conf.getString("noadscode"));
                return obj("msg", 1);
            case "sendquestion": {
                JSONObject q = obj("user", u.id);
                for (String k : new String[]{"question", "opt1", "opt2", "opt3", "opt4", "opt5", "chk1", "answer"}) q.put(k, p.getOrDefault(k, "").trim());
                // The question and the first three options are required; the other fields may be
                // empty.
                if (q.getString("question").isEmpty() || q.getString("opt1").isEmpty() || q.getString("opt2").isEmpty() || q.getString("opt3").isEmpty())
                    return obj("msg", 0);
                submitted.add(q);
                return obj("msg", 1);
            }
            default:
                // An unknown request name answers 0.
                return obj("msg", 0);
        }
    }

    /** Scores the Base64 answer list {"answer":[{"id","uans"}]} against the stored right answers. */
    private JSONObject sendans(User u, Map<String, String> p) throws JSONException {
        // exam "random" scores questions of any exam at rndcatpoint each; any other value must
        // name an exam node.
        String examId = p.getOrDefault("exam", "");
        boolean random = examId.equals("random");
        Node exam = cats.get(examId);
        if (!random && (exam == null || !exam.type.equals("exam"))) return obj("msg", 0);
        JSONArray answers;
        try {
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet;
            // bad Base64 or JSON answers 0.
            answers = new JSONObject(new String(Base64.getMimeDecoder().decode(p.getOrDefault("ans", "")), UTF_8)).getJSONArray("answer");
        } catch (IllegalArgumentException | JSONException e) {
            return obj("msg", 0);
        }
        int right = 0, wrong = 0;
        for (int i = 0; i < answers.length(); i++) {
            Question q = questions.get(answers.getJSONObject(i).optString("id"));
            String uans = answers.getJSONObject(i).optString("uans");
            // An answer counts only when its id is known, uans is one letter A to E and, for a
            // fixed exam, the question belongs to it; each counted answer raises that option's
            // count.
            int k = uans.length() == 1 ? "ABCDE".indexOf(uans) : -1;
            if (q == null || k < 0 || (!random && !q.exam.equals(examId))) continue;
            q.c[k]++;
            // Right when the letter equals the stored answer letter.
            if (uans.equals(q.answer)) right++;
            else wrong++;
        }
        int total;
        try {
            // A numeric total from the client wins; otherwise random uses right plus wrong and an
            // exam its question count, so 10 questions with 6 right and 3 wrong leave 1 not
            // answered.
            total = Integer.parseInt(p.getOrDefault("total", ""));
        } catch (NumberFormatException e) {
            total = random ? right + wrong : exam.qs.size();
        }
        // 6 right at an exam point of 10 gives 60, added to all three period totals.
        int gained = right * (random ? conf.getInt("rndcatpoint") : exam.point);
        u.point += gained;
        u.monthPoint += gained;
        u.dayPoint += gained;
        u.examcount++;
        u.examtrue += right;
        u.examfalse += wrong;
        // Random rounds leave no per-exam result; a retake replaces the earlier one, and the
        // not-answered count never goes below 0.
        if (!random) u.results.put(examId, new int[]{right, wrong, Math.max(0, total - right - wrong)});
        return obj("msg", 1, "point", u.point, "joker", u.joker, "examcount", u.examcount, "examtrue", u.examtrue, "examfalse", u.examfalse);
    }

    // ---- pages: avatar upload and profile ----

    private String avatarForm(String apicode) {
        // The apicode is URL-encoded into the form action, so avatardb.php reads it from its
        // query.
        return page("Avatar", "<h3>Avatar yükle</h3><form method=\"post\" enctype=\"multipart/form-data\" action=\"avatardb.php?apicode="
                + URLEncoder.encode(apicode, UTF_8) + "\"><input type=\"file\" name=\"avatar\" accept=\"image/*\"> <button type=\"submit\">Yükle</button></form>");
    }

    private String avatarSave(User u, byte[] body, String ctype) {
        byte[] file = filePart(body, ctype);
        // An unknown apicode or an empty or missing file part gives msg:0; the message sits in the
        // page text.
        if (u == null || file == null || file.length == 0) return page("Avatar", "<p>msg:0</p><p>Resim yüklenemedi.</p>");
        // The previous image is dropped so only the newest path serves; on a first upload the key
        // "/" is absent and nothing is removed.
        images.remove("/" + u.avatar);
        // E.g. avatar/img/7-3 for user 7 when this is the third upload overall.
        u.avatar = "avatar/img/" + u.id + "-" + (++uploads);
        images.put("/" + u.avatar, file);
        return page("Avatar", "<p>msg:1</p><p>Avatar güncellendi.</p>");
    }

    /** The bytes of the first file in a multipart/form-data body. */
    private static byte[] filePart(byte[] body, String ctype) {
        // Without a boundary in Content-Type the body cannot be split, so there is no file.
        int b = ctype.indexOf("boundary=");
        if (b < 0) return null;
        // The boundary may be quoted or followed by other parameters; parts are separated by two
        // dashes plus it.
        String boundary = "--" + ctype.substring(b + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(body, ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            // Parts without filename in their headers, such as the preamble or plain fields, are
            // skipped; headers end at the first blank line.
            if (h < 0 || !part.substring(0, h).contains("filename=")) continue;
            String data = part.substring(h + 4);
            // ISO-8859-1 maps each char back to its byte, and the trailing CRLF belongs to the
            // next boundary, so it is cut.
            return (data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data).getBytes(ISO_8859_1);
        }
        return null;
    }

    private String profileForm(User u) {
        if (u == null) return page("Profil", "<p>Kullanıcı bulunamadı.</p>");
        // Posts back to profil.php?get=tamam with the apicode hidden; values are escaped, and only
        // e-mail accounts get a password field.
        return page("Profil", "<h3>Profil</h3><form method=\"post\" action=\"profil.php?get=tamam\">"
                + "<input type=\"hidden\" name=\"apicode\" value=\"" + esc(u.apicode) + "\">"
                + "<p>Kullanıcı adı<br><input name=\"username\" value=\"" + esc(u.username) + "\"></p>"
                + "<p>E-posta<br><input name=\"email\" value=\"" + esc(u.email) + "\"></p>"
                + (u.logintype.equals("email") ? "<p>Yeni şifre<br><input type=\"password\" name=\"password\"></p>" : "")
                + "<button type=\"submit\">Kaydet</button></form>");
    }

    private String profileSave(Map<String, String> p) {
        User u = user(p.get("apicode"));
        String name = p.getOrDefault("username", "").trim(), email = p.getOrDefault("email", "").trim(), pass = p.getOrDefault("password", "");
        String msg;
        // Checked in order: a missing field gives 0, an e-mail held by another account 2, a name
        // held by another account 3, both compared without case.
        if (u == null || name.isEmpty() || email.isEmpty()) msg = "msg:0";
        else if (byEmail(email) != null && byEmail(email) != u) msg = "msg:2";
        else if (byName(name) != null && byName(name) != u) msg = "msg:3";
        else {
            u.username = name;
            u.email = email;
            // The password changes only for e-mail accounts and only when a new one is typed.
            if (u.logintype.equals("email") && !pass.isEmpty()) u.password = pass;
            msg = "msg:1";
        }
        return page("Profil", "<p>" + msg + "</p>");
    }

    // ---- accounts, points, ranks ----

    private User newUser(String email, String password, String username, String logintype) {
        User u = new User();
        // Ids are list position plus one and stay unique because accounts are never removed.
        u.id = users.size() + 1;
        u.email = email;
        u.password = password;
        u.username = username;
        u.logintype = logintype;
        // A random UUID without dashes, 32 hex characters.
        u.apicode = UUID.randomUUID().toString().replace("-", "");
        // startjoker from config, 0 when absent.
        u.joker = conf.optInt("startjoker");
        u.lastBonus = System.currentTimeMillis() - 24 * HOUR; // a new account can take a bonus at once
        users.add(u);
        roll(u);
        return u;
    }

    private User user(String apicode) {
        // A null apicode matches no account, as equals(null) is false.
        for (User u : users) if (u.apicode.equals(apicode)) return u;
        return null;
    }

    private User byEmail(String email) {
        // Case-insensitive, and an empty e-mail never matches, so empty-e-mail guest accounts stay
        // out of reach.
        for (User u : users) if (!email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User byName(String name) {
        for (User u : users) if (u.username.equalsIgnoreCase(name)) return u;
        return null;
    }

    private String avatar(User u) {
        // A full URL on this server's current port, or empty when nothing was uploaded.
        return u.avatar.isEmpty() ? "" : baseUrl() + u.avatar;
    }

    private boolean charge(User u, int cost) {
        // All or nothing: with fewer jokers than the cost the count is left as it is.
        if (u.joker < cost) return false;
        u.joker -= cost;
        return true;
    }

    /** Starts a new day / month for the period points and the rewarded-ad count. */
    private static void roll(User u) {
        // Today's date in the system's default zone; its first seven characters give the year and
        // month.
        String day = LocalDate.now().toString(), month = day.substring(0, 7);
        if (!month.equals(u.monthKey)) {
            u.monthKey = month;
            u.monthPoint = 0;
        }
        // A new month is also a new day, so then both period totals reset; a new day also resets
        // the ad count.
        if (!day.equals(u.dayKey)) {
            u.dayKey = day;
            u.dayPoint = 0;
            u.adsCount = 0;
        }
    }

    private static int points(User u, int kind) {
        return kind == 0 ? u.point : kind == 1 ? u.monthPoint : u.dayPoint;
    }

    /** Accounts that are not banned, best first (ties: the older account first). */
    private List<User> board(int kind) {
        List<User> l = new ArrayList<>();
        for (User u : users) {
            // Every account is rolled first so one idle since yesterday shows 0 day points, not
            // stale ones.
            roll(u);
            if (!u.banned) l.add(u);
        }
        // Most points first via the negated value, ties by the lower id.
        l.sort(Comparator.comparingInt((User u) -> -points(u, kind)).thenComparingInt(u -> u.id));
        return l;
    }

    private int rank(User u) {
        // Place on the all-time board counting from 1.
        return board(0).indexOf(u) + 1; // 0 for a banned account
    }

    private void collect(String id, Set<Question> into) {
        // Unknown ids add nothing; known ones add their questions, then every nested category
        // depth-first.
        Node n = cats.get(id);
        if (n == null) return;
        into.addAll(n.qs);
        for (Node c : cats.values()) if (c.parent.equals(id)) collect(c.id, into);
    }

    /** id question answer opt1..opt5 fav */
    private static JSONObject question(Question q, User u) throws JSONException {
        // All values are strings; fav is "1" when the question is among the caller's favourites.
        JSONObject o = obj("id", q.id, "question", q.html, "answer", q.answer);
        for (int k = 0; k < 5; k++) o.put("opt" + (k + 1), q.opts[k]);
        return o.put("fav", u.favs.contains(q.id) ? "1" : "0");
    }
}
