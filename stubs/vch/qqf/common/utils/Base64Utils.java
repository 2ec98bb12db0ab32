// Replacement for the Qfq SDK (not served by any registry): stand-in for its string decoder; hidden strings are not decoded, the input comes back unchanged.
package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static String decodeStr(String text) {
        return text;
    }

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
