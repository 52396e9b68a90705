/*
 * Test stand-in for the shop backend "cc-mobile-server", which the app calls (api/*Api.java) and which
 * cannot be had here. It is not the real server: a small in-memory shop on the JDK's HttpServer and Gson,
 * seeded from seed.json beside this file, that answers every endpoint the app calls from the request and
 * its state (catalogue, stock, carts, orders, addresses, payments, ...). Only for tests and the
 * start command: start() binds 127.0.0.1 on a free port, pointAppHere() sets http.proxyHost/http.proxyPort
 * so every http:// request of the app reaches it; it routes on the path after /cc-mobile-server and
 * ignores the host.
 *
 * Two outside services are stand-ins too: SMS sign-in (/message/send prints "SMS to <mobile>: <code>"
 * and keeps the code; a test reads it with smsCode) and billing (a payment stays unpaid until a test
 * calls markPaid; nothing else marks it paid).
 *
 * Replies: JSON, status 2000 = success; 2001 = missing or bad parameter / not found; 1000 = unknown
 * member; 1001/1002 = code expired/wrong; 6000 = refused with a message (stock short, wrong state, not
 * paid); 5000 = server error; an unknown path gets HTTP 404. Order states are those of common/Common.java.
 *
 * seed.json: products list colours and sizes; "stock" is a colours x sizes table, and each pair is a
 * SKU numbered productNo-colorNo-sizeNo (e.g. P001-01-M) at the product's price; "preDays" marks a
 * pre-sale's length in days from start; seeded orders are dated "daysAgo" days back.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * All mutable state is guarded by this object's monitor. exchange runs each handler and each
 * upload lookup inside synchronized(this), and the public test hooks are synchronized, so handlers
 * take no locks of their own.
 */
public final class ShopServer {
    /**
     * Apart from OK, which ok() sets, these reach the client as a thrown Fail caught in exchange.
     * SERVER_ERROR comes from any other exception there, and payResult builds its REFUSED reply
     * without throwing.
     */
    static final int OK = 2000, FAILED = 2001, UNKNOWN_MEMBER = 1000, CODE_EXPIRED = 1001, CODE_WRONG = 1002,
            REFUSED = 6000, SERVER_ERROR = 5000;
    // Order states as common/Common.java numbers them (7, ORDER_REFRESH, is a refresh signal, never stored).
    static final int ORDER_TRANSGER = 0, ORDER_PAID = 1, ORDER_DELIVERED = 2, ORDER_NOTRECEIVED = 3,
            ORDER_CANCLE = 4, ORDER_RECEIVED = 5, ORDER_BOOKING = 6, ORDER_REFRESH = 7;
    /** Allowed moves of /order/modifyState; 0 -> 1 (paid) happens only through the billing stand-in. */
    static final Map<Integer, Set<Integer>> MOVES = Map.of(
            ORDER_TRANSGER, Set.of(ORDER_CANCLE), ORDER_BOOKING, Set.of(ORDER_CANCLE),
            ORDER_PAID, Set.of(ORDER_DELIVERED), ORDER_DELIVERED, Set.of(ORDER_NOTRECEIVED, ORDER_RECEIVED),
            ORDER_NOTRECEIVED, Set.of(ORDER_RECEIVED));
    /**
     * Stripped from the front of the path before routing; a path without it is routed as it
     * stands, so both /member/login and /cc-mobile-server/member/login reach login.
     */
    static final String PREFIX = "/cc-mobile-server";
    /**
     * Counted from sendSms; login compares against it only after the code itself has matched.
     */
    static final long CODE_LIFE_MS = 5 * 60 * 1000;
    /**
     * Once five wrong attempts are counted, even the right code gives CODE_WRONG until sendSms
     * sends a new one.
     */
    static final int CODE_TRIES = 5;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Fourteen digits of local time, used in order and payment numbers.
     */
    static final DateTimeFormatter NUMBER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** A refusal answered as {status, message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            // writableStackTrace is false, so no stack trace is filled in; a Fail is an ordinary
            // reply and exchange never prints it.
            super(message, null, false, false);
            this.status = status;
        }
    }

    interface Route {
        /**
         * Runs under the server's lock. The returned map is serialised by Gson as the reply body,
         * and a refusal is thrown as Fail instead.
         */
        Map<String, Object> handle(Request r);
    }

    // ---- state (seed fields are filled by Gson; the rest is kept while the server runs)
    static final class Member {
        /**
         * Filled by Gson from the seed. Members are keyed by mobile, and every member route finds
         * its member by that key.
         */
        String memberId, mobile, nickName, realName, imageUrl, backUrl, birthday, createTime, createUser,
                lastLoginTime, state, updateTime, updateUser;
        int memberCount;
        List<Address> addresses = new ArrayList<>();
        List<JsonObject> coupons = new ArrayList<>();
        /**
         * transient keeps Gson off these fields. Member has a no-argument constructor, so Gson
         * runs the initialisers, and cart, orders and feedback start as empty lists rather than
         * being read from seed.json.
         */
        transient String code;
        transient long codeExpires;
        /**
         * codeTries counts wrong attempts since the last send, and codeUsed makes each code good
         * for one sign-in.
         */
        transient int codeTries;
        transient boolean codeUsed, loggedIn;
        transient List<CartLine> cart = new ArrayList<>();
        transient List<Order> orders = new ArrayList<>();
        transient List<Map<String, Object>> feedback = new ArrayList<>();
    }

    /**
     * isDefault is 1 or 0, and makeDefault sets 1 on exactly one of a member's addresses. Ids come
     * from one counter shared by all members.
     */
    static final class Address {
        int id, isDefault;
        String province, city, area, address, contactUser, contactTel;
    }

    static final class Category {
        /**
         * parentId 0 is what categories lists when no parentId is sent; product filtering climbs
         * one level only, through parentOf.
         */
        int id, parentId;
        String categoryName, iconUrl;
    }

    static final class Attribute {
        /**
         * Each attributeValues entry carries attrValId and attributeValue; products list those ids
         * in attrValues.
         */
        String attrNameId, attributeName, type;
        List<Map<String, String>> attributeValues = new ArrayList<>();
    }

    static final class Product {
        /**
         * goodsType 2 marks a pre-sale; isHot, isNews and isRec are 1 for products the navType
         * filters should pick.
         */
        int productId, categoryId, saleCount, startSale, goodsType, isHot, isNews, isRec, likeCount, preDays;
        String productNo, productName, imageUrl, createTime, productBrand, productOrigin, copiesId;
        BigDecimal productPrice, retailPrice;
        List<String> attrValues = new ArrayList<>(), pictures = new ArrayList<>();
        List<Map<String, String>> colors = new ArrayList<>(), sizes = new ArrayList<>();
        /**
         * stock[c][s] is the opening stock of colour c in size s. It needs a row per colour and a
         * column per size, or the constructor fails with ArrayIndexOutOfBoundsException.
         */
        int[][] stock = new int[0][];
        /**
         * Filled by the constructor colour by colour, and within each colour in size order.
         */
        transient List<Sku> skus = new ArrayList<>();
    }

    /**
     * Sku keeps Object's equals and hashCode, so maps keyed by Sku compare instances. The
     * constructor makes one instance per skuNo, and the skus table, cart lines and order lines all
     * share it.
     */
    static final class Sku {
        final Product product;
        final int id;
        final String skuNo, colorNo, colorStr, sizeNo, sizeStr;
        /**
         * Live stock: commitOrder takes from it, a cancel gives it back, and carts only check
         * against it.
         */
        int stock;

        Sku(Product p, int id, Map<String, String> color, Map<String, String> size, int stock) {
            this.product = p;
            this.id = id;
            this.colorNo = color.get("colorNo");
            this.colorStr = color.get("colorStr");
            this.sizeNo = size.get("sizeNo");
            this.sizeStr = size.get("sizeStr");
            // Example: product P001, colour 01 and size M give P001-01-M.
            this.skuNo = p.productNo + "-" + colorNo + "-" + sizeNo;
            this.stock = stock;
        }

        BigDecimal price() {
            // Every colour and size sells at its product's price.
            return product.productPrice;
        }
    }

    static final class CartLine {
        /**
         * type is 1 (normal) or 2 (group buy). putCart keeps one line per product and type, and a
         * line whose counts run empty is removed from the cart.
         */
        int type;
        Product product;
        LinkedHashMap<Sku, Integer> counts = new LinkedHashMap<>();
    }

    static final class Line {
        Sku sku;
        int count;
        /**
         * Taken from the SKU when the line is made, and used for the order's amounts afterwards.
         */
        BigDecimal price;
    }

    static final class Order {
        /**
         * logisticsNo and shipTime are set only by ship; total is rounded to cents after each line
         * is added.
         */
        String orderNo, mobile, orderType, payType, remark, contactUser, contactTel, contactAddress, logisticsNo;
        int state;
        long createTime, shipTime;
        List<Line> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
    }

    static final class Payment {
        /**
         * goPay keeps at most one unpaid payment per order; paid turns true only in markPaid.
         */
        String payNo, orderNo, mobile;
        BigDecimal amount;
        boolean paid;
        long createTime;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    /**
     * Keyed by the path with PREFIX removed.
     */
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * Draws sign-in codes and tracking numbers.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Pre-sales run from this moment, so each new server begins their windows anew.
     */
    private final long startedAt = System.currentTimeMillis();
    /**
     * Keyed by mobile, in seed order.
     */
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final List<Category> categories;
    private final List<Attribute> attributes;
    private final List<Product> products;
    /**
     * Every product's SKUs by skuNo, used for lookups from carts, orders and seed orders.
     */
    private final Map<String, Sku> skus = new HashMap<>();
    private final List<JsonObject> videos, banners, navs, articles;
    private final JsonObject appVersion, logistics;
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    /**
     * Uploaded images by generated file name, served raw under /upload/.
     */
    private final Map<String, Request.Upload> uploads = new HashMap<>();
    /**
     * All members' product messages, oldest first; a message's id is its position counted from 1.
     */
    private final List<Map<String, Object>> messages = new ArrayList<>();
    /**
     * sequence feeds order numbers, payment numbers and upload names; addressIds is the last
     * address id handed out.
     */
    private int sequence, addressIds;

    // ---- public API

    /** Starts a stand-in on 127.0.0.1 and a free port, seeded afresh from seed.json. */
    public static ShopServer start() {
        // Each call loads the seed again, so servers started by separate tests share no state. An
        // I/O failure while loading or binding comes out as UncheckedIOException.
        try {
            ShopServer s = new ShopServer(loadSeed());
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        // The port the system chose, since the server was bound to port 0.
        return http.getAddress().getPort();
    }

    public void stop() {
        // stop(0) waits for no exchange in progress; shutdownNow then interrupts the handler
        // threads.
        http.stop(0);
        pool.shutdownNow();
    }

    /** Sends every http:// request of this JVM (the app's included) to this stand-in. */
    public void pointAppHere() {
        // These system properties are overwritten on each call, and stop leaves them set.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    /** The last sign-in code sent to that member, or null if none was sent. */
    public synchronized String smsCode(String mobile) {
        Member m = members.get(mobile);
        // Still returns the code after it has been used or has expired, since nothing clears it.
        return m == null ? null : m.code;
    }

    /** Makes the member's current sign-in code out of date (to see 1001 without waiting five minutes). */
    public synchronized void expireSmsCode(String mobile) {
        Member m = members.get(mobile);
        // One millisecond in the past is enough, because login refuses only when the current time
        // is strictly later than codeExpires.
        if (m != null) m.codeExpires = System.currentTimeMillis() - 1;
    }

    /** The billing service reports the payment paid; its order, if still awaiting payment, becomes paid (1). */
    public synchronized void markPaid(String payNo) {
        // An unknown payNo throws to the caller instead of producing a reply. An order in any
        // state other than 0, including a booking (6), keeps its state while the payment still
        // becomes paid.
        Payment p = payments.get(payNo);
        if (p == null) throw new IllegalArgumentException("no payment " + payNo);
        p.paid = true;
        Order o = findOrder(p.orderNo);
        if (o != null && o.state == ORDER_TRANSGER) o.state = ORDER_PAID;
    }

    // ---- set-up

    private ShopServer(JsonObject seed) throws IOException {
        categories = GSON.fromJson(seed.get("categories"), new TypeToken<List<Category>>() {}.getType());
        attributes = GSON.fromJson(seed.get("attributes"), new TypeToken<List<Attribute>>() {}.getType());
        products = GSON.fromJson(seed.get("products"), new TypeToken<List<Product>>() {}.getType());
        videos = objects(seed, "videos");
        banners = objects(seed, "banners");
        navs = objects(seed, "navs");
        articles = objects(seed, "articles");
        appVersion = seed.getAsJsonObject("appVersion");
        logistics = seed.getAsJsonObject("logistics");
        List<Member> seeded = GSON.fromJson(seed.get("members"), new TypeToken<List<Member>>() {}.getType());
        for (Member m : seeded) {
            members.put(m.mobile, m);
            // addressIds starts at the highest seeded id, so saveAddress hands out ids above every
            // seeded one.
            for (Address a : m.addresses) addressIds = Math.max(addressIds, a.id);
        }
        for (Product p : products) {
            for (int c = 0; c < p.colors.size(); c++) {
                for (int s = 0; s < p.sizes.size(); s++) {
                    // Example: productId 12, colour index 1 and size index 2 give id 12 × 100 + 10
                    // + 2 + 1 = 1213.
                    Sku sku = new Sku(p, p.productId * 100 + c * 10 + s + 1, p.colors.get(c), p.sizes.get(s), p.stock[c][s]);
                    p.skus.add(sku);
                    skus.put(sku.skuNo, sku);
                }
            }
        }
        // Comes last among the seed steps, because seedOrder looks up both members and SKUs;
        // seeded orders take no stock and change no saleCount.
        for (JsonObject o : objects(seed, "orders")) seedOrder(o);
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Daemon threads, so a server left running does not keep the JVM alive.
        pool = Executors.newCachedThreadPool(job -> {
            Thread t = new Thread(job, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        // One context catches every path; exchange does the routing.
        http.createContext("/", this::exchange);
        routes();
    }

    private static JsonObject loadSeed() throws IOException {
        // Looks beside the class on the classpath first, then at the source path relative to the
        // working directory, so the seed is found both from a build and from the project root.
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return JsonParser.parseString(Files.readString(Paths.get("stubs/server/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static List<JsonObject> objects(JsonObject seed, String key) {
        // A missing seed key gives an empty list.
        return Request.objects(seed.get(key), key);
    }

    private void seedOrder(JsonObject o) {
        Member m = members.get(Request.text(o, "mobile"));
        // Takes the default address, or else the first. Every member named by a seed order needs
        // at least one address, because get(0) is evaluated either way.
        Address a = m.addresses.stream().filter(x -> x.isDefault == 1).findFirst().orElse(m.addresses.get(0));
        Order order = new Order();
        // Example: daysAgo 3 dates the order 3 × 86,400,000 ms back. Its number is CC, then that
        // past time as 14 digits, then the next sequence value as three digits.
        order.createTime = System.currentTimeMillis() - o.get("daysAgo").getAsLong() * 86_400_000L;
        order.orderNo = "CC" + format(order.createTime, NUMBER_TIME) + String.format("%03d", ++sequence);
        order.mobile = m.mobile;
        order.state = o.get("state").getAsInt();
        order.orderType = Request.text(o, "orderType");
        order.payType = Request.text(o, "payType");
        order.remark = Request.text(o, "remark");
        order.contactUser = a.contactUser;
        order.contactTel = a.contactTel;
        order.contactAddress = a.province + a.city + a.area + a.address;
        for (JsonObject item : Request.objects(o.get("items"), "items")) {
            addLine(order, skus.get(Request.text(item, "skuNo")), item.get("buyCount").getAsInt());
        }
        // Shipped states get a tracking number and a ship time one day after creation, so
        // logistics can answer for them.
        if (order.state == ORDER_DELIVERED || order.state == ORDER_NOTRECEIVED || order.state == ORDER_RECEIVED) {
            ship(order, order.createTime + 86_400_000L);
        }
        m.orders.add(order);
    }

    private void routes() {
        // Lookup keys are paths after PREFIX; a path not registered here gets HTTP 404.
        routes.put("/message/send", this::sendSms);
        routes.put("/member/login", this::login);
        routes.put("/member/logout", this::logout);
        routes.put("/member/getMemberInfo", this::memberInfo);
        routes.put("/member/modifyMember", this::modifyMember);
        routes.put("/member/uploadUserImage", this::uploadImage);
        routes.put("/index/init", this::home);
        routes.put("/category/getCategories", this::categories);
        routes.put("/attribute/getAttributes", this::attributes);
        routes.put("/product/getProducts", this::products);
        routes.put("/product/getProductDetail", this::productDetail);
        routes.put("/product/getStocks", this::stocks);
        routes.put("/product/getVideos", r -> ok("videos", videos));
        routes.put("/product/copies/getCopiesContent", this::copies);
        routes.put("/article/getArticles", this::articles);
        routes.put("/app/version/getVersions", this::version);
        routes.put("/shop/cart/getShopCarts", this::carts);
        routes.put("/shop/cart/addCart", r -> putCart(r, true));
        routes.put("/shop/cart/modifyCart", r -> putCart(r, false));
        routes.put("/shop/cart/deleteCart", this::deleteCart);
        routes.put("/order/commitOrder", this::commitOrder);
        routes.put("/order/getOrders", this::orders);
        routes.put("/order/modifyState", this::modifyState);
        routes.put("/order/countData", this::countData);
        routes.put("/payment/goPay", this::goPay);
        routes.put("/payment/doPay", r -> payResult(r, false));
        routes.put("/ali/pay/doPay", r -> payResult(r, true));
        routes.put("/logistics/getLogisticsInfos", this::logistics);
        routes.put("/address/getAddressList", r -> ok("address", member(r).addresses));
        routes.put("/address/saveOrUpdate", this::saveAddress);
        routes.put("/address/setDefaultAddress", this::defaultAddress);
        routes.put("/address/delete", this::deleteAddress);
        routes.put("/feed/back/commitFeedBack", this::feedback);
        routes.put("/leave/message/commitMessage", this::commitMessage);
        routes.put("/leave/message/getMessages", this::messages);
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) {
        try {
            // Uploaded images go out raw with their stored content type. Every route answers JSON
            // with HTTP 200 whatever its status field says, and only an unregistered path gets
            // 404.
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(PREFIX)) path = path.substring(PREFIX.length());
            int code = 200;
            String type = "application/json;charset=UTF-8";
            byte[] out;
            Request.Upload file;
            synchronized (this) {
                // Looked up under the lock because uploadImage writes to the same plain HashMap.
                file = path.startsWith("/upload/") ? uploads.get(path.substring("/upload/".length())) : null;
            }
            if (file != null) {
                type = file.contentType();
                out = file.bytes();
            } else {
                Route route = routes.get(path);
                Map<String, Object> reply;
                if (route == null) {
                    code = 404;
                    reply = result(404, "no such path: " + path);
                } else {
                    try {
                        // The body is read outside the lock, so a slow client holds up no other
                        // request. A Fail raised while parsing it is answered just like one from
                        // the handler.
                        Request r = Request.read(ex);
                        synchronized (this) {
                            reply = route.handle(r);
                        }
                    } catch (Fail f) {
                        reply = result(f.status, f.getMessage());
                    } catch (Throwable t) {
                        // Any other exception is printed and answered as SERVER_ERROR with its
                        // text, still with HTTP 200.
                        t.printStackTrace();
                        reply = result(SERVER_ERROR, "服务器异常: " + t);
                    }
                }
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } catch (IOException e) {
            // the client went away
        } finally {
            // Closing in finally ends the exchange even when writing failed, so the connection is
            // not left open.
            ex.close();
        }
    }

    static Map<String, Object> result(int status, String message) {
        // Insertion order puts status and message first in the JSON.
        return map("status", status, "message", message);
    }

    static Map<String, Object> ok(Object... keyValues) {
        // Extra pairs follow status and message; a pair named status or message would replace
        // them.
        Map<String, Object> m = result(OK, "成功");
        m.putAll(map(keyValues));
        return m;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value, with String keys. Null values stay in the map, and
        // Gson, which is not set to serialise nulls, leaves them out of the reply.
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** One page of a list: {current, pages, size, total, records}; a current below 1 is page 1. */
    static <T> Map<String, Object> page(List<T> all, Request r, Function<T, Object> view) {
        // Example: 23 records with pageSize 10 and current 3 give from 20, to 23 and pages 3.
        // Current 5 gives from min(23, 40) = 23 and an empty page, not an error.
        int size = r.num("pageSize", 10), current = Math.max(1, r.num("current", 1));
        // Refused because pages divides by size.
        if (size < 1) throw new Fail(FAILED, "pageSize 须大于 0");
        // The long product keeps a huge current from overflowing int before min caps the result at
        // total.
        int total = all.size(), from = (int) Math.min(total, (long) (current - 1) * size), to = Math.min(total, from + size);
        List<Object> records = all.subList(from, to).stream().map(view).collect(Collectors.toList());
        return map("current", current, "pages", (total + size - 1) / size, "size", size, "total", total,
                "offset", from, "offsetCurrent", from, "searchCount", true, "optimizeCount", false, "records", records);
    }

    static String format(long millis, DateTimeFormatter f) {
        // Uses the system default time zone, so the text follows the machine's clock setting.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(f);
    }

    static BigDecimal money(BigDecimal v) {
        // Example: 129 becomes 129.00 and 1.005 becomes 1.01.
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static boolean flag(String s) {
        // Only 1 and true, in any case, count as true; null, 0 and anything else are false.
        return s != null && (s.equals("1") || s.equalsIgnoreCase("true"));
    }

    private Member member(Request r) {
        // mobile is required on every route that calls this; an unknown one gives UNKNOWN_MEMBER.
        return member(r.need("mobile"));
    }

    private Member member(String mobile) {
        Member m = members.get(mobile);
        if (m == null) throw new Fail(UNKNOWN_MEMBER, "会员不存在: " + mobile);
        return m;
    }

    private Product product(String id) {
        // Parsed like any integer parameter, so 3.0 finds product 3; an unknown id gives FAILED.
        int productId = Request.toInt("productId", id);
        return products.stream().filter(p -> p.productId == productId).findFirst()
                .orElseThrow(() -> new Fail(FAILED, "商品不存在: " + id));
    }

    private Order findOrder(String orderNo) {
        // Searches every member's orders, and payment handling and order-number checks rely on
        // that; gives null when none matches.
        for (Member m : members.values()) for (Order o : m.orders) if (o.orderNo.equals(orderNo)) return o;
        return null;
    }

    private String next(String prefix) {
        // Example: next("PAY") gives PAY, then the current time as 14 digits, then the next
        // sequence value modulo 1000 as three digits, so the suffix after 999 is 000.
        return prefix + format(System.currentTimeMillis(), NUMBER_TIME) + String.format("%03d", ++sequence % 1000);
    }

    // ---- member and sign-in

    private Map<String, Object> sendSms(Request r) {
        Member m = member(r);
        // Six digits with leading zeros kept, so 42 becomes 000042. Each send replaces any older
        // code and resets its tries and used flag.
        m.code = String.format("%06d", random.nextInt(1_000_000));
        m.codeExpires = System.currentTimeMillis() + CODE_LIFE_MS;
        m.codeTries = 0;
        m.codeUsed = false;
        System.out.println("SMS to " + m.mobile + ": " + m.code);
        return ok();
    }

    private Map<String, Object> login(Request r) {
        Member m = member(r);
        String code = r.need("code");
        // A missing, used, over-tried or different code counts one more try and gives CODE_WRONG.
        // Expiry is tested only after a match, so a right but expired code gives CODE_EXPIRED
        // without counting a try.
        if (m.code == null || m.codeUsed || m.codeTries >= CODE_TRIES || !m.code.equals(code)) {
            m.codeTries++;
            throw new Fail(CODE_WRONG, "验证码不正确");
        }
        if (System.currentTimeMillis() > m.codeExpires) throw new Fail(CODE_EXPIRED, "验证码已过期");
        // Marked used, so the same code cannot sign in twice.
        m.codeUsed = true;
        m.loggedIn = true;
        m.lastLoginTime = format(System.currentTimeMillis(), TIME);
        return ok("member", map("birthday", m.birthday, "createTime", m.createTime, "createUser", m.createUser,
                "imageUrl", m.imageUrl, "lastLoginTime", m.lastLoginTime, "memberId", m.memberId, "mobile", m.mobile,
                "nickName", m.nickName, "realName", m.realName, "state", m.state, "updateTime", m.updateTime,
                "updateUser", m.updateUser));
    }

    private Map<String, Object> logout(Request r) {
        // Clears only the flag; the used code stays used.
        member(r).loggedIn = false;
        return ok();
    }

    private Map<String, Object> memberInfo(Request r) {
        Member m = member(r);
        return ok("memberInfo", map("memberId", m.memberId, "mobile", m.mobile, "nickName", m.nickName,
                "realName", m.realName, "imageUrl", m.imageUrl, "backUrl", m.backUrl, "memberCount", m.memberCount,
                "birthday", m.birthday));
    }

    private Map<String, Object> modifyMember(Request r) {
        Member m = member(r);
        String nickName = r.need("nickName");
        // length counts UTF-16 units, so 20 Chinese characters pass and 21 are refused.
        if (nickName.length() > 20) throw new Fail(FAILED, "昵称不能超过20个字");
        m.nickName = nickName;
        m.updateTime = format(System.currentTimeMillis(), TIME);
        return ok();
    }

    private Map<String, Object> uploadImage(Request r) {
        Member m = member(r);
        int type = r.num("type", 1);
        if (type != 1 && type != 2) throw new Fail(FAILED, "type 须为 1（头像）或 2（背景）");
        // The part named file is taken if present, else the first file part of any name.
        Request.Upload file = r.files.containsKey("file") ? r.files.get("file")
                : r.files.values().stream().findFirst().orElse(null);
        if (file == null || file.bytes().length == 0) throw new Fail(FAILED, "没有收到图片");
        // The stored name keeps the upload's extension (.jpg when it has none) and takes the next
        // sequence value, so each upload gets a fresh URL, e.g. member7-avatar-12.png.
        String name = file.fileName(), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        name = "member" + m.memberId + (type == 1 ? "-avatar-" : "-back-") + (++sequence) + ext;
        uploads.put(name, file);
        String url = "http://127.0.0.1:" + port() + PREFIX + "/upload/" + name;
        if (type == 1) m.imageUrl = url;
        else m.backUrl = url;
        return ok("imageUrl", url);
    }

    // ---- catalogue

    private Map<String, Object> home(Request r) {
        // mobile is optional here: an absent or unknown one gives an empty coupon list rather than
        // UNKNOWN_MEMBER.
        Member m = r.str("mobile") == null ? null : members.get(r.str("mobile"));
        return ok("banners", banners, "coupons", m == null ? List.of() : m.coupons, "navs", navs);
    }

    private Map<String, Object> categories(Request r) {
        int parentId = r.num("parentId", 0);
        // Lists only direct children of parentId, which is the top level by default.
        return ok("data", categories.stream().filter(c -> c.parentId == parentId).collect(Collectors.toList()));
    }

    private Map<String, Object> attributes(Request r) {
        String type = r.str("type");
        // When a type is sent, attributes of that type stay, and so do attributes that have no
        // type.
        return ok("attributes", attributes.stream().filter(a -> type == null || a.type == null || a.type.equals(type))
                .collect(Collectors.toList()));
    }

    private int parentOf(int categoryId) {
        // Gives 0 when the category is unknown.
        return categories.stream().filter(c -> c.id == categoryId).map(c -> c.parentId).findFirst().orElse(0);
    }

    private String attributeOf(String valueId) {
        // Gives the id of the attribute owning a value id, or null when no attribute lists it.
        for (Attribute a : attributes) for (Map<String, String> v : a.attributeValues) if (valueId.equals(v.get("attrValId"))) return a.attrNameId;
        return null;
    }

    private Map<String, Object> products(Request r) {
        // Filters narrow a copy of the catalogue in turn: navType, category, attribute values,
        // then price range. The result is then sorted and paged.
        List<Product> list = new ArrayList<>(products);
        String nav = r.str("navType");
        if (nav != null) {
            Map<String, Function<Product, Boolean>> filters = Map.of("news", p -> p.isNews == 1, "hots", p -> p.isHot == 1,
                    "recs", p -> p.isRec == 1, "pres", p -> p.goodsType == 2);
            if (!filters.containsKey(nav)) throw new Fail(FAILED, "navType 须为 news/hots/recs/pres");
            list.removeIf(p -> !filters.get(nav).apply(p));
        }
        if (r.str("categoryId") != null) {
            int c = r.num("categoryId", 0);
            // A category matches its own products and those of its direct children.
            list.removeIf(p -> p.categoryId != c && parentOf(p.categoryId) != c);
        }
        // attrValues: at least one chosen value of every attribute that has a chosen value
        Map<String, Set<String>> chosen = new HashMap<>();
        for (String v : r.list("attrValues")) {
            String attribute = attributeOf(v);
            if (attribute == null) throw new Fail(FAILED, "属性值不存在: " + v);
            chosen.computeIfAbsent(attribute, k -> new HashSet<>()).add(v);
        }
        // Example: red and blue of one attribute plus L of another keep products that have red or
        // blue and also L.
        for (Set<String> values : chosen.values()) list.removeIf(p -> p.attrValues.stream().noneMatch(values::contains));
        BigDecimal min = r.money("minPrice"), max = r.money("maxPrice");
        // Both bounds are inclusive.
        if (min != null) list.removeIf(p -> p.productPrice.compareTo(min) < 0);
        if (max != null) list.removeIf(p -> p.productPrice.compareTo(max) > 0);
        String field = r.str("sortField"), sortType = r.str("sortType");
        Comparator<Product> order;
        if (field == null) order = Comparator.comparingInt(p -> p.productId);
        else if (field.equals("price")) order = Comparator.comparing(p -> p.productPrice);
        else if (field.equals("sale")) order = Comparator.comparingInt(p -> p.saleCount);
        else if (field.equals("news")) order = Comparator.comparing(p -> p.createTime);
        else throw new Fail(FAILED, "sortField 须为 price/sale/news");
        if (sortType != null && !sortType.equals("asc") && !sortType.equals("desc")) throw new Fail(FAILED, "sortType 须为 asc/desc");
        // Without sortType, price sorts ascending while sale and news sort descending, and no
        // sortField means id ascending; ties fall back to id ascending either way.
        boolean desc = sortType == null ? field != null && !field.equals("price") : sortType.equals("desc");
        list.sort((desc ? order.reversed() : order).thenComparingInt(p -> p.productId));
        return ok("products", page(list, r, this::productItem));
    }

    // Prices go out with two decimals ("129.00"), as the shop backend sends them: the app styles the last three characters.
    private Map<String, Object> productItem(Product p) {
        return map("productId", p.productId, "productName", p.productName, "productNo", p.productNo, "imageUrl", p.imageUrl,
                "productPrice", money(p.productPrice), "retailPrice", money(p.retailPrice), "saleCount", p.saleCount, "startSale", p.startSale,
                "goodsType", p.goodsType, "isHot", p.isHot, "isNews", p.isNews, "categoryId", p.categoryId);
    }

    private Map<String, Object> productDetail(Request r) {
        // Starts from productItem's fields and adds the detail ones.
        Product p = product(r.need("productId"));
        Map<String, Object> detail = productItem(p);
        detail.putAll(map("productBrand", p.productBrand, "productOrigin", p.productOrigin, "copiesId", p.copiesId,
                "detailId", String.valueOf(p.productId), "likeCount", p.likeCount, "createTime", p.createTime));
        if (p.goodsType == 2) {
            // The pre-sale runs preDays from server start. preProduct counts units of this product
            // in every member's orders that are not cancelled. preRemainDay is whole days left, so
            // 2.5 days give 2, and it is 0 after the end.
            long end = startedAt + p.preDays * 86_400_000L;
            int booked = 0;
            for (Member m : members.values()) for (Order o : m.orders) if (o.state != ORDER_CANCLE) for (Line l : o.lines) if (l.sku.product == p) booked += l.count;
            // Times go out as seconds in text; prePrice is plain text without productPrice's fixed
            // two decimals.
            detail.putAll(map("prePrice", p.productPrice.toPlainString(), "preTimeStart", String.valueOf(startedAt / 1000),
                    "preTimeEnd", String.valueOf(end / 1000), "preProduct", booked,
                    "preRemainDay", String.valueOf(Math.max(0, (end - System.currentTimeMillis()) / 86_400_000L))));
        }
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (Attribute a : attributes) for (Map<String, String> v : a.attributeValues) {
            // Values are grouped under their attribute name in attribute order, and each group
            // becomes one entry with its values joined by 、.
            if (p.attrValues.contains(v.get("attrValId"))) values.computeIfAbsent(a.attributeName, k -> new ArrayList<>()).add(v.get("attributeValue"));
        }
        List<Object> attrs = values.entrySet().stream().map(e -> map("attributeNameStr", e.getKey(),
                "attributeValueStr", String.join("、", e.getValue()))).collect(Collectors.toList());
        List<Object> pictures = p.pictures.stream().map(u -> map("imageUrl", u)).collect(Collectors.toList());
        // A product with a video lists the video (.mp4) first: the video detail screen plays pictures[0].
        for (JsonObject v : videos) if (String.valueOf(p.productId).equals(Request.text(v, "productId"))) pictures.add(0, map("imageUrl", Request.text(v, "videoUrl")));
        return ok("product", detail, "pictures", pictures, "attributes", attrs);
    }

    private Map<String, Object> stocks(Request r) {
        Product p = product(r.need("productId"));
        List<Object> colors = new ArrayList<>();
        // One entry per colour in seed order, each listing its SKUs. The colour entry's id is
        // productId × 100 + index + 1 as text, e.g. 1202 for product 12's second colour, and it is
        // not a SKU id.
        for (int c = 0; c < p.colors.size(); c++) {
            String colorNo = p.colors.get(c).get("colorNo");
            List<Object> details = p.skus.stream().filter(s -> s.colorNo.equals(colorNo)).map(s -> map("id", s.id,
                    "productId", p.productId, "skuNo", s.skuNo, "colorNo", s.colorNo, "colorName", s.colorStr, "sizeNo", s.sizeNo,
                    "sizeStr", s.sizeStr, "sizeName", s.sizeStr, "price", s.price(), "stock", s.stock)).collect(Collectors.toList());
            colors.add(map("id", String.valueOf(p.productId * 100 + c + 1), "productId", String.valueOf(p.productId),
                    "colorNo", colorNo, "colorStr", p.colors.get(c).get("colorStr"), "stockDetails", details));
        }
        return ok("stocks", colors);
    }

    private Map<String, Object> copies(Request r) {
        String id = r.need("cId");
        JsonObject a = articles.stream().filter(x -> id.equals(Request.text(x, "cId"))).findFirst()
                .orElseThrow(() -> new Fail(FAILED, "文案不存在: " + id));
        // ownId repeats the id, and status is always 0.
        return ok("copies", map("copiesId", id, "title", Request.text(a, "title"), "content", Request.text(a, "content"),
                "createTime", Request.text(a, "createTime"), "ownId", id, "status", "0"));
    }

    private Map<String, Object> articles(Request r) {
        Map<String, Object> page = page(articles, r, a -> map("cId", Request.text(a, "cId"), "title", Request.text(a, "title"),
                "summary", Request.text(a, "summary"), "imageUrl", Request.text(a, "imageUrl"), "createTime", Request.text(a, "createTime")));
        // The page's records move under articles and its paging fields join status at the top
        // level; orders does the same.
        Map<String, Object> reply = ok("articles", page.remove("records"));
        reply.putAll(page);
        return reply;
    }

    private Map<String, Object> version(Request r) {
        // Defaults to android and is compared case-insensitively with the one platform in the
        // seed; any other platform is refused.
        String platform = r.str("platform") == null ? "android" : r.str("platform");
        if (!platform.equalsIgnoreCase(Request.text(appVersion, "platform"))) throw new Fail(FAILED, "没有该平台的版本: " + platform);
        return ok("appVersion", appVersion);
    }

    // ---- cart

    private Map<String, Object> cartItem(CartLine line, String mobile) {
        // Groups a line's SKUs by colour in insertion order. Each size's total is price × count
        // rounded to cents, and the colour and line totals add those up. Example: 2 and 1 of one
        // colour at 59.90 give totalCount 3 and totalPrice 179.70.
        Map<String, Map<String, Object>> colors = new LinkedHashMap<>();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<Sku, Integer> e : line.counts.entrySet()) {
            Sku s = e.getKey();
            BigDecimal amount = money(s.price().multiply(BigDecimal.valueOf(e.getValue())));
            Map<String, Object> color = colors.computeIfAbsent(s.colorNo, k -> map("colorName", s.colorStr, "colorNo", s.colorNo,
                    "totalCount", 0, "totalPrice", BigDecimal.ZERO, "sizes", new ArrayList<>()));
            color.put("totalCount", (int) color.get("totalCount") + e.getValue());
            color.put("totalPrice", money(((BigDecimal) color.get("totalPrice")).add(amount)));
            @SuppressWarnings("unchecked") List<Object> sizes = (List<Object>) color.get("sizes");
            sizes.add(map("skuNo", s.skuNo, "sizeNo", s.sizeNo, "sizeName", s.sizeStr, "price", s.price(),
                    "count", e.getValue(), "totalPrice", amount, "stock", s.stock));
            count += e.getValue();
            total = total.add(amount);
        }
        Product p = line.product;
        return map("productId", p.productId, "productName", p.productName, "productNo", p.productNo, "imageUrl", p.imageUrl,
                "mobile", mobile, "type", line.type, "price", p.productPrice, "state", 0, "totalCount", count,
                "totalPrice", money(total), "colors", new ArrayList<>(colors.values()));
    }

    private Map<String, Object> carts(Request r) {
        Member m = member(r);
        // type 0 lists both kinds of line.
        int type = r.num("type", 0);
        return ok("carts", m.cart.stream().filter(l -> type == 0 || l.type == type).map(l -> cartItem(l, m.mobile))
                .collect(Collectors.toList()));
    }

    /** addCart adds the counts to the product's line; modifyCart makes them the line (0 drops a size). */
    private Map<String, Object> putCart(Request r, boolean add) {
        Member m = member(r);
        Product p = product(r.need("productId"));
        int type = r.num("type", 1);
        if (type != 1 && type != 2) throw new Fail(FAILED, "type 须为 1（普通）或 2（团购）");
        List<JsonObject> colors = r.objects("colors");
        if (colors.isEmpty()) throw new Fail(FAILED, "缺少参数 colors");
        LinkedHashMap<Sku, Integer> wanted = new LinkedHashMap<>();
        for (JsonObject color : colors) {
            for (JsonObject size : Request.objects(color.get("sizes"), "sizes")) {
                String skuNo = Request.text(size, "skuNo");
                // A size names either its skuNo or a sizeNo, which is matched with the enclosing
                // colour's colorNo; either way it must be a SKU of this product.
                Sku sku = skuNo != null ? skus.get(skuNo) : p.skus.stream().filter(s -> s.colorNo.equals(Request.text(color, "colorNo"))
                        && s.sizeNo.equals(Request.text(size, "sizeNo"))).findFirst().orElse(null);
                if (sku == null || sku.product != p) throw new Fail(FAILED, "规格不存在: " + (skuNo != null ? skuNo : size));
                String countText = Request.text(size, "count");
                // A missing count reads as 0, which is refused for add and means removal for
                // modify.
                int count = countText == null ? 0 : Request.toInt("count", countText);
                if (count < 0 || (add && count == 0)) throw new Fail(FAILED, "数量须大于 0");
                // A SKU sent twice is summed first.
                wanted.merge(sku, count, Integer::sum);
            }
        }
        CartLine line = m.cart.stream().filter(l -> l.type == type && l.product == p).findFirst().orElse(null);
        // For add, the result starts from the existing line; for modify it starts empty, so sizes
        // not sent drop out of the line. Example: with line M:2, adding M:1 gives M:3, and
        // modifying with L:1 leaves only L:1.
        LinkedHashMap<Sku, Integer> counts = new LinkedHashMap<>(add && line != null ? line.counts : Map.of());
        wanted.forEach((sku, n) -> counts.merge(sku, n, add ? Integer::sum : (old, x) -> x));
        counts.values().removeIf(n -> n == 0);
        // Stock is checked against each resulting count, not the added amount, and every short SKU
        // is named in one REFUSED message; the cart is then left unchanged.
        List<String> short_ = counts.entrySet().stream().filter(e -> e.getValue() > e.getKey().stock)
                .map(e -> shortText(e.getKey())).collect(Collectors.toList());
        if (!short_.isEmpty()) throw new Fail(REFUSED, String.join("；", short_));
        if (line == null) {
            // A modify that ends empty on a product with no line creates nothing.
            if (counts.isEmpty()) return ok();
            line = new CartLine();
            line.type = type;
            line.product = p;
            m.cart.add(line);
        }
        line.counts = counts;
        // A modify that empties the line removes it and answers with a bare ok.
        if (counts.isEmpty()) m.cart.remove(line);
        return counts.isEmpty() ? ok() : ok("cart", cartItem(line, m.mobile));
    }

    private static String shortText(Sku s) {
        return s.product.productName + " " + s.colorStr + "/" + s.sizeStr + " 库存不足，仅剩 " + s.stock + " 件";
    }

    private Map<String, Object> deleteCart(Request r) {
        // Drops whole product lines, of both types when type is 0. Ids not in the cart are
        // ignored, though an empty list is refused.
        Member m = member(r);
        int type = r.num("type", 0);
        Set<Integer> ids = r.list("productIdStr").stream().map(s -> Request.toInt("productIdStr", s)).collect(Collectors.toSet());
        if (ids.isEmpty()) throw new Fail(FAILED, "缺少参数 productIdStr");
        m.cart.removeIf(l -> (type == 0 || l.type == type) && ids.contains(l.product.productId));
        return ok();
    }

    // ---- orders

    private static void addLine(Order o, Sku sku, int count) {
        // Leaves stock alone; callers that sell take stock themselves.
        Line line = new Line();
        line.sku = sku;
        line.count = count;
        line.price = sku.price();
        o.lines.add(line);
        o.total = money(o.total.add(sku.price().multiply(BigDecimal.valueOf(count))));
    }

    private void ship(Order o, long when) {
        o.shipTime = when;
        // SF followed by ten digits, from 1000000000 up.
        o.logisticsNo = "SF" + (1_000_000_000L + random.nextInt(1_000_000_000));
    }

    private Map<String, Object> commitOrder(Request r) {
        // The member comes from memberAccount, not mobile. Everything is checked before any
        // change, so a refusal leaves stock, sales and cart as they were.
        Member m = member(r.need("memberAccount"));
        List<JsonObject> items = r.objects("orderItems");
        if (items.isEmpty()) throw new Fail(FAILED, "订单没有商品");
        String user = r.need("contactUser"), tel = r.need("contactTel"), address = r.need("contactAddress");
        LinkedHashMap<Sku, Integer> wanted = new LinkedHashMap<>();
        for (JsonObject item : items) {
            String skuNo = Request.text(item, "skuNo"), productId = Request.text(item, "productId"), n = Request.text(item, "buyCount");
            Sku sku = skuNo == null ? null : skus.get(skuNo);
            if (sku == null) throw new Fail(FAILED, "规格不存在: " + skuNo);
            // productId is optional, but when sent it must be the SKU's product.
            if (productId != null && Request.toInt("productId", productId) != sku.product.productId) {
                throw new Fail(FAILED, "规格 " + skuNo + " 不属于商品 " + productId);
            }
            int count = n == null ? 0 : Request.toInt("buyCount", n);
            if (count <= 0) throw new Fail(FAILED, "购买数量须大于 0");
            // Merged before the stock check, so the same SKU on two items is checked against their
            // sum.
            wanted.merge(sku, count, Integer::sum);
        }
        List<String> short_ = wanted.entrySet().stream().filter(e -> e.getValue() > e.getKey().stock)
                .map(e -> shortText(e.getKey())).collect(Collectors.toList());
        if (!short_.isEmpty()) throw new Fail(REFUSED, String.join("；", short_));
        String orderNo = r.str("orderNo");
        // A client may name its own orderNo; one already used by any member is refused, and
        // without one next("CC") makes it.
        if (orderNo != null && findOrder(orderNo) != null) throw new Fail(FAILED, "订单号已存在: " + orderNo);
        Order o = new Order();
        o.orderNo = orderNo != null ? orderNo : next("CC");
        o.mobile = m.mobile;
        o.state = ORDER_TRANSGER;
        o.createTime = System.currentTimeMillis();
        // orderType and payType default to "1".
        o.orderType = r.str("orderType") != null ? r.str("orderType") : "1";
        o.payType = r.str("payType") != null ? r.str("payType") : "1";
        o.remark = r.str("remark");
        o.contactUser = user;
        o.contactTel = tel;
        o.contactAddress = address;
        // For each SKU: add the line, take the stock, raise saleCount, and remove the bought units
        // from the cart.
        wanted.forEach((sku, n) -> {
            addLine(o, sku, n);
            sku.stock -= n;
            sku.product.saleCount += n;
            takeFromCart(m, sku, n);
        });
        m.orders.add(o);
        return ok("orderInfo", map("orderNo", o.orderNo, "totalAmount", o.total, "state", o.state,
                "createTime", format(o.createTime, TIME)));
    }

    private static void takeFromCart(Member m, Sku sku, int n) {
        // Takes up to n units of the SKU from the member's lines in order, normal and group buy
        // alike, removing sizes that reach 0 and then empty lines; units the cart does not hold
        // are not taken. Example: with 2 in the cart, buying 3 removes the size.
        for (CartLine line : m.cart) {
            Integer had = line.counts.get(sku);
            if (had == null || n == 0) continue;
            int taken = Math.min(had, n);
            n -= taken;
            if (had == taken) line.counts.remove(sku);
            else line.counts.put(sku, had - taken);
        }
        m.cart.removeIf(l -> l.counts.isEmpty());
    }

    private Map<String, Object> orderItem(Order o) {
        // Lines are grouped by product, then by colour name, in order of first appearance.
        Map<Product, List<Line>> byProduct = o.lines.stream().collect(Collectors.groupingBy(l -> l.sku.product, LinkedHashMap::new, Collectors.toList()));
        List<Object> items = new ArrayList<>();
        byProduct.forEach((p, lines) -> {
            int count = lines.stream().mapToInt(l -> l.count).sum();
            BigDecimal amount = lines.stream().map(l -> l.price.multiply(BigDecimal.valueOf(l.count))).reduce(BigDecimal.ZERO, BigDecimal::add);
            Map<String, List<Line>> byColor = lines.stream().collect(Collectors.groupingBy(l -> l.sku.colorStr, LinkedHashMap::new, Collectors.toList()));
            List<Object> colors = new ArrayList<>();
            byColor.forEach((color, ls) -> colors.add(map("colorName", color, "colorNo", ls.get(0).sku.colorNo, "sizes",
                    ls.stream().map(l -> map("sizeName", l.sku.sizeStr, "sizeNo", l.sku.sizeNo, "skuNo", l.sku.skuNo,
                            "count", l.count, "price", l.price)).collect(Collectors.toList()))));
            // price is the product's current price, while realPrice is amount ÷ count to two
            // places from the line prices, so 3 units for 299.00 give 99.67.
            items.add(map("productId", p.productId, "productName", p.productName, "productNo", p.productNo, "imageUrl", p.imageUrl,
                    "buyCount", count, "price", money(p.productPrice), "realPrice", money(amount.divide(BigDecimal.valueOf(count), 2, RoundingMode.HALF_UP)),
                    "amount", money(amount), "colors", colors));
        });
        return map("orderNo", o.orderNo, "totalAmount", o.total, "state", o.state, "orderType", o.orderType, "payType", o.payType,
                "createTime", format(o.createTime, TIME), "remark", o.remark, "memberAccount", o.mobile, "contactUser", o.contactUser,
                "contactTel", o.contactTel, "contactAddress", o.contactAddress, "logisticsNo", o.logisticsNo,
                "totalCount", o.lines.stream().mapToInt(l -> l.count).sum(), "items", items);
    }

    private Map<String, Object> orders(Request r) {
        Member m = member(r);
        // State 7 is dropped, so a list holding only 7 means every state.
        Set<Integer> states = r.list("states").stream().map(s -> Request.toInt("states", s))
                .filter(s -> s != ORDER_REFRESH).collect(Collectors.toSet());
        // orderType is read, or else orderTye.
        String type = r.str("orderType") != null ? r.str("orderType") : r.str("orderTye");
        String text = r.str("searchDesc");
        // searchDesc matches the order number, the remark, or any line's product name or number;
        // the list is newest first.
        List<Order> list = m.orders.stream()
                .filter(o -> states.isEmpty() || states.contains(o.state))
                .filter(o -> type == null || type.equals(o.orderType))
                .filter(o -> text == null || o.orderNo.contains(text) || (o.remark != null && o.remark.contains(text))
                        || o.lines.stream().anyMatch(l -> l.sku.product.productName.contains(text) || l.sku.product.productNo.contains(text)))
                .sorted(Comparator.comparingLong((Order o) -> o.createTime).reversed())
                .collect(Collectors.toList());
        Map<String, Object> page = page(list, r, this::orderItem);
        Map<String, Object> reply = ok("orders", page.remove("records"));
        reply.putAll(page);
        return reply;
    }

    private Order memberOrder(Member m, String orderNo) {
        // Only the member's own orders count; another member's number gives FAILED as not found.
        return m.orders.stream().filter(o -> o.orderNo.equals(orderNo)).findFirst()
                .orElseThrow(() -> new Fail(FAILED, "订单不存在: " + orderNo));
    }

    private Map<String, Object> modifyState(Request r) {
        Member m = member(r);
        Order o = memberOrder(m, r.need("orderNo"));
        // An absent state reads as -1 and is refused.
        int state = r.num("state", -1);
        if (state < 0 || state > ORDER_BOOKING) throw new Fail(FAILED, "state 须为 0-6");
        // Example: 1 to 2 passes, but 0 to 1 is refused with REFUSED, since paying goes through
        // markPaid.
        if (!MOVES.getOrDefault(o.state, Set.of()).contains(state)) {
            throw new Fail(REFUSED, "订单状态 " + o.state + " 不能改为 " + state);
        }
        // Cancelling gives each line's units back to stock and takes them off saleCount.
        if (state == ORDER_CANCLE) {
            for (Line l : o.lines) {
                l.sku.stock += l.count;
                l.sku.product.saleCount -= l.count;
            }
        }
        // Moving to delivered ships the order now, giving it a tracking number.
        if (state == ORDER_DELIVERED) ship(o, System.currentTimeMillis());
        o.state = state;
        return ok("orderNo", o.orderNo, "state", o.state);
    }

    /** Sums the member's orders, cancelled ones left out. */
    private Map<String, Object> countData(Request r) {
        Member m = member(r);
        LocalDateTime now = LocalDateTime.now();
        // The quarter runs 0 to 3 from the month, e.g. May gives (5 - 1) / 3 = 1; byQuarter sums
        // orders from the current year and quarter.
        int quarter = (now.getMonthValue() - 1) / 3;
        BigDecimal total = BigDecimal.ZERO, byQuarter = BigDecimal.ZERO;
        int count = 0, buyCount = 0;
        // totalProductNo counts distinct products.
        Set<Integer> productIds = new HashSet<>();
        for (Order o : m.orders) {
            if (o.state == ORDER_CANCLE) continue;
            count++;
            total = total.add(o.total);
            LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(o.createTime), ZoneId.systemDefault());
            if (at.getYear() == now.getYear() && (at.getMonthValue() - 1) / 3 == quarter) byQuarter = byQuarter.add(o.total);
            for (Line l : o.lines) {
                buyCount += l.count;
                productIds.add(l.sku.product.productId);
            }
        }
        return ok("totalAmount", money(total), "totalBuyCount", buyCount, "totalCount", count,
                "totalProductNo", productIds.size(), "totalAmountByQuarter", money(byQuarter));
    }

    // ---- billing stand-in

    private Map<String, Object> goPay(Request r) {
        Member m = member(r);
        Order o = memberOrder(m, r.need("orderNo"));
        // Only orders awaiting payment (0) or booked (6) can be paid.
        if (o.state != ORDER_TRANSGER && o.state != ORDER_BOOKING) throw new Fail(REFUSED, "订单当前状态不能支付");
        BigDecimal amount = r.money("totalAmount");
        // compareTo ignores scale, so 99.9 matches 99.90.
        if (amount != null && amount.compareTo(o.total) != 0) throw new Fail(REFUSED, "支付金额与订单金额不符（应付 " + o.total + "）");
        // An unpaid payment for the order is reused, so repeated calls return the same payNo.
        Payment p = payments.values().stream().filter(x -> x.orderNo.equals(o.orderNo) && !x.paid).findFirst().orElse(null);
        if (p == null) {
            p = new Payment();
            p.payNo = next("PAY");
            p.orderNo = o.orderNo;
            p.mobile = m.mobile;
            p.amount = o.total;
            p.createTime = System.currentTimeMillis();
            payments.put(p.payNo, p);
        }
        return ok("payNo", p.payNo, "orderNo", p.orderNo, "totalAmount", p.amount);
    }

    /** Paid: status 2000. Not paid (yet): status 6000. */
    private Map<String, Object> payResult(Request r, boolean alipay) {
        String no = r.need("payNo");
        Payment p = payments.get(no);
        if (p == null) { // the app's variable is named OrderNumber: an order number finds that order's latest payment
            // reduce keeps the last match, and payments keep insertion order, so this gives the
            // latest payment.
            p = payments.values().stream().filter(x -> x.orderNo.equals(no)).reduce((a, b) -> b).orElse(null);
        }
        if (p == null) throw new Fail(FAILED, "支付单不存在: " + no);
        // On the Alipay route, a mobile, when sent, must be the payer's.
        if (alipay && r.str("mobile") != null && !r.str("mobile").equals(p.mobile)) throw new Fail(FAILED, "支付单不属于该会员");
        // REFUSED is built here, not thrown, so payNo and totalAmount still go out with it.
        Map<String, Object> reply = p.paid ? ok() : result(REFUSED, "订单未支付");
        reply.putAll(map("payNo", p.payNo, "totalAmount", p.amount));
        return reply;
    }

    // ---- logistics

    private Map<String, Object> logistics(Request r) {
        String no = r.need("logisticsNo");
        // Matches this member's order by either order number or tracking number.
        Order o = member(r).orders.stream().filter(x -> no.equals(x.orderNo) || no.equals(x.logisticsNo))
                .findFirst().orElseThrow(() -> new Fail(FAILED, "订单不存在: " + no));
        if (o.logisticsNo == null) return ok("logisticses", List.of(), "message", "订单尚未发货");
        List<String> steps = new ArrayList<>();
        logistics.getAsJsonArray("steps").forEach(s -> steps.add(s.getAsString()));
        // Shows all steps once received, all but the last when not received, and otherwise the
        // first two. Example with 5 steps: received shows 5, not received 4, and delivered 2.
        int reached = o.state == ORDER_RECEIVED ? steps.size() : o.state == ORDER_NOTRECEIVED ? steps.size() - 1 : Math.min(2, steps.size());
        List<Object> out = new ArrayList<>();
        // Newest first. Step i is stamped shipTime plus i × 6 hours, in seconds, and only the last
        // step of a received order is marked signed.
        for (int i = reached - 1; i >= 0; i--) {
            boolean signed = o.state == ORDER_RECEIVED && i == steps.size() - 1;
            out.add(map("logisId", i + 1, "com", Request.text(logistics, "com"), "company_name", Request.text(logistics, "companyName"),
                    "nu", o.logisticsNo, "context", steps.get(i), "ftime", (o.shipTime + i * 6 * 3_600_000L) / 1000,
                    "isCheck", signed ? 1 : 0, "state", signed ? 3 : 0));
        }
        return ok("logisticses", out);
    }

    // ---- addresses

    private Map<String, Object> saveAddress(Request r) {
        Member m = member(r);
        Address a;
        // With an id, this edits that member's address; without one, a new address takes the next
        // id.
        if (r.str("id") != null) {
            int id = r.num("id", 0);
            a = m.addresses.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(FAILED, "地址不存在: " + id));
        } else {
            a = new Address();
            a.id = ++addressIds;
        }
        String address = r.need("address"), user = r.need("contactUser"), tel = r.need("contactTel");
        a.address = address;
        a.contactUser = user;
        a.contactTel = tel;
        // Province, city and area keep their old values when not sent.
        if (r.str("province") != null) a.province = r.str("province");
        if (r.str("city") != null) a.city = r.str("city");
        if (r.str("area") != null) a.area = r.str("area");
        // contains compares instances, since Address keeps Object's equals, so an edited address
        // is not added again.
        if (!m.addresses.contains(a)) m.addresses.add(a);
        // Becomes the default when isDefault is true or it is the only address; otherwise a sent
        // isDefault clears its flag.
        if (flag(r.str("isDefault")) || m.addresses.size() == 1) makeDefault(m, a);
        else if (r.str("isDefault") != null) a.isDefault = 0;
        return ok("id", a.id);
    }

    private static void makeDefault(Member m, Address a) {
        // Exactly this address ends with 1.
        for (Address x : m.addresses) x.isDefault = x == a ? 1 : 0;
    }

    private Map<String, Object> defaultAddress(Request r) {
        Member m = member(r);
        int id = Request.toInt("id", r.need("id"));
        Address a = m.addresses.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(FAILED, "地址不存在: " + id));
        // An absent or true isDefault makes this the only default; any other value clears its
        // flag.
        if (r.str("isDefault") == null || flag(r.str("isDefault"))) makeDefault(m, a);
        else a.isDefault = 0;
        return ok();
    }

    private Map<String, Object> deleteAddress(Request r) {
        Member m = member(r);
        Set<Integer> ids = r.list("ids").stream().map(s -> Request.toInt("ids", s)).collect(Collectors.toSet());
        if (ids.isEmpty()) throw new Fail(FAILED, "缺少参数 ids");
        // Refused only when none of the ids exist; otherwise ids that are not found are ignored.
        if (m.addresses.stream().noneMatch(a -> ids.contains(a.id))) throw new Fail(FAILED, "地址不存在: " + ids);
        m.addresses.removeIf(a -> ids.contains(a.id));
        // When no default remains, the first address left becomes the default.
        if (!m.addresses.isEmpty() && m.addresses.stream().noneMatch(a -> a.isDefault == 1)) makeDefault(m, m.addresses.get(0));
        return ok();
    }

    // ---- feedback and product messages

    private Map<String, Object> feedback(Request r) {
        Member m = member(r);
        String content = r.need("content");
        if (content.length() > 500) throw new Fail(FAILED, "反馈不能超过500字");
        m.feedback.add(map("content", content, "createTime", format(System.currentTimeMillis(), TIME)));
        return ok();
    }

    private Map<String, Object> commitMessage(Request r) {
        Member m = member(r);
        String text = r.need("message");
        // parentId names the product the message is about.
        Product p = product(r.need("parentId"));
        messages.add(map("id", messages.size() + 1, "message", text, "parentId", String.valueOf(p.productId),
                "productId", p.productId, "productName", p.productName, "imageUrl", p.imageUrl, "mobile", m.mobile,
                "nickName", m.nickName, "createTime", format(System.currentTimeMillis(), TIME)));
        return ok();
    }

    private Map<String, Object> messages(Request r) {
        String mobile = member(r).mobile;
        // Only this member's messages, newest first.
        List<Map<String, Object>> mine = messages.stream().filter(x -> mobile.equals(x.get("mobile"))).collect(Collectors.toList());
        Collections.reverse(mine);
        return ok("messages", mine);
    }
}
