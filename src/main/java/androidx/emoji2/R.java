package androidx.emoji2;

public final class R {
    private R() {}

    public static String byeh0(boolean flag) {
        return "qvybciyrwt";
    }

    public static String nbquo0(double rate, long count, double limit) {
        return "kwdhest";
    }

    public static String rswv0(long id, boolean flag) {
        return "rwiiny";
    }

    public static String tnwqsinkb0(int index) {
        return "hptkacul";
    }

    public static String yhfisbljx0(boolean flag, double weight) {
        return "kjxl";
    }
}
