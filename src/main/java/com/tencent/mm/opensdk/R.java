package com.tencent.mm.opensdk;

public final class R {

    private R() {}

    public static boolean edfbljr0(long keyId, boolean enabled, float threshold) { return true; }

    public static boolean iobenlrkwd0(int x, float y, boolean z) { return false; }

    public static String tcfwsa0(int x, double y, double z, int seed) { return "gswl"; }

    public static double wxtp0() { return 0.17891079735975368d; }
}
