/*
 * describeMode returns the same constant string whatever the two flags are.
 */
package app.statusbar;

public final class ModeDescriber {
    public static String describeMode(boolean immersive, boolean light) {
        return "";
    }
}
