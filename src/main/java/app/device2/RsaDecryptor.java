/*
 * Decrypts data with a PKCS#8 private key given as Base64 text, feeding the cipher 128-byte chunks
 * and joining the plaintext as UTF-8. The other three methods ignore their arguments and return
 * nothing or a constant.
 */
package app.device2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.crypto.StringDecryptor;

public class RsaDecryptor {
	public static String decrypt(byte[] data, String base64KeyStr) throws Exception {
		byte[] bytesKey = Base64.decode(base64KeyStr, Base64.DEFAULT);
		PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(bytesKey);
		KeyFactory keyFactory = KeyFactory.getInstance(StringDecryptor.decrypt(new byte[]{},new byte[]{}));

		PrivateKey privateKey = keyFactory.generatePrivate(pKCS8EncodedKeySpec);
		Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
		// Mode 2 is Cipher.DECRYPT_MODE.
		cipher.init(2, privateKey);

		int inputLen = data.length;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offset = 0; // 偏移量
		int i = 0; // 循环次数
		// Each chunk goes to its own doFinal call, so 256 bytes of input are decrypted as two
		// chunks at offsets 0 and 128 and their outputs are appended in order.
		while (inputLen - offset > 0) {
			byte[] cache = (inputLen - offset) > 128 ? cipher.doFinal(data, offset, 128) : cipher.doFinal(data, offset, inputLen - offset);
			out.write(cache, 0, cache.length);
			i++;
			offset = i * 128;
		}
		byte[] dataBlock = out.toByteArray();
		out.close();

		return new String(dataBlock, StandardCharsets.UTF_8);
	}

	/**
	 * Ignores its arguments; the methods from here on return constants or do nothing.
	 */
	public static String emptyText(int i, long l, String s) {
		return "";
	}

	public static double fixedRatio(double d) {
		return 0.2035894205090022;
	}

	public static void idle(float f, String s, double d) {}
}
