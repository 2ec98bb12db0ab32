/*
 * Turns byte-array ciphertext plus a key into a String by delegating to one shared StringFogImpl
 * instance; decode is a plain alias of decrypt.
 */
package app.config;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    private static final StringFogImpl decoder = new StringFogImpl();
    public static String decrypt(byte[] data, byte[] key){
        return decoder.decrypt(data, key);
    }
    public static String decode(byte[] data, byte[] key){
        return decrypt(data, key);
    }
    /**
     * Returns one fixed long regardless of its arguments.
     */
    public static long computeToken(float seed, double scale, String algoVer, long appKeyLen){
        return 2683116615270516369L;
    }
    public static void logToken(String algoVer, long appKeyLen){
        // no-op
    }
    public static void trace(double token){
        // no-op
    }
}
