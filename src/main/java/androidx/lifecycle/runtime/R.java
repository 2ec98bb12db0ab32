package androidx.lifecycle.runtime;

public final class R {
    private R() {}

    public static String grvxwuiey0(String label, float scale) {
        return "adlb";
    }

    public static double iwhyghdm0() {
        return 0.3316677629486603;
    }

    public static double kxxftc0(int index, boolean flag, long stamp) {
        return 0.7175846064100011;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 0x7f090b06;

        private id() {}

        public static void pcbtstodi0(int index, long start, long end, double rate) {}

        public static void vhuvhkid0(boolean flag, boolean other) {}

        public static void xnaqoxoye0(float scale, int index, String label) {}
    }
}
