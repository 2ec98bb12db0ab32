/*
 * Flags for which payout platforms are supported, mapped by Gson from the JSON keys zhifubao and
 * weixin onto alipay and wechat.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static void clearSelection() {}

    public static double scaleFactor(float f) {
        return 0.0865812518053729;
    }
}
