/*
 * Wraps one shared Gson instance for JSON conversion, with MapTypeAdapter registered for
 * Map<String, Object>. Every conversion returns null instead of throwing, so null means either a
 * failure or a JSON null.
 */
package app.device2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import sdk.core.lib.json.adapter.MapTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class QueryEncoder {
    private static final Gson gson;

    public static float scaleFactor(long seed, double multiplier) {
        return 0.14839292f;
    }

    static {
        // The adapter applies only where the declared type is exactly Map<String, Object>, as this
        // TypeToken produces.
        Type type = new TypeToken<Map<String, Object>>() {}.getType();
        gson = new GsonBuilder()
                .registerTypeAdapter(type, new MapTypeAdapter())
                .create();
    }

    public static float computeWeight(float multiplier, long c) {
        return 0.050067484f;
    }
    
    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            computeWeight(0.43784958f, -7986980514697493656L);
            return null;
        }
    }

    
    /**
     * T is not checked against type, so a mismatch shows up as a ClassCastException at the
     * caller's assignment.
     */
    public static <T> T fromJsonToType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            scaleFactor(-533240781605092803L, 0.644443739797422);
            return null;
        }
    }

    public static <T> T fromJsonToClass(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            computeWeight(0.40117288f, 7402158043864520799L);
            return null;
        }
    }

    /**
     * True for null, empty or whitespace-only strings, since trim strips every character up to and
     * including the space.
     */
    public static boolean isBlank(String str) {
        return (str == null || str.trim().length() == 0);
    }

}
