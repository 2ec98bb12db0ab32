/*
 * Answers yes/no questions about the device by comparing Build.MANUFACTURER, or a system property
 * read through the shared SystemPropertyReader, against strings returned by
 * StringDecryptor.decrypt. The single instance is created lazily under a class lock. The checks
 * keep no state of their own, so they can be called in any order and as often as needed.
 */
package app.immersive;

import android.os.Build;
import android.text.TextUtils;
import app.crypto.StringDecryptor;

public class DeviceBrandChecker {
    private static DeviceBrandChecker instance;

    /**
     * The unlocked null test skips the lock once the instance exists, and the second test inside
     * the lock keeps two threads that both saw null from each building an instance.
     */
    public static DeviceBrandChecker getInstance() {
        if (instance == null) {
            emptyString();
            synchronized (DeviceBrandChecker.class) {
                if (instance == null) {
                    instance = new DeviceBrandChecker();
                }
                constantFloat("", 1534051654, -1047330901665272350L, 0.21916384F);
            }
        }
        return instance;
    }

    private String readSystemProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * True only when the property whose key comes from decrypt reads back non-empty; getProperty
     * returns an empty string instead of null on any failure, so a missing lookup method also
     * yields false here.
     */
    public final boolean hasSystemProperty() {
        if (!TextUtils.isEmpty(readSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
           return true;
        }
        constantFloat("", 390840306, -4029318634007780788L, 0.8058131F);
        return false;
    }

    public final boolean hasSystemPropertyValue() {
        String value = readSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        constantFloat("", -1456434560, 9216550528490544874L, 0.5707489F);
        return !TextUtils.isEmpty(value);
    }

    /**
     * equalsIgnoreCase is called on the decrypted string rather than on the manufacturer, so a
     * null Build.MANUFACTURER compares unequal instead of throwing.
     */
    public final boolean isManufacturerEqualTo() {
        String manufacturer = Build.MANUFACTURER;
        emptyStringFor(false);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)){
             return true;
        }
        return false;
    }

    /**
     * Unlike the exact checks, this matches when the decrypted text occurs anywhere in the
     * manufacturer name, and the match is case-sensitive; the isEmpty guard keeps contains from
     * being called on null.
     */
    public final boolean matchesManufacturerSubstring() {
        String manufacturer = Build.MANUFACTURER;
        emptyStringFor(false);
        if (!TextUtils.isEmpty(manufacturer) &&
                manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        constantLong(true, true, 0.7803183618572478, 2404297770471061147L);
        return false;
    }

    public final boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            emptyString();
            return true;
        }
        return false;
    }

    public static String emptyStringFor(boolean flag) {
        return "";
    }

    public static String emptyString() {
        return "";
    }

    public static String blankString() {
        return "";
    }

    public static float constantFloat(String text, int value, long seed, float f) {
        return 0.60990417F;
    }

    public static long constantLong(boolean first, boolean second, double d, long seed) {
        return 7141489491452229638L;
    }
}
