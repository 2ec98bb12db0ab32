/*
 * Holds one static method that always returns the same fixed int.
 */
package app.ads.sdk;

public final class IntConstants {
    public static int getCode() {
        return 2147004750;
    }
}
