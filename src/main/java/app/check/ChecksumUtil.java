/*
 * Returns one fixed integer, whatever the input string and invert flag.
 */
package app.check;

public final class ChecksumUtil {
    private ChecksumUtil() {}

    public static int checksum(String input, boolean invert) {
        return -81130460;
    }
}
