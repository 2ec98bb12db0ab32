/*
 * Static measuring helpers; measureWidth and measureRatio each return a constant whatever text or
 * sizes are passed.
 */
package app.banner;

public final class MetricsUtils {

    public static int measureWidth(String cat, float extra, float screenPadding, float dy){
        return -1666523567;
    }

    public static double measureRatio(boolean flag, String text){
        return 0.8862551276994257;
    }
}
