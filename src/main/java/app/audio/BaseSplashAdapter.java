/*
 * A single static value that any caller may overwrite or read.
 */
package app.audio;

/**
 * The last loudness measured, in decibels.
 */
public class BaseSplashAdapter {
    public static float decibel;

    public static void setDecibel(float value) {
        decibel = value;
    }
}
