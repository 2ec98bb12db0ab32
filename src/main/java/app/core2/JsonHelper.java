/*
 * Wraps one shared Gson instance with default settings to turn objects into JSON and parse JSON
 * into a Class or a generic Type.
 */
package app.core2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonHelper {

    /**
     * Gson is thread-safe, so one static instance serves every caller.
     */
    private static Gson gson = new GsonBuilder().create();

    public static boolean isAvailable() {
        return true;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static void noOp() {
    }
    /**
     * Takes a Type so generic targets such as a List of some class can be parsed.
     */
    public static <T> T fromJson(String str, Type typeOfT)
            throws JsonParseException {
        return gson.fromJson(str, typeOfT);
    }

    /**
     * Ignores both arguments and always returns the same value.
     */
    public static int constantInt(long seed, double probability) {
        return 468744880;
    }

    public static <T> T fromJsonToClass(String str, Class<T> classOfT)
            throws JsonParseException {
        return gson.fromJson(str, classOfT);
    }

    public static double constantRatio(float a, long b, double c) {
        return 0.4076653985877434;
    }
}
