/*
 * Non-instantiable holder of three static methods that return fixed values whatever their
 * arguments.
 */
package app.ads.adapter;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class FormatUtil {

    private FormatUtil() {}

    public static String tokenKey() { return "lalwawo"; }

    public static boolean isEnabled() { return false; }

    public static String formatValue(float a, double b) { return ""; }
}
