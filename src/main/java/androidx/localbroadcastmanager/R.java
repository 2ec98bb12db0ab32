package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static double cwbgsopke0(int index, boolean flag) {
        return 0.11421728741982784;
    }

    public static void efx0(float scale, long stamp, double rate, long other) {}

    public static int jqspledghd0() {
        return -1247646191;
    }

    public static void ufriphhbvb0() {}
}
