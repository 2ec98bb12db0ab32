/*
 * Four static methods: getRatio, getScore and getLabel each return a fixed value whatever their
 * arguments, and reset has an empty body.
 */
package app.core4;

public final class ConstantValues {

    public static double getRatio(long sourceLength, boolean learnEnabled, long adjustRate) {
        return 0.5183808749871603;
    }

    public static double getScore(int id, boolean reuse, String questionText, boolean keepOriginal) {
        return 0.623362727144496;
    }

    public static String getLabel(long f, long b, int e) {
        return "";
    }

    public static void reset(float qVal, long modelProps, boolean badCase) {

    }
}
