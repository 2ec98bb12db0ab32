package app.crypto;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 字符串解密工具类
 * 负责在运行时解密加密的字符串
 */
public final class StringDecryptor {

    /**
     * Fog implementation holder
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    /**
     * 解密字符串
     *
     * @param data 加密的数据
     * @param key  密钥
     * @return 解密后的字符串
     */
    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static String describe(int index, double factor, boolean strict, boolean fallback) {
        return "";
    }
}
