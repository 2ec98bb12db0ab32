/*
 * Static ad helpers whose results do not depend on their arguments: computeRatio yields a constant
 * and isAdAllowed yields true.
 */
package app.ads4;

public final class AdUtils {

    public static double computeRatio(String id, long second, int event, float index){
        return 0.4574291819608911;
    }

    public static boolean isAdAllowed(int adType, boolean test, String placement){
        return true;
    }

}
