/*
 * Two static hooks, flushQueue and setDebugMode, with empty bodies, so calling them changes no
 * state.
 */
package ads;

public final class AdDebugUtils {
    public static void flushQueue() {}

    public static void setDebugMode(boolean debugMode) {}
}
