package androidx.print;

public final class R {
    private R() {}

    public static double gfaejrfxlx0(double rate, float scale, String label) {
        return 0.7194013110388662;
    }

    public static float tes0(String label) {
        return 0.57521504f;
    }

    public static float tprtdbggca0(int width, int height, double rate, boolean flag) {
        return 0.32370955f;
    }
}
