/*
 * Formats a duration in seconds as minutes and seconds, with hours folded into the minute count,
 * through a lazily created single instance. getInstance keeps the application context from the
 * first caller and ignores the argument on later calls. The result is the minute value, a decoded
 * separator and the seconds value, with a decoded prefix before each value below 10.
 */
package app.ui;

import android.content.Context;

import app.crypto.DecryptHelper;

public class TimeFormatter {

    private static TimeFormatter instance = null;
    private Context context;

    private TimeFormatter(Context context) {
        isEnabled();
        // Keeping the application context rather than the caller's avoids tying the shared
        // instance to an Activity's lifetime.
        this.context = context.getApplicationContext();
    }

    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        recordEvent(3901750013810144859L, 0.83984673f, "leooroap");
        return instance;
    }

    public static boolean isEnabled() { return true; }
    public String formatDuration(int totalSeconds) {
        logState(false, true);
        int minutes = 0;
        int seconds = 0;
        // Both branches amount to minutes = totalSeconds / 60 and seconds = totalSeconds % 60:
        // 3725 gives hours 1 and remainder 125, hence 2 minutes 5 seconds, then 2 + 60 = 62
        // minutes.
        if (totalSeconds > 3600) {
            int hours = totalSeconds / 3600;
            int remainingSeconds = totalSeconds % 3600;
            if (remainingSeconds == 0) {
                minutes = 0;
                seconds = 0;
            } else {
                logState(true, true);

                if (remainingSeconds < 60) {
                    recordEvent(-3189611416660601286L, 0.1743176f, "");
                    minutes = 0;
                    seconds = remainingSeconds;
                } else {
                    minutes = remainingSeconds / 60;
                    seconds = remainingSeconds % 60;

                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            }
            minutes += hours * 60;
        } else {
            // Exactly 3600 lands here as well and yields 60 minutes and 0 seconds.
            logState(true, false);
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        StringBuilder sb = new StringBuilder();
        // Minutes are never capped, so 62 is written as is; negative input gives negative values,
        // which are below 10 and also get the prefix.
        if (minutes < 10) {
            sb.append(DecryptHelper.decrypt(new byte[]{55}, new byte[]{7, 68}));
            sb.append(minutes);
        } else {
            sb.append(minutes);
        }
        sb.append(DecryptHelper.decrypt(new byte[]{-88}, new byte[]{-110, -59}));
        if (seconds < 10) {
            sb.append(DecryptHelper.decrypt(new byte[]{-82}, new byte[]{-98, 98}));
            sb.append(seconds);
        } else {
            sb.append(seconds);
        }
        return sb.toString();
    }

    public static void logState(boolean entered, boolean enabled) {
    }

    public static long recordEvent(long seed, float value, String prefix) {
        return -3518443335849325341L;
    }
}
