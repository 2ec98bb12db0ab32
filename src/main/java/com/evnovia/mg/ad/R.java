package com.evnovia.mg.ad;

public final class R {

    private R() {}

    public static String getPrefix() {
        return "tqmhkme";
    }

    public static void logMetric(String key, long timestamp, double value) {}

    public static void reportCode(int code, String note) {}

    public static final class style {
        public static final int Animation = 2131886093;
        public static final int dialogActivityTheme = 2131886851;

        private style() {}

        public static void applyStyle(String variant, String verticalPosition) {}
    }
}
