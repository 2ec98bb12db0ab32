/*
 * Decrypts byte data with a key through one shared StringFogImpl from the xor package, created at
 * class load; instanceCode returns a constant.
 */
package sdk.config;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/** String decryption utility. */
public final class StringDecryptor {
  private static final StringFogImpl decryptor = new StringFogImpl();

  public static String decryptString(byte[] data, byte[] key) {
    return decryptor.decrypt(data, key);
  }

  public static int instanceCode() {
    return -482629690;
  }
}
