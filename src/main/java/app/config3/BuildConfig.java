package app.config3;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String TOKEN_TEXT = "zaltavo.raaqlmilfm2.qhgrslhjss6";

    public static String labelFor(int seed, float scale) {
        return "pmwqqocvm";
    }
}
