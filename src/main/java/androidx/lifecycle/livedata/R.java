package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static int adkbjnq0() {
        return 732311531;
    }

    public static long qylwbcfave0() {
        return -6707246849278478236L;
    }
}
