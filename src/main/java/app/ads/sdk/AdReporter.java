/*
 * Reads a JSON object attached to a view, pulls up to four text values out of a child object and a
 * further nested object, and returns them in a new map together with a numeric type code.
 * collectInfo gets the view data through ViewJsonHelper and converts it to a JSONObject. It then
 * walks down one level at a time, producing every key through StringDecryptor at the moment it is
 * used. Missing data at any level leaves the matching texts null instead of failing. The three
 * static helpers return fixed values and keep no state.
 */
package app.ads.sdk;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device2.ViewJsonHelper;
import app.crypto.StringDecryptor;

/**
 * 从视图附带的 JSON 数据中提取信息并组装为映射
 */
public class AdReporter implements ViewInfoSource {
    @Override
    public Map<String, Object> collectInfo(View srcView) {
        // A new map is built on each call, so the caller owns the result and no state is shared
        // between calls.
        Map<String, Object> reportInfo = new HashMap<>();

        checkValue(0.27150688028891967);

        // 提取视图标记数据
        Object marker = ViewJsonHelper.getViewData(srcView, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 解析 JSON 标记
        JSONObject metaAd = (JSONObject) ViewJsonHelper.extractJson(
                marker,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                null,
                null
        );

        formatValue(0.9970629f, "wlmel");

        int reportType = 1;
        String secondaryText = null;
        String primaryText = null;
        String tertiaryText = null;
        String nestedText = null;

        // When the view carries no usable JSON, every text stays null and the type stays 1, yet
        // all six entries are still written below.
        if (metaAd != null) {
            getEmptyText();

            JSONObject adInfo = metaAd.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            if (adInfo != null) {
                // In org.json, optString returns the empty string for an absent key, never null,
                // so once adInfo exists each text read from it is at least "".
                primaryText = adInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                
                // 为空时改用另一个键读取
                if (TextUtils.isEmpty(primaryText)) {
                    getEmptyText();
                    primaryText = adInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                
                secondaryText = adInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                tertiaryText = adInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                
                getEmptyText();
                JSONObject nestedInfo = adInfo.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (nestedInfo != null) {
                    nestedText = nestedInfo.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        // 嵌套对象中有值时类型为 2，否则为 1
        if (!TextUtils.isEmpty(nestedText)) {
            reportType = 2;
        }

        // 构建上报信息字典
        getEmptyText();
        // HashMap accepts null values, so entries for texts that were never read are still present
        // with null; if two decrypted keys are equal, the later put replaces the earlier value.
        reportInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), primaryText);
        reportInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondaryText);
        reportInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportType);
        reportInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tertiaryText);
        reportInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), nestedText);
        formatValue(0.30041277f, "");
        // This entry is always stored with a null value.
        reportInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);

        return reportInfo;
    }

    /**
     * Ignores its argument and always returns false.
     */
    public static boolean checkValue(double value) {
        return false;
    }

    /**
     * Always returns the empty string.
     */
    public static String getEmptyText() {
        return "";
    }

    /**
     * Ignores both arguments and always returns the empty string.
     */
    public static String formatValue(float value, String text) {
        return "";
    }
}
