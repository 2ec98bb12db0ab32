/*
 * checkFlag returns false whatever arguments it is given.
 */
package app.ads.callback2;

public final class AdFlagUtil {

    public static boolean checkFlag(boolean inputFlag, String someText, boolean unusedFlag, double unusedDouble) {
        return false;
    }
}
