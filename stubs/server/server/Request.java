/*
 * Part of the test stand-in for the shop backend cc-mobile-server (see ShopServer): one HTTP request's
 * parameters, read from the query string and the body (JSON object, form-urlencoded or multipart) and
 * merged, the body winning over the query string.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds one request's parameters: params maps each name, with a trailing [] removed, to a JSON
 * value, and files holds multipart file parts by field name. Only read fills them, and the getters
 * below refuse a missing or malformed value with a ShopServer.Fail of status FAILED.
 */
final class Request {
    /** A file part of a multipart body. */
    record Upload(String fileName, String contentType, byte[] bytes) {}

    final Map<String, JsonElement> params = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();

    /**
     * The query string is always parsed, and an empty body stops there. A multipart Content-Type
     * goes to multipart. Any other body is judged by its text alone: a leading { means a JSON
     * object and any = means a form, so a JSON body sent as text/plain still parses.
     */
    static Request read(HttpExchange ex) throws IOException {
        Request r = new Request();
        Map<String, JsonElement> query = new LinkedHashMap<>();
        addForm(query, ex.getRequestURI().getRawQuery());
        r.params.putAll(query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return r;
        if (type.startsWith("multipart/")) {
            // The boundary is taken from the header as sent, not the lowercased copy, because it
            // must match the body bytes exactly; a header without a boundary leaves the body
            // unread.
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (b.find()) r.multipart(body, b.group(1));
            return r;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject json;
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ShopServer.Fail(ShopServer.FAILED, "请求体不是 JSON 对象");
            }
            for (Map.Entry<String, JsonElement> e : json.entrySet()) r.params.put(stripBrackets(e.getKey()), e.getValue());
        } else if (text.contains("=")) {
            // The form is collected on its own first, so a name repeated in the body becomes one
            // array that replaces, rather than joins, a query value of that name.
            Map<String, JsonElement> form = new LinkedHashMap<>();
            addForm(form, text);
            r.params.putAll(form);
        }
        return r;
    }

    /** The value as text: a string or number as it is, a one-element array as its element; null when absent. */
    String str(String key) {
        JsonElement e = params.get(key);
        // A one-element array reads as its element, so {"mobile":["138"]} gives 138; larger arrays
        // and objects come back as their JSON text.
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() == 1) e = e.getAsJsonArray().get(0);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        // Blank text and the literal text null both count as absent, so need refuses them and num
        // falls back to its default.
        return s.trim().isEmpty() || s.equals("null") ? null : s.trim();
    }

    String need(String key) {
        String s = str(key);
        if (s == null) throw new ShopServer.Fail(ShopServer.FAILED, "缺少参数 " + key);
        return s;
    }

    /**
     * A present value must be a whole number: 2.5 or abc is refused, not treated as absent.
     */
    int num(String key, int absent) {
        String s = str(key);
        return s == null ? absent : toInt(key, s);
    }

    BigDecimal money(String key) {
        String s = str(key);
        try {
            return s == null ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw new ShopServer.Fail(ShopServer.FAILED, "参数 " + key + " 不是数字: " + s);
        }
    }

    /** A list parameter: a JSON array, repeated query keys, or one comma-separated string. */
    List<String> list(String key) {
        JsonElement e = params.get(key);
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            // Array elements that are not primitives are skipped; a string such as "3, 5,,7" gives
            // 3, 5 and 7, with the blank dropped.
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString().trim());
        } else {
            for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** A list of JSON objects (orderItems, colors); an entry that is not an object is refused. */
    List<JsonObject> objects(String key) {
        return objects(params.get(key), key);
    }

    /**
     * ShopServer also uses this on seed arrays, so a missing key gives an empty list. A string
     * starting with [ is parsed first, because form and multipart values arrive as strings.
     */
    static List<JsonObject> objects(JsonElement e, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) { // an array sent as a JSON string
            String s = e.getAsString().trim();
            if (!s.startsWith("[")) throw new ShopServer.Fail(ShopServer.FAILED, "参数 " + key + " 不是列表");
            try {
                e = JsonParser.parseString(s);
            } catch (RuntimeException bad) {
                throw new ShopServer.Fail(ShopServer.FAILED, "参数 " + key + " 不是列表");
            }
        }
        // From here e is an array or an object; a lone object becomes a one-element list, so a
        // single entry need not be wrapped.
        JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (e.isJsonObject()) a.add(e);
        for (JsonElement x : a) {
            if (!x.isJsonObject()) throw new ShopServer.Fail(ShopServer.FAILED, "参数 " + key + " 的元素不是对象");
            out.add(x.getAsJsonObject());
        }
        return out;
    }

    /** A field of a JSON object as text, null when absent or blank. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    static int toInt(String key, String s) {
        try {
            // BigDecimal reads "3", "3.0" and " 3 " alike as 3, while 3.5 or a value beyond int
            // range fails intValueExact and is refused with the key in the message.
            return new BigDecimal(s.trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new ShopServer.Fail(ShopServer.FAILED, "参数 " + key + " 不是整数: " + s);
        }
    }

    private static String stripBrackets(String key) {
        // A list key sent as productIdStr[] is stored under productIdStr, so list finds it by its
        // bare name.
        return key.endsWith("[]") ? key.substring(0, key.length() - 2) : key;
    }

    /** name=value&... into the map; a repeated name becomes a JSON array. */
    private static void addForm(Map<String, JsonElement> into, String raw) {
        // Example: a=1&a=2&b gives a as ["1","2"] and b as an empty string. Splitting happens
        // before URL-decoding, so an encoded %26 stays inside its value.
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = stripBrackets(decode(eq < 0 ? pair : pair.substring(0, eq)));
            JsonPrimitive v = new JsonPrimitive(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            JsonElement old = into.get(k);
            if (old == null) {
                into.put(k, v);
            } else {
                JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (!old.isJsonArray()) a.add(old);
                a.add(v);
                into.put(k, a);
            }
        }
    }

    private static String decode(String s) {
        // A malformed % escape throws IllegalArgumentException, which ShopServer answers as a
        // server error.
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /**
     * Works on bytes, with ISO-8859-1 keeping one byte per character in the delimiters, so file
     * content is never decoded. A part runs from the CRLF after its delimiter to the CRLF before
     * the next one.
     */
    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // the CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = Math.max(start, next - 2); // the CRLF before the next delimiter
            int headerEnd = indexOf(body, blank, start);
            // A part counts only if its blank line starts before the next delimiter. With empty
            // content that blank line runs into the closing CRLF, and clamping the start to end
            // then yields zero bytes.
            if (headerEnd >= 0 && headerEnd < end + 2) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, Math.min(headerEnd + 4, end), end);
                String name = header(headers, "(?:^|[;\\s])name=\"([^\"]*)\"");
                String fileName = header(headers, "filename=\"([^\"]*)\"");
                // A part with a filename becomes an Upload under its field name, and a later part
                // of the same name replaces it. Any other named part is a text parameter that
                // overwrites a query value of that name.
                if (name != null && fileName != null) {
                    String type = header(headers, "(?im)^content-type:\\s*(\\S+)");
                    files.put(name, new Upload(fileName, type == null ? "application/octet-stream" : type, content));
                } else if (name != null) {
                    params.put(stripBrackets(name), new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
                }
            }
            pos = next;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
