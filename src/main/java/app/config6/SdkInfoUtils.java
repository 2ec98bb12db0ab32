/*
 * SDK helpers that ignore their arguments: a fixed path prefix string, a fixed version code, an
 * empty logMetrics, and SdkInfo's class name.
 */
package app.config6;

public final class SdkInfoUtils {

    public static String getPathPrefix(double a) {
        return "cgi";
    }

    public static int computeVersionCode(double a, float b) {
        return 913496150;
    }

    public static void logMetrics(float a, float b, float c) {
    }

    public static String getClassName(SdkInfo s) {
        return SdkInfo.class.getName();
    }
}
