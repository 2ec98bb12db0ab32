/*
 * Non-instantiable holder of static probe hooks: init and reportProbe do nothing, and isSupported
 * returns false.
 */
package app.flags;

public final class DeviceProbe {
    private DeviceProbe() {}
    public static void init() {}
    public static void reportProbe(double v, String type, long token) {}
    public static boolean isSupported(float v, boolean flag) { return false; }
}
