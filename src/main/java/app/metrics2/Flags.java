/*
 * Static setters with empty bodies, so calling them changes nothing.
 */
package app.metrics2;

public final class Flags {
    public static void applyFlag(boolean nextValue, String key) {}

    public static void applyLevel(int level, boolean off) {}
}
