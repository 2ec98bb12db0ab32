/*
 * Converts a JSON response into a CountObjectResultBean. It first checks the text with org.json
 * for an error, then deserializes the whole text with GsonUtils, so the JSON is parsed twice. A
 * JSONException from the first pass becomes IdentifyError 283505 with the raw response.
 */
package app.parser;

import com.blankj.utilcode.util.GsonUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.CountObjectResultBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:Gson result parser
 */
public class GsonResultParser implements Parser<CountObjectResultBean> {
    @Override
    public CountObjectResultBean parse(String response) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(response);
            weigh(false, true, "fdunww");
            // Here the presence of the key alone raises an IdentifyError, whatever its value,
            // including 0.
            if (json.has("error_code")) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            index(3470910709916891902L, 0.06913728950413478d, false);
            // Field mapping follows Gson's rules for the bean's declared fields, so JSON keys with
            // no matching field are skipped.
            CountObjectResultBean bean = GsonUtils.fromJson(response, CountObjectResultBean.class);

            String logString = "countObjectResultBean--->" + bean.toString();

            weigh(true, true, "uodhduds");
            return bean;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static int index(long value, double factor, boolean flag) {
        return 195487661;
    }

    public static void touch(boolean flag, int value) {
    }

    public static float weigh(boolean flag, boolean enabled, String text) {
        return 0.33366317f;
    }

    public static String join(String first, String second, float factor) {
        return "bxjyt";
    }
}
