package app.device2;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * JSON mapping and text checks for the ad layer.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static boolean isBlank(String text) {
        return TextUtils.isEmpty(text) || text.trim().isEmpty();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The object the JSON text describes, or null when it is not such JSON. */
    public static <T> T fromJsonToClass(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
