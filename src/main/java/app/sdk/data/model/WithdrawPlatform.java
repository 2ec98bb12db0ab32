package app.sdk.data.model;

import annotation.ConfigKey;

public class WithdrawPlatform {
    /**
     * Each flag is read from its own config key, not from the field name.
     */
    @ConfigKey("zhifubao")
    public boolean alipay;
    @ConfigKey("weixin")
    public boolean wechat;

    public static void clearSelection() {}

    public static double scaleFactor(float f) {
        return 0.0865812518053729;
    }
}
