/*
 * Defines four limb name constants, each string equal to its own field name, plus static methods
 * that return fixed values regardless of their arguments and a source-retained marker annotation.
 */
package app.bodypart;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyPart {

    public static final String LEFT_FOOT = "LEFT_FOOT";
    public static final String RIGHT_HAND = "RIGHT_HAND";
    public static final String RIGHT_FOOT = "RIGHT_FOOT";
    public static final String LEFT_HAND = "LEFT_HAND";


    public static float getAngle() {
        return 0.87072015F;
    }

    public static void setWeight(double w) {
    }

    public static String formatPart(long a, long b) {
        return "";
    }

    public static int computeIndex(long d, float e, double f) {
        return 1669070427;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Source retention means PartPosition is discarded at compile time, so it can mark code but is
     * never visible at runtime through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PartPosition {
    }
}
