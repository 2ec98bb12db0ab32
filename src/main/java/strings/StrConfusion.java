/*
 * Forwards each decrypt call unchanged to StringDecryptor and returns its result for the given
 * data and key.
 */
package strings;

import app.crypto.StringDecryptor;

/**
 * The string decoder under the name its callers use; the same as {@link StringDecryptor}.
 */
public final class StrConfusion {

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecryptor.decrypt(data, key);
    }
}
