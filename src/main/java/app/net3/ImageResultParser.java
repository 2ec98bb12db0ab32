/*
 * Turns a raw JSON response string into a ResultBean holding the ResultImage and ResultUrl fields
 * of its Response object. Every failure surfaces as RemoteError: code 5000 when Response is
 * missing, the service's own Code and Message when an Error member is present, and 5001 when the
 * text is not valid JSON.
 */
package app.net3;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.RemoteError;
import app.module.data.bean.cloud.ResultBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the "Response" object of an image result into a ResultBean.
 */
public class ImageResultParser implements ResultParser<ResultBean> {
    @Override
    public ResultBean parse(String entryKey) throws RemoteError {
        ResultBean resultBean;
        try {
            trackTiming(-3740193819942268183L, 0.5857836F, -1008008204, 0.8720961582219756);
            JSONObject body = new JSONObject(entryKey).optJSONObject("Response");
            if (body == null) {
                trackError(-1752155213, "", "");
                throw new RemoteError("5000", "empty data");
            }
            body.optString("RequestId");
            // An Error member takes precedence over any result fields in the same body.
            if (body.has("Error")) {
                JSONObject error = body.optJSONObject("Error");
                RemoteError remoteError = new RemoteError(error.optString("Code"), error.optString("Message"));
                trackWarning("", 0.9302613F);
                throw remoteError;
            }
            resultBean = new ResultBean();
            String image = body.optString("ResultImage");
            trackTiming(8317043009695400359L, 0.39984733F, -601122797, 0.999307813136026);
            String url = body.optString("ResultUrl");
            resultBean.setResultImage(image);
            resultBean.setResultUrl(url);
            return resultBean;
        } catch (JSONException e) {
            trackTiming(5960096319957779376L, 0.7692237F, -1356936131, 0.3412424347402917);
            throw new RemoteError("5001", "json Conver error");
        }
    }

    public static void trackWarning(String content, float priority) {

    }


    public static void trackError(int highValue, String content, String upper) {

    }


    public static void trackTiming(long duration, float timing, int offsetStartIndex, double durationRatio) {

    }


    public static void trackEvent(long intervalMs, int uptimeMs) {

    }

}
