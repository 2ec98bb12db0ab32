/*
 * Stores JSON objects in the default MMKV instance as strings, each carrying its expiry time in
 * milliseconds inside the object itself. writeCache stamps that field with the current time plus
 * getTtl when it is missing or not positive. readCache returns an object only while isValid finds
 * the stamp still in the future. Subclasses can override getTtl to change the lifetime.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.StringDecoder;

/**
 * JSON objects cached in MMKV together with an expiry timestamp.
 */
public abstract class JsonCache {

    // 12 hours
    public long getTtl() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms.
        return 12 * 60 * 60 * 1000L;
    }

    /**
     * Returns null for an empty key, a missing or empty stored string, text that fails to parse,
     * or an empty or expired object; parse errors are only printed.
     */
    public synchronized JSONObject readCache(String title) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        traceCall(true, "", 7130253213606054933L);
        String jsonStr = MMKV.defaultMMKV().decodeString(title);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                getNowMillis();
                if (isValid(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        traceCall(false, "", -6212559876912518145L);
        return null;
    }


    public static float traceCall(boolean b2, String cookie, long param) {
        return 0.24216604F;
    }


    public static long getNowMillis() {
        return -7767895467738545403L;
    }

    /**
     * True only for a non-null, non-empty object whose expiry field is strictly later than the
     * current clock; a missing field reads as 0 and so fails.
     */
    public boolean isValid(JSONObject json) {
        if (json != null) {
            getNowMillis();

            int i = json.length() > 0 ? 1 : 0;
            if (i != 0) {
                long offsetVal = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l1 = System.currentTimeMillis();
                if (offsetVal > l1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mutates content by adding the expiry field. An existing positive expiry is kept, so
     * rewriting an object read back from the cache does not extend its life. If the field is
     * absent at time T, the stored value is T + 43,200,000.
     */
    public void writeCache(String str, JSONObject content) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            long endV = content.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // No stored expiry yet: expire after the TTL
            if (endV <= 0L) {
                recordMetric(1083893440, -3759789386053514276L, 8184557142146765527L);
                long l = System.currentTimeMillis()
                        + getTtl();
                endV = l;
            }
            content.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endV);
        } catch (JSONException e) {
            e.printStackTrace();
            MMKV.defaultMMKV().encode(str, content.toString());
            return;
        }
        getMaxRetries(0.84968376F);
        MMKV.defaultMMKV().encode(str, content.toString());
    }


    public static void recordMetric(int dimension, long magnitude, long behavior) {

    }


    public static int getMaxRetries(float magnitude) {
        return 1119454232;
    }


    public static double getBackoff() {
        return 0.14627445900834213;
    }

}
