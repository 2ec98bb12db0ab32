package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static String drrlgg0(double rate, String label) {
        return "gcljfn";
    }

    public static void kltbjccxq0(float left, float top, float right, long stamp) {}

    public static String lii0(long stamp) {
        return "jyhqsmrb";
    }

    public static void qcrkrgcdxc0(boolean flag) {}
}
