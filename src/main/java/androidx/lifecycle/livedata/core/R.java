package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static String bkapjactuy0() {
        return "phsuf";
    }

    public static double kqe0(String label, int index, boolean flag, int level) {
        return 0.20056425875655381;
    }

    public static long wgtdm0(float scale, boolean flag) {
        return -4474356456491142784L;
    }

    public static float xrlevvatrp0() {
        return 0.7404194f;
    }
}
