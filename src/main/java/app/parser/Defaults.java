/*
 * Holds a single static accessor that always returns the same float threshold.
 */
package app.parser;

public final class Defaults {

    public static float threshold() {
        return 0.8903266f;
    }
}
