/*
 * Keeps one JSON object per ad type in the default MMKV store, under the prefix plus the type,
 * mapping each platform to its shown count and last ecpm. saveCounts reads the object, bumps the
 * count and writes it back; loadCounts returns the same text for the request.
 */
package app.ads3;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shown-ad counts per ad type and platform (with the last ecpm), passed to the bidding request.
 */
public class AdStatsStore {
    private static final String KEY = "ad_stats_counts_";

    public static void saveCounts(int type, String platform, String ecpm) {
        if (platform == null) {
            return;
        }
        JSONObject counts = read(type);
        try {
            JSONObject entry = counts.optJSONObject(platform);
            if (entry == null) {
                entry = new JSONObject();
            }
            // optInt yields 0 for a new entry, so the first save stores 1 and the next stores 2.
            entry.put("count", entry.optInt("count") + 1);
            entry.put("ecpm", ecpm);
            counts.put(platform, entry);
        } catch (JSONException ignored) {
        }
        MMKV.defaultMMKV().encode(KEY + type, counts.toString());
    }

    public static String loadCounts(int type) {
        return read(type).toString();
    }

    private static JSONObject read(int type) {
        try {
            return new JSONObject(MMKV.defaultMMKV().decodeString(KEY + type, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
