package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static float eykporac0(int index, String label, float scale) {
        return 0.73444504f;
    }

    public static boolean kps0(boolean flag, long stamp, String label, boolean other) {
        return true;
    }

    public static int xbkw0(boolean flag, float scale) {
        return -1780988857;
    }
}
