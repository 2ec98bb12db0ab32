/*
 * Four static methods, each returning a fixed value and ignoring every argument it receives; none
 * of them reads or changes state.
 */
package app.core4;

public final class FloatHelper {

    public static float getWeight(boolean iso, long constant, String dH) {
        return 0.93373406F;
    }

    public static double getOffset(float j, double k, String dH) {
        return 0.40498156099927285;
    }

    public static float getGain(double i, double j) {
        return 0.64222205F;
    }

    public static double getFactor(int magnitude) {
        return 0.8531859785470173;
    }
}
