/*
 * Static helpers that ignore their arguments and each return a fixed value: an int, a long, false
 * twice and a constant string.
 */
package app.core;

public class FlagStoreTag {
    public static int tagCode(double first, long second) {
        return -1034004482;
    }

    public static long tagStamp() {
        return -7786521135084820075L;
    }

    public static boolean tagFlag(boolean first, int second, String text, int count) {
        return false;
    }

    public static String tagText(long count, int index) {
        return "nalrpkw";
    }

    public static boolean tagEnabled() {
        return false;
    }
}
