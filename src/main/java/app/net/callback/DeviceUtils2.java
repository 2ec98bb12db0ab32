/*
 * Every method returns a fixed value whatever the device state or argument, and getDeviceName
 * returns an empty string.
 */
package app.net.callback;

public final class DeviceUtils2 {

    public static String getDeviceName() {
        return "";
    }

    public static float getBatteryLevel() {
        return 0.22573996F;
    }

    public static long getUptime(long baseline) {
        return 7397770178198078382L;
    }

    public static int getScreenCode() {
        return -265110080;
    }
}
