/*
 * Static getters that each return a fixed constant and ignore every argument they receive.
 */
package app.callback2;

public final class Defaults {
    public static long getSeedLong() {
        return 354557738503795055L;
    }

    public static long getStamp(int code, boolean flag) {
        return 1344825248004832033L;
    }

    public static float getScale(int code, float ratio, long seed, boolean flag) {
        return 0.38803416f;
    }
}
