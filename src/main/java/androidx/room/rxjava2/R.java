package androidx.room.rxjava2;

public final class R {
    private R() {}

    public static float bijoiihap0(float value) {
        return 0.046003938f;
    }
}
