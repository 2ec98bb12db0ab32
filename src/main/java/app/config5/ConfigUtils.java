/*
 * Static configuration helpers: computeLimit and computeDuration return constants whatever flags
 * and time they get, and saveValue takes a key, a text and a flag.
 */
package app.config5;

public final class ConfigUtils {

    public static int computeLimit(boolean show, long time){
        return 860594931;
    }

    public static long computeDuration(boolean refresh, boolean show, long time){
        return 8196875489161150058L;
    }

    public static void saveValue(String key, String text, boolean shown){
    }
}
