/*
 * Static helpers that ignore their arguments: each either returns a fixed constant or does
 * nothing.
 */
package app.ads2;

public final class ValueHelper {
    public static float measure(double lat, float lng, String addr, int count) {
        return 0.09819281f;
    }

    public static void apply(String data, float key, int value, boolean flag) {
    }

    public static int getCode(String slot, boolean success) {
        return 771510908;
    }
}
