/*
 * Holds a named action's url, target package and extra parameters as a JSON object; the Gson
 * annotation maps the JSON key "package", a Java keyword, onto packageName.
 */
package app.sdk.data.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class ActionSetting {
    public String name;
    public String url;
    @SerializedName("package")
    public String packageName;
    //参数
    public JSONObject ext;

    public static float defaultScale() {
        return 0.64356816F;
    }

    public static double calcDelay(int i, boolean b) {
        return 0.6048924813903159;
    }
}
