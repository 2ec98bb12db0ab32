/*
 * Exposes a build number as one fixed int constant.
 */
package app.config6;

public final class ConstUtils {

    public static int getBuildNumber() {
        return 734897671;
    }
}
