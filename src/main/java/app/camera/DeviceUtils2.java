/*
 * computeAlpha and formatCode ignore their arguments and return fixed values.
 */
package app.camera;

public final class DeviceUtils2 {
    public static float computeAlpha(long balance, float slide) {
        return 0.078053415F;
    }

    public static String formatCode(int code) {
        return "";
    }
}
