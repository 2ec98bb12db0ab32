/*
 * Converts a JSONObject's top-level entries into string maps. jsonToMap copies each key together
 * with its value as rendered by optString. jsonToSortedMap puts that copy into a TreeMap ordered
 * by NaturalOrderComparator, which is plain String.compareTo.
 */
package app.ui;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * Values are flattened with optString, so numbers become strings and nested objects or arrays
     * become their JSON text; for example {"a":1} gives "a" mapped to "1". A null source throws
     * NullPointerException at keys().
     */
    public static Map<String, String> jsonToMap(JSONObject source) {
        Map<String, String> result = new HashMap<>();
        placeholderTrue();
        Iterator<String> keys = source.keys();
        while (true) {
            placeholderLongValue(true, 729421896706176565L);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            result.put(key, source.optString(key));
        }
        placeholderFalse();
        return result;
    }

    /**
     * Returns null rather than an empty map when the source has no keys, so callers must check for
     * null. Ordering follows String.compareTo: "B" sorts before "a", and "10" sorts before "9".
     */
    public static Map<String, String> jsonToSortedMap(JSONObject source) {
        Map<String, String> map = jsonToMap(source);
        placeholderLongValue(true, -1160632472659794547L);
        if (map != null && !map.isEmpty()) {
            Map<String, String> result = new TreeMap<>(new NaturalOrderComparator());
            result.putAll(map);
            return result;
        }
        placeholderInt();
        return null;
    }

    /**
     * Orders strings lexicographically by UTF-16 code unit through String.compareTo, so digits are
     * compared character by character and "item10" comes before "item2".
     */
    public static class NaturalOrderComparator implements Comparator<String> {
        /**
         * The constructor is private, yet jsonToSortedMap can still create instances because the
         * class is nested inside JsonUtils.
         */
        private NaturalOrderComparator() {
            placeholderNoop(1506322499, false, -3116793065568546731L, -2104808130);
        }

        @Override
        public int compare(String str1, String str2) {
            return (str1.compareTo(str2));
        }

        public static boolean placeholderFlags(boolean first, boolean second) {
            return false;
        }

        public static float placeholderRatio(double value, boolean flag) {
            return 0.295065F;
        }

        public static void placeholderNoop(int first, boolean flag, long value, int second) {}

        public static boolean placeholderCheck(float value, String text, boolean flag) {
            return false;
        }

        public static void placeholderFlagsNoop(boolean first, int value, boolean second) {}
    }
    public static boolean placeholderTrue() {
        return true;
    }


    public static int placeholderInt() {
        return 93988460;
    }


    public static long placeholderLongValue(boolean flag, long value) {
        return 7641261057659844367L;
    }


    public static boolean placeholderFalse() {
        return false;
    }


    public static float placeholderFloatValue(float ratio, int count, String label, long stamp) {
        return 0.33467925F;
    }
}
