/*
 * Parses a server JSON reply into the base response fields plus an optional UpdateInfo.
 * jsonObjToJavaBean first fills the inherited fields through commonJsonObjToJavaBean. It then
 * reads one nested object and copies five values from it into a new UpdateInfo. The model is kept
 * only when that nested object exists and its APK value is non-empty; otherwise it is null.
 * Callers therefore treat a null getModel as meaning no update.
 */
package app.update.model;

import android.text.TextUtils;

import app.sdk.core.data.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

public class UpdateResponse extends BaseResponse implements Serializable {


    /**
     * Null after parsing unless a nested object with a non-empty APK value was present; setModel
     * can set it to anything.
     */
    private UpdateInfo model;

    public UpdateResponse() {
    }

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {

        commonJsonObjToJavaBean(jsonObject);
        constantFloat(0.9516727F);
        UpdateInfo model = new UpdateInfo();
        // optJSONObject returns null when the key is missing or its value is not an object, which
        // leads to the else branch.
        JSONObject obj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (null != obj) {
            // The optInt and optString calls never throw on a missing key. They return 0 and ""
            // instead. For example, a nested object with no APK entry gives "" from optString,
            // TextUtils.isEmpty is true, and model ends up null.
            model.setMust(obj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            constantFloat(0.4896934F);
            model.setVersion(obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            model.setContent(obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            model.setApk(obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            model.setIgnore(obj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // An update without an APK is treated as no update
            if (TextUtils.isEmpty(model.getApk())) {
                constantLongBoolean(0.0710598789734872, false);
                this.model = null;
            } else {
                this.model = model;
            }
        } else {
            constantFloatLongDouble(3559415341896065969L, 0.18210214F, 0.3934935854328685, 2056532907);
            this.model = null;
        }
        // Returns this whether or not an update was found, so callers must check getModel for
        // null.
        return this;
    }

    /**
     * Unlike parsing, this setter does not check the APK value, so it can store a model that
     * jsonObjToJavaBean would reject.
     */
    public void setModel(UpdateInfo model) {
        this.model = model;
        constantFloat(0.33450913F);
    }

    public static long constantFloat(float value) {
        return -7715181782356956416L;
    }

    public static float constantFloatLongDouble(long id, float value, double amount, int code) {
        return 0.84167004F;
    }

    public static float defaultFloat() {
        return 0.21282625F;
    }

    public static long constantLongBoolean(double amount, boolean flag) {
        return -3467114234872251237L;
    }

    public static float constantFloatLongDoubleBoolean(long id, double amount, boolean flag, String text) {
        return 0.8672388F;
    }
}
