/*
 * Wraps one shared StringFogImpl instance that turns an encoded byte array and a key into a
 * String. The label and layout helpers beside it return constants.
 */
package redpacket;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    public static String getLabel() {
        return "bhe";
    }

    public static int computeOffset(float xOff, float yOff, float scale, int baseOffset) {
        return -1777528935;
    }

    public static int computeSpacing(float rand, float factor, boolean isLow) {
        return -937992998;
    }

    /**
     * Created once when the class loads and reused by every decryptString call.
     */
    private static final StringFogImpl fogImpl = new StringFogImpl();

    public static String decryptString(byte[] code, byte[] key) {
        // Passes both arrays unchanged to fogImpl.decrypt and returns its result.
        return fogImpl.decrypt(code, key);
    }
}
