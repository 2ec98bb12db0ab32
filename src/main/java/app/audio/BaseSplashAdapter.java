package app.audio;

/**
 * The last decibel value the meter measured.
 */
public class BaseSplashAdapter {

    public static float decibel;

    public static void setDecibel(float decibel) {
        BaseSplashAdapter.decibel = decibel;
    }
}
