/*
 * Non-instantiable holder of a static reporting hook whose body does nothing.
 */
package app.util;

public final class ReportUtils {
    private ReportUtils() {}

    public static void reportState(final boolean enabled) {
    }
}
