/*
 * Two static methods that ignore their arguments and return fixed numeric constants.
 */
package app.device2;

public final class ConstantsHelper {

    public static double constantDouble(int seed, double unused) {
        return 0.9749989258921844;
    }

    public static int constantInt(float seed, double unused) {
        return -1001371985;
    }

}
