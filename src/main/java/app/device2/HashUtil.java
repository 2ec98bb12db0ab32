/*
 * Computes lowercase MD5 hex digests and builds request-parameter JSON signed with one. A
 * timestamp is added, all pairs are sorted by key, and the digest of the sorted map's text is
 * stored under sign.
 */
package app.device2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MD5 digests and signed request parameters.
 */
public class HashUtil {

    public static String md5Hex(String text) {
        try {
            // String.valueOf turns null into the text "null", and that text is what gets hashed.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            // %032x pads with the leading zeros that BigInteger drops, so the result is always 32
            // hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    /** The params (or none) with a timestamp and the MD5 sign of all sorted pairs, as JSON text. */
    public static String buildParamsJson(JSONObject params) throws JSONException {
        // Copying through toString leaves the caller's JSONObject unchanged.
        JSONObject json = params == null ? new JSONObject() : new JSONObject(params.toString());
        json.put("timestamp", System.currentTimeMillis());
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sorted.put(key, json.get(key));
        }
        // The sign covers timestamp but not itself, because it is added after the map is built.
        // The signed text is the TreeMap's {a=1, b=2} form, so any reader of the sign must rebuild
        // that exact text.
        json.put("sign", md5Hex(sorted.toString()));
        return json.toString();
    }
}
