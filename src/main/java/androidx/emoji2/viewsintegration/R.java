package androidx.emoji2.viewsintegration;

public final class R {
    private R() {}

    public static String ckrqkm0(double size, String label) {
        return "sif";
    }

    public static int irljpnkrk0() {
        return 1916220274;
    }

    public static String wafkowo0(double x, double y) {
        return "adummlntv";
    }

    public static int ybgaw0(boolean flag, int index, double rate, long count) {
        return -2015211948;
    }
}
