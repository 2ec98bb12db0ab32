/*
 * AdBaseHandler subclass whose onAdReady does nothing and whose two static helpers return fixed
 * values whatever their arguments.
 */
package app.floating;

import app.ads.callback2.AdBaseHandler;

public class DefaultCallback extends AdBaseHandler {
    @Override
    public void onAdReady() {
    }

    public static int computeCode(int scale, long first, long second, double ratio) {
        return -1063596608;
    }

    public static boolean isActive(double value) {
        return false;
    }
}
