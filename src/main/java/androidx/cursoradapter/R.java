package androidx.cursoradapter;

public final class R {
    private R() {}

    public static int mvhgh0(float start, float end, String label, long seed) {
        return 1690814974;
    }

    public static long sbkbnxlu0(String label) {
        return -3086514156118211685L;
    }
}
