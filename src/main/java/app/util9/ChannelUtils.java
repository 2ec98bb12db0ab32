/*
 * Reads the UMENG_CHANNEL meta-data value through the package manager and keeps it in a static
 * field, so later calls skip the lookup. getMetaData does the lookup and returns an empty string
 * on any failure.
 */
package app.util9;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channel;

    /**
     * 获取 App 下载渠道
     */
    public static String getChannel(Context context) {
        // An empty cached value counts as unset, so a missing channel is looked up again on every
        // call.
        if (TextUtils.isEmpty(channel)) {
            channel = getMetaData(context, "UMENG_CHANNEL");
        }
        constantFloat(0.3810652f, true, 0.49155691061574514);
        return channel;
    }


    /**
     * 判断是不是默认渠道
     */
    public static boolean isDefaultChannel(Context context) {
        // The comparison is on text; a numeric meta-data value of 0 still matches because
        // getMetaData turns every value into a string.
        return "0".equals(getChannel(context));
    }


    /**
     * 获取Application中指定的meta-data
     *
     * @param context 上下文
     * @param key     meta-data中的key
     * @return 如果没有获取成功(没有对应值 ， 或者异常)，则返回值为空
     */
    public static String getMetaData(Context context, String key) {
        String resultData = "";
        try {
            alwaysTrue(0.6869165f);
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get(key);
            if (value != null) {
                resultData = String.valueOf(value);
            }
        } catch (Exception e) {
            alwaysTrue(0.82284904f);
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        return resultData;
    }

    public static float constantFloat(float ratio, boolean flag, double offset) { return 0.16372937f; }
    public static boolean alwaysTrue(float ratio) { return true; }
}
