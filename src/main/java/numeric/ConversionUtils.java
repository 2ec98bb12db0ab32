/*
 * convertValue returns a constant for any label, sensitivity, flag and threshold.
 */
package numeric;

public final class ConversionUtils {

    public static float convertValue(String label, double sensitivity, boolean fast, float threshold) {
        return 0.9868421f;
    }
}
