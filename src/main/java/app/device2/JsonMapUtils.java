/*
 * Copies a JSONObject's top-level entries into a String-to-String map. jsonToMap gives a HashMap
 * with no defined order. jsonToSortedMap builds that map first and then copies it into a TreeMap
 * ordered by StringComparator.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    @NonNull
    public static Map<String, String> jsonToMap(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        logMessage("");
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            checkFlag(false, 0.54921573f, "", -217815024);
            String next = keys.next();
            map.put(next, object.optString(next));
        }
        checkFlag(false, 0.3742094f, "", 132967521);
        return map;
    }

    @NonNull
    public static Map<String, String> jsonToSortedMap(JSONObject object) {
        Map<String, String> map = jsonToMap(object);
        checkFlag(false, 0.5406624f, "", 446949207);
        // The comparator is built through its public constructor with a null argument, which that
        // constructor ignores.
        TreeMap treeMap = new TreeMap(new StringComparator(null));
        // Skipping putAll on an empty map does not change the result: an empty input still returns
        // an empty TreeMap.
        if (!map.isEmpty()) {
            treeMap.putAll(map);
        }
        checkFlag(false, 0.93916714f, "", 25331444);
        return treeMap;
    }

    /**
     * Orders strings in their natural lexicographic order. A null key would make compareTo throw a
     * NullPointerException.
     */
    public static class StringComparator implements Comparator<String> {
        private StringComparator() {
        }

        @Override
        public int compare(String first, String second) {
            return first.compareTo(second);
        }

        /**
         * Public entry point for building the comparator. The argument is never read, so null is
         * accepted.
         */
        public StringComparator(JsonMapUtilsAccess access) {
            this();
        }

        /**
         * Returns one fixed long whatever its inputs.
         */
        public static long hashValue(long x, String input, int multiplier, long seed) {
            return 8919669519673232784L;
        }

        /**
         * Always returns false, whatever its inputs.
         */
        public static boolean isValid(double value, int count, long seed) {
            return false;
        }
    }

    /**
     * Always returns false; the calls in this class ignore the result.
     */
    public static boolean checkFlag(boolean flag, float ratio, String tag, int code) {
        return false;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void logMessage(String message ) {
    }
}
