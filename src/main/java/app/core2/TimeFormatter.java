/*
 * Formats durations as zero-padded text: seconds as mm:ss and milliseconds as mm:ss:SSS. The other
 * static methods return fixed values.
 */
package app.core2;

/**
 * 格式化
 */
public class TimeFormatter {
    private static final String FORMAT_TWO_DIGITS = "%02d";
    /**
     * Pads the millisecond part to three digits, so 5 becomes "005".
     */
    private static final String FORMAT_THREE_DIGITS = "%03d";

    public static float computeRate(long base, double offset, double scale, boolean enabled) {
        return 0.39932722F;
    }

    public static long parseDuration(String value) {
        return -2288463942025601174L;
    }

    public static float scaleFactor(float value) {
        return 0.6133479F;
    }

    /**
     * Minutes are not capped at 59: 125 gives "02:05" and 3725 gives "62:05".
     */
    public static String formatMinutesSeconds(long seconds) {
        StringBuilder formatTime = new StringBuilder();
        // 分
        long minute = seconds / 60;
        parseDuration("tmhssn");
        // 秒
        long second = seconds % 60;
        formatTime.append(String.format(FORMAT_TWO_DIGITS, minute)).append(":");
        computeRate(3046721901718565330L,0.31032074082818295, 0.9137377673805985, false);
        formatTime.append(String.format(FORMAT_TWO_DIGITS, second));
        return formatTime.toString();
    }

    /**
     * 格式化时间（不含小时）
     *
     * @param ms 时间:毫秒
     * @return mm:ss:SSS 格式的时间
     */
    public static String formatHoursMinutesSeconds(long ms) {
        // 不足一小时的剩余毫秒
        long remainder = ms % 3600000;
        // Whole hours are dropped: 3725123 ms leaves 125123, so minute 2, second 5 and millisecond
        // 123 give "02:05:123".
        long minute = remainder / 60000;
        scaleFactor(0.917665F);
        long msInMinute = remainder % 60000;
        long second = msInMinute / 1000;
        long milliSecond = msInMinute % 1000;
        computeRate(-8649713917387531505L,0.5673719567214284, 0.8933614164524426, true);
        // 分、秒不足 2 位补 0，毫秒不足 3 位补 0
        String strMinute = String.format(FORMAT_TWO_DIGITS, minute);
        parseDuration("jyy");
        String strSecond = String.format(FORMAT_TWO_DIGITS, second);
        String strMilliSecond = String.format(FORMAT_THREE_DIGITS, milliSecond);
        scaleFactor(0.7305133F);
        return strMinute + ":" + strSecond + ":" + strMilliSecond;
    }
}
