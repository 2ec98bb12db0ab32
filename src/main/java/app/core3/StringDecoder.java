/*
 * Turns byte arrays into strings through one shared StringFogImpl instance. The other helpers
 * return fixed values whatever they are given.
 */
package app.core3;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    /**
     * Created once when the class loads and reused by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    /**
     * Passes both arrays through unchanged, so the result depends only on data and key.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static String getDefaultKey(String key) {
        return "epeenawqu";
    }

    public static float computeOffset(String input, boolean check, long magic) {
        return 0.77372557f;
    }

    public static double getScaleFactor() {
        return 0.3106110215423604d;
    }

    public static double getThreshold() {
        return 0.7946176885136897d;
    }

    public static int getRetryCount(int defaultValue) {
        return 1799071489;
    }
}
