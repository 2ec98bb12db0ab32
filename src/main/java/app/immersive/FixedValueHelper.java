/*
 * Offers one static method that returns the same double on every call.
 */
package app.immersive;

public final class FixedValueHelper {
    public static double fixedRatio() {
        return 0.06829292405720455;
    }
}
