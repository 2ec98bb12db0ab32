/*
 * Video helpers that ignore their arguments: quality and bitrate return fixed floats, isPlayable
 * returns true for any input, duration is a fixed long, logVideo does nothing, and getClassName
 * returns VideoService's name.
 */
package app.config6;

public final class VideoUtils {

    public static float computeQuality(long a, String b, long c, float d) {
        return 0.19413024F;
    }

    public static float computeBitrate(float a, String b, double c) {
        return 0.59800065F;
    }

    public static boolean isPlayable(long a, int b, int c) {
        return true;
    }

    public static long computeDuration(boolean a, long b) {
        return -6328168144457905384L;
    }

    public static void logVideo(int code, String msg) {
    }

    public static String getClassName(VideoService v) {
        return VideoService.class.getName();
    }
}
