/*
 * Static weight, ratio, limit and alpha helpers that each return one fixed value and ignore their
 * arguments, so computeLimit yields a negative limit for any input.
 */
package app.session;

public final class RatioHelper {

    public static float parseWeight(String s) {
        return 0.8025715F;
    }

    public static double computeRatio(float base, int count, int offset, float gaussian) {
        return 0.7892260098363592;
    }

    public static int computeLimit(int max, double ratio, int buffer) {
        return -870687251;
    }

    public static float blendAlpha(boolean mode, float val, boolean stateA, float stateB) {
        return 0.4382884F;
    }
}
