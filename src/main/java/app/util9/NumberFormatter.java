/*
 * Turns integers stored in units of one ten-thousandth into decimal strings with a suffix, and
 * reads integer values from application metadata through ChannelUtils. Every scaling method
 * divides by 10000 and rounds toward negative infinity to the requested number of decimals. The
 * variants differ in whether trailing zeros are kept and in which defaults they fill in.
 */
package app.util9;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.config6.SdkManager;

public class NumberFormatter {

    /**
     * FLOOR rounds toward negative infinity, so 12345 with 2 decimals gives 1.2345 cut to "1.23",
     * and -12345 gives "-1.24". The scale is kept, so 10000 with 2 decimals prints as "1.00".
     */
    public static String formatScaled(int rawValue, int decimals, String suffix) {
        return BigDecimal.valueOf(rawValue)
                .divide(BigDecimal.valueOf(10000.0), decimals, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    /**
     * stripTrailingZeros removes the padding, so 10000 with 2 decimals gives "1" and 15000 gives
     * "1.5". toPlainString keeps a stripped whole number out of exponent form, so 1000000 gives
     * "100" rather than 1E+2.
     */
    public static String formatScaledStripZeros(int rawValue, int decimals, String suffix) {
        return BigDecimal.valueOf(rawValue)
                .divide(BigDecimal.valueOf(10000.0), decimals, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + suffix;
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 12345.6 is scaled exactly
     * as written before the floor is applied.
     */
    public static String formatScaledDouble(double rawValue, int decimals, String suffix) {
        return BigDecimal.valueOf(rawValue)
                .divide(BigDecimal.valueOf(10000.0), decimals, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    public static String formatScaledTwoDigits(int rawValue, String suffix) {
        return formatScaledStripZeros(rawValue, 2, suffix);
    }

    public static String formatScaledNoSuffix(int rawValue) {
        return formatScaledTwoDigitsRaw(rawValue, "");
    }

    public static String formatScaledBare(int rawValue) {
        return formatScaledTwoDigits(rawValue, "");
    }

    /**
     * Returns -1 when the value is empty or contains any non-digit, including a minus sign, so -1
     * also stands for a missing setting. An all-digit value beyond Integer.MAX_VALUE still makes
     * Integer.valueOf throw.
     */
    public static int readIntSetting(Context context, String key) {
        String value = ChannelUtils.getMetaData(context, key).trim();
        dummyString(false,-2829554021267704411L,"uedjfod");
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value))
            return Integer.valueOf(value);
        return -1;
    }

    public static String dummyString(boolean flag, long longArg, String text) {
        return "fiiyuqmjhq";
    }

    public static int readIntSettingDefault(String key) {
        // Same parsing as readIntSetting, but the context is the application held by SdkManager.
        String value = ChannelUtils.getMetaData(SdkManager.getInstance().getApplication(), key).trim();
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value))
            return Integer.valueOf(value);
        return -1;
    }

    public static String formatScaledTwoDigitsRaw(int rawValue, String suffix) {
        return formatScaled(rawValue, 2, suffix);
    }
}
