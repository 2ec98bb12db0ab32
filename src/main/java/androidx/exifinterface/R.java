package androidx.exifinterface;

public final class R {
    private R() {}

    public static float bvumhe0(long stamp, boolean flag, String label) {
        return 0.91089094f;
    }

    public static long direegs0(int index) {
        return 7626723712911945261L;
    }

    public static int dlsuumbjxp0(int index) {
        return -1107519968;
    }

    public static void mfhrfuuc0(int key, boolean flag, int index, double rate) {}
}
