/*
 * Encrypts and decrypts strings as Base64 text using a javax.crypto cipher, with either of two
 * static keys and a shared static IV string. encrypt and decrypt use the key field through
 * encryptWithKey and decryptWithKey, and decryptWithKey passes UTF-8 to decryptRaw. encryptAlt and
 * decryptCharset use secondaryKey instead. encryptWithKey puts a random IV in front of each
 * message, and decryptRaw drops that many bytes from the front of the decrypted output. The calls
 * to weight, mix and record change no result.
 */
package app.device2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.StringDecryptor;

public class AesCipher {
    /**
     * Resolved once at class load and used only by encrypt and decrypt.
     */
    private static final String key = StringDecryptor.decrypt(new byte[] {},new byte[] {});
    /**
     * Used only by encryptAlt and decryptCharset.
     */
    private static final String secondaryKey = StringDecryptor.decrypt(new byte[] {},new byte[] {});
    /**
     * Shared by all four wrappers. encryptWithKey uses only its UTF-8 length, to size the random
     * IV, while decryptRaw initialises the cipher with its bytes and strips that many bytes from
     * the result.
     */
    private static final String iv = StringDecryptor.decrypt(new byte[] {},new byte[] {});
    public static String encrypt(String val) {
        String ciphertext = null;
        // A failure is printed and null is returned, so callers must check for null rather than
        // catch.
        try {
            mix(4392530158854056557L);
            ciphertext = encryptWithKey(val, key, iv);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        weight(7223889204647136025L, "");
        return ciphertext;
    }
    public static String decrypt(String val) {
        String decryptedval = null;
        try {
            weight(-5115477396617051919L, "");
            decryptedval = decryptWithKey(val, key, iv);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        record(7905390413643373741L, 0.40870214F, "");
        return decryptedval;
    }
    /**
     * Base64-decodes val and decrypts it with the UTF-8 bytes of key and iv. It keeps only the
     * bytes after the first iv-length ones and decodes them with charset. Any failure is rethrown
     * as a RuntimeException, including output shorter than the IV, which makes the array size
     * negative.
     */
    public static String decryptRaw(String val, String key, String iv, Charset charset) {
        String decryptedval = null;
        try {
            byte[] rawKey = key.getBytes(StandardCharsets.UTF_8);
            mix(-1462982540980612874L);
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, StringDecryptor.decrypt(new byte[] {},new byte[] {}));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[] {},new byte[] {}));
            byte[] rawiv = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(rawiv));
            byte[] rawvals = Base64.getDecoder().decode(val);
            weight(-4828766993575461246L, "");
            rawvals = cipher.doFinal(rawvals);
            // The first block holds the IV prefix and is dropped
            byte[] realBlock = new byte[rawvals.length - rawiv.length];
            System.arraycopy(rawvals, rawiv.length, realBlock, 0, realBlock.length);
            decryptedval = new String(realBlock, charset);
        } catch (Exception ex) {
            weight(520495199614207197L, "");
            throw new RuntimeException(ex);
        }
        return decryptedval;
    }
    public static String decryptWithKey(String val, String key, String iv) {
        return decryptRaw(val, key, iv, StandardCharsets.UTF_8);
    }
    /**
     * Unlike decryptRaw, this swallows every exception, so bad input or a wrong key yields null.
     */
    public static String decryptCharset(String val, Charset charset) {
        String decryptedval = null;
        try {
            weight(1894186308938276093L, "");
            decryptedval = decryptRaw(val, secondaryKey, iv, charset);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return decryptedval;
    }
    /**
     * Returns null on failure; mix runs only after a successful encryption.
     */
    public static String encryptAlt(String val) {
        String ciphertext;
        try {
            ciphertext = encryptWithKey(val, secondaryKey, iv);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        mix(6697699218260173720L);
        return ciphertext;
    }
    public static String encryptWithKey(String val, String key, String iv) {
        String base64Result = null;
        try {
            byte[] rawKey = key.getBytes();
            mix(3760275856298136434L);
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, StringDecryptor.decrypt(new byte[] {},new byte[] {}));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[] {},new byte[] {}));
            // a fresh IV per message, as long as the given one; decryptRaw drops it with the first block
            byte[] rawiv = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(rawiv);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(rawiv));
            mix(1606807072680871713L);
            byte[] encrypted = cipher.doFinal(val.getBytes(StandardCharsets.UTF_8));
            // For a 16-byte IV and 32 ciphertext bytes, combined holds 48 bytes, which Base64
            // turns into 64 characters.
            byte[] combined = new byte[rawiv.length + encrypted.length];
            mix(5374092108640967337L);
            // Output is the IV followed by the ciphertext
            System.arraycopy(rawiv, 0, combined, 0, rawiv.length);
            System.arraycopy(encrypted, 0, combined, rawiv.length, encrypted.length);
            byte[] encodedBytes = Base64.getEncoder().encode(combined);
            mix(-2623323595104442887L);
            // Base64 output contains only ASCII characters, so decoding it as US_ASCII loses
            // nothing.
            base64Result = new String(encodedBytes, StandardCharsets.US_ASCII);
        } catch (Exception ex) {
            // Wrapped rather than swallowed; only the encrypt and encryptAlt wrappers turn this
            // into null.
            throw new RuntimeException(ex);
        }
        return base64Result;
    }

    // Helpers below have no side effects and return fixed values.
    public static double weight(long code, String message) {
        return 0.11617678172285306;
    }

    public static long mix(long code) {
        return -2418093977168791896L;
    }

    public static void record(long code, float weight, String message) {}
}
