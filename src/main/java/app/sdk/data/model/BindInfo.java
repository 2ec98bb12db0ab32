/*
 * Records whether wechat and alipay are bound as int flags; only the value 1 counts as bound, so
 * 0, 2 or -1 all read as unbound.
 */
package app.sdk.data.model;

public class BindInfo {
    public int wechat;
    public int alipay;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String formatLabel(float f, long l) {
        return "nfy";
    }
}
