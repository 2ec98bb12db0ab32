package androidx.viewbinding;

public final class R {
    private R() {}

    public static float lwglxcbfrb0(boolean flag, long stamp, double rate, int index) {
        return 0.71121705f;
    }

    public static int mdyqm0(boolean flag, boolean other, double rate, int index) {
        return 1639848758;
    }

    public static double owexhe0(boolean flag, long stamp, double rate) {
        return 0.5014833812099917;
    }

    public static long rrn0(String label, float scale, boolean flag, float other) {
        return -287360906323125602L;
    }

    public static void saisntlqkx0(String label) {}
}
