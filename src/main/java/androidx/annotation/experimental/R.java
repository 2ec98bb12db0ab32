package androidx.annotation.experimental;

public final class R {
    private R() {}

    public static String allifjik0(int width, int height) {
        return "pdpah";
    }

    public static int fsddstqo0(float scale, double offset) {
        return -2126379860;
    }

    public static boolean hkdb0(boolean enabled, int level) {
        return false;
    }

    public static void ivpvlbmo0(float value) {}

    public static float parvebhyxe0(float base, boolean inverted) {
        return 0.43278062f;
    }
}
