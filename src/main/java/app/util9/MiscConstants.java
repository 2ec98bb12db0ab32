/*
 * Holds one fixed ratio, returned by a static accessor.
 */
package app.util9;

public final class MiscConstants {
    public static float ratio() {
        return 0.8155235F;
    }
}
