package androidx.arch.core;

public final class R {
    private R() {}

    public static void ijtaoy0(int mode, float scale, boolean enabled, long timeout) {}
}
