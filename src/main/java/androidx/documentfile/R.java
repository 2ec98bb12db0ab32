package androidx.documentfile;

public final class R {
    private R() {}

    public static String bdmkhn0() {
        return "drhlvjjf";
    }

    public static void rug0(double amount, String message) {}

    public static float wqthrkmcg0(double amount) {
        return 0.89406693f;
    }
}
