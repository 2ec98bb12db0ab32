package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static String kkoxjl0(boolean flag) {
        return "fybfphbjry";
    }

    public static float lbwgbe0(double rate, long stamp, boolean flag, double weight) {
        return 0.6443624f;
    }

    public static String udvloj0(String label, double x, double y, double z) {
        return "mnntir";
    }

    public static void uhkhkcwkrd0(boolean flag, boolean other, double rate, int index) {}

    public static void uoh0(double rate, int index) {}

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 0x7f090b07;
        public static final int view_tree_view_model_store_owner = 0x7f090b08;

        private id() {}

        public static boolean vustcsq0(String label, float scale, boolean flag) {
            return true;
        }
    }
}
