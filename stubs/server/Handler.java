// Stand-in for the app's own server (see AppServer): what every handler shares, reading a call's
// parameters (query and JSON or form body) and answering JSON.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

abstract class Handler implements HttpHandler {

    /** Answers the call named by the rest of the path, or null when it is not one of its calls. */
    abstract Object answer(String call, JSONObject params) throws JSONException;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String prefix = exchange.getHttpContext().getPath();
            String call = path.length() > prefix.length() ? path.substring(prefix.length()) : "";
            JSONObject params = params(exchange);
            Object reply = answer(call, params);
            AppServer.STATE.log(exchange.getRequestMethod() + " " + path + " " + params + " -> " + (reply == null ? 404 : 200));
            if (reply == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"unknown call " + path + "\"}", "application/json");
            } else if (reply instanceof Page) {
                send(exchange, 200, reply.toString(), "text/html; charset=utf-8");
            } else {
                send(exchange, 200, reply.toString(), "application/json; charset=utf-8");
            }
        } catch (Exception e) {
            send(exchange, 500, "{\"code\":500,\"msg\":" + JSONObject.quote(String.valueOf(e)) + "}", "application/json");
        }
    }

    private static JSONObject params(HttpExchange exchange) throws IOException, JSONException {
        JSONObject params = new JSONObject();
        addQuery(params, exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody()).trim();
        if (body.startsWith("{")) {
            JSONObject json = new JSONObject(body);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, json.get(key));
            }
        } else if (!body.isEmpty()) {
            addQuery(params, body);
        }
        return params;
    }

    private static void addQuery(JSONObject params, String query) throws JSONException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int status, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"code":0,"model":model}: the reply the app's own HTTP clients read. */
    static JSONObject ok(Object model) throws JSONException {
        return new JSONObject().put("code", 0).put("model", model);
    }

    static JSONObject error(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    /** An HTML page reply. */
    static final class Page {
        private final String html;

        Page(String html) {
            this.html = html;
        }

        @Override
        public String toString() {
            return html;
        }
    }

    /** What no handler knows. */
    static final class NotFound extends Handler {
        @Override
        Object answer(String call, JSONObject params) {
            return null;
        }
    }
}
