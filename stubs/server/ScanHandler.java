// Stand-in for the app's own server (see AppServer), the data API the scan features call under the
// QFQ_DM_DATA4_API key: "SignV3" signs a request to Tencent Cloud's face transform API (the
// headers the client sends with it; here the host is that API's stand-in, tcstandin.FaceTransform)
// and "scan/scan-hong-bao-award" pays the rare-item scan's coins to the caller's account. Also
// serves the pictures the face transform stand-in made (ft-result/).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import tcstandin.FaceTransform;

final class ScanHandler extends Handler {
    /** The coins one red envelope of the rare-item scan pays. */
    static final int AWARD_COINS = 3000;

    ScanHandler() {
        FaceTransform.install();
    }

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        if (call.equals("SignV3")) {
            String payload = params.optString("requestPayload");
            // The authorization only has the shape of Tencent Cloud's TC3-HMAC-SHA256 header: its
            // Signature is the bare SHA-256 hex of the payload and its Credential has no date.
            // Tencent Cloud's Credential holds the secret id, the UTC date, the service and
            // tc3_request, and its Signature is an HMAC-SHA256 of a canonical string to sign,
            // keyed from the secret key.
            return new JSONObject().put("", new JSONObject()
                    .put("host", params.optString("endpoint"))
                    .put("action", params.optString("action"))
                    .put("region", params.optString("region"))
                    .put("version", params.optString("version"))
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("contentType", "application/json; charset=utf-8")
                    .put("authorization", "TC3-HMAC-SHA256 Credential=standin/" + params.optString("service")
                            + "/tc3_request, SignedHeaders=content-type;host, Signature=" + sha256(payload)));
        }
        if (call.equals("scan/scan-hong-bao-award")) {
            ServerState.User user = AppServer.STATE.byToken(params.optString("token", null));
            if (user != null) {
                user.coin += AWARD_COINS;
            }
            return new JSONObject().put("", new JSONObject().put("result", true).put("coin", AWARD_COINS));
        }
        return null;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The pictures of the face transform stand-in, by name. */
    static final class Results implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String name = exchange.getRequestURI().getPath().substring("/ft-result/".length());
            byte[] picture = FaceTransform.result(name);
            AppServer.STATE.log(exchange.getRequestMethod() + " /ft-result/" + name + " -> " + (picture == null ? 404 : 200));
            if (picture == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(picture);
            }
        }
    }
}
