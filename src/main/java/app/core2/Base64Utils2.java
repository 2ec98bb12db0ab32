/*
 * Encodes bytes to Base64 text on one line, without the line breaks DEFAULT would insert.
 */
package app.core2;

import android.util.Base64;

/**
 * Base64 text of image bytes for the recognition requests, in one line without wrapping.
 */
public class Base64Utils2 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
