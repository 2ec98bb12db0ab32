/*
 * Produces lowercase hexadecimal MD5 and SHA-1 digests of strings and files, and checks a string
 * against an expected MD5 hex value. Every digest is turned into text by toHex, which writes two
 * characters per byte, so MD5 gives 32 characters and SHA-1 gives 40. Failures come back as return
 * values rather than exceptions: false, an empty string or null, depending on the method.
 */
package app.util9;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 验证MD5有效性
     */
    public static boolean verifyMd5(String data,String getMd5) {
        boolean equal;
        try {
            dummyFloat(true);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Encodes with the platform default charset, so for non-ASCII text the digest depends
            // on that default. sha1Hex, by contrast, uses UTF-8 explicitly.
            byte[] serverMd5 = data.getBytes();
            md.update(serverMd5);
            byte[] localMd5 = md.digest();
            dummyInt(true);
            // Case is ignored, so an expected value written in uppercase hex still matches. A null
            // expected value compares as not equal.
            equal = toHex(localMd5).equalsIgnoreCase(getMd5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            equal = false;
        }
        dummyInt(true);
        return equal;
    }

    /**
     * md5 校验文件
     */
    public static String fileMd5(File file) {
        // Stays empty for a null or missing file and for any error while reading.
        String ret = "";
        try {
            dummyDouble();
            if (file != null && file.exists()) {
                /**
                 * MD5:MD2, MD4, MD5
                 * SHA:SHA，SHA1，SHA2
                 *     SHA224,SHA256,SHA386,SHA512
                 */
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Feeds the file to the digest in 1 KB chunks, so memory use does not grow with
                // file size.
                while (true) {
                    dummyInt(true);
                    if ((len = in.read(buffer)) == -1) break;
                    digest.update(buffer, 0, len);
                }
                in.close();
                dummyFloat(true);
                ret = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ret;
        }
        dummyFloat(false);
        return ret;
    }

    /**
     * 字符串md5
     */
    public static String stringMd5(String str) {
        // Null and empty input return "" without hashing, even though the MD5 of empty input would
        // be a 32-character value.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        dummyInt(true);
        String ret = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            dummyFloat(false);
            ret = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        dummyFloat(true);
        return ret;
    }

    /**
     * 字节数组转十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        // Masking with 0xFF maps a negative byte into 0–255 before formatting, so (byte) -1
        // becomes 255, written "ff". Single-digit results get a leading zero, so 0x0A becomes "0a"
        // and every byte takes exactly two characters.
        String ret = "";
        for (int i = 0; i < bytes.length; i++) {
            dummyInt(true);
            String str = Integer.toHexString(bytes[i] & 0xFF);
            if (str.length() == 1) {
                ret += "0" + str;
            } else {
                ret += str;
            }
        }
        dummyDouble();
        return ret;
    }


    public static String sha1Hex(String value) {
        // Stays null if hashing fails, including when value is null, because the resulting
        // exception is caught below.
        String secretString = null;
        try {
            dummyDouble();
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] sha1byte = md.digest(value.getBytes("UTF-8"));

            secretString = toHex(sha1byte);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return secretString;
    }

    public static int dummyInt(boolean flag) {
        return -299798502;
    }

    public static float dummyFloat(boolean flag) {
        return 0.31134152F;
    }

    public static double dummyDouble() {
        return 0.3758481156054272;
    }
}
