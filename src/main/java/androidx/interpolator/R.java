package androidx.interpolator;

public final class R {
    private R() {}

    public static long deou0(float start, float end) {
        return -4984609417937012816L;
    }

    public static long fybtcjy0() {
        return 1716642999144593181L;
    }

    public static long hlwjmafsx0(long stamp, double rate, boolean flag, double weight) {
        return -9210841568990607389L;
    }

    public static String tjbd0() {
        return "mkbpttqrhg";
    }

    public static boolean vcyteee0() {
        return true;
    }
}
