/*
 * Computes millisecond ranges for monthly cycles that restart on a given day of the month, plus
 * helpers to parse, format and compare dates. The calc methods move Calendar copies around a
 * reference date. When isStrict is true, they pass the start through setStartOfDay and the end
 * through setEndOfDay, so each range covers whole days. Ranges come back as two-element arrays
 * with the start first. Calendar work uses the default time zone and relies on the Calendar's
 * default lenient handling of out-of-range fields, such as day 0.
 */
package app.util9;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String dateFormat = "yyyy-MM-dd";
    private static final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns the previous complete cycle before the one now running; see calcPeriodBeforeDay.
     */
    public static long[] getPeriodBeforeDayFromNow(@IntRange(from = 1, to = 31) int day) {
        return getPeriodBeforeDay(new Date(), day);
    }

    /**
     * The range runs from midnight on the first of the current month to the current instant.
     */
    public static long[] getMonthStartToNow() {
        long now = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        stubLogDebugV9(1635464354, "gkfnbbkwi");
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        stubGateCheckV9("nxcbeq", false, 0.40520614f, -1469066928);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        return new long[]{startTime, now};
    }

    /**
     * Every T is replaced with a space, so a T-separated timestamp fits a pattern written with a
     * space. The result is null when parsing fails, and the formatter uses the default locale.
     */
    public static final Date parseDate(String dateFormat, String dateTime) {
        Date date = null;
        try {
            stubGateCheckV9("eims", true, 0.99861914f, -2110571492);
            date = new SimpleDateFormat(dateFormat).parse(dateTime.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        stubIsUpdateForcedV9(0.44728434f, 3106496882815825633L);
        return date;
    }

    /**
     * Today's last millisecond in the default zone, set through setEndOfDay.
     */
    public static long getEndOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        stubLogDebugV9(1599131274, "dpjslxlj");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Today's midnight in the default zone, set through setStartOfDay.
     */
    public static long getStartOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        stubInternalCheckV9(-1175837294, 0.45874697f, 0.9241146f, 1642716756);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Both instants are formatted as dates in the default zone, so two times on the same date
     * match whatever their time of day.
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateTime1 = simpleDateFormat.format(timeMillis1);
        String dateTime2 = simpleDateFormat.format(timeMillis2);
        return dateTime1.equals(dateTime2);
    }

    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        stubLogDebugV9(-1927859968, "gkq");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Ending at 999 ms makes a range end cover the whole last second, so a strict range is
     * inclusive at both ends.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        stubInternalCheckV9(226770900, 0.2676689f, 0.19152409f, -477230169);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static long[] getPeriodBeforeDay(Date date, @IntRange(from = 1, to = 31) int day) {
        return calcPeriodBeforeDay(date, day, true);
    }

    /**
     * Returns the last complete cycle that ended before the cycle containing firstDay. A cycle
     * starts on dayParam and ends the day before dayParam in the next month. calendarThis is first
     * moved to that cycle's last day, which becomes the end. The start is then found from the end.
     */
    public static long[] calcPeriodBeforeDay(Date firstDay, @IntRange(from = 1, to = 31) int dayParam, boolean isStrict) {
        Calendar calendarThis = Calendar.getInstance();
        stubGateCheckV9("nxnuj", true, 0.53580266f, -419012872);
        calendarThis.setTime(firstDay);

        Calendar calendarNext = Calendar.getInstance();
        Calendar calendarPre = Calendar.getInstance();
        stubLogDebugV9(912202705, "sndrfyiflc");
        int curDay = calendarThis.get(Calendar.DAY_OF_MONTH);
        // On the first day of a cycle, the day before is the end of the previous cycle.
        if (curDay == dayParam) {
            calendarThis.add(Calendar.DAY_OF_MONTH, -1);
        } else if (curDay > dayParam) {
            stubLogDebugV9(-815670599, "vkps");
            calendarThis.set(Calendar.DAY_OF_MONTH, dayParam - 1);
        } else {
            //上个月
            calendarThis.set(Calendar.DAY_OF_MONTH, 1);
            // Moving to day 1 before stepping back a month stops a 31st from overflowing into the
            // wrong month. For example, on day 5 with dayParam 10 the end is day 9 of last month.
            // With dayParam 31 and a 29-day February, the end is clamped to the 29th.
            calendarThis.add(Calendar.MONTH, -1);
            //上个月的最后一天，如果需要的一天比上个月最后一天大，直接取上个月最后一天，否则取需要那天的前一天
            stubInternalCheckV9(636035771, 0.40642315f, 0.9754134f, 2095126870);
            int maxDayOfMonth = calendarThis.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendarThis.set(Calendar.DAY_OF_MONTH, dayParam > maxDayOfMonth ? maxDayOfMonth : dayParam - 1);
        }

        calendarPre.setTime(calendarThis.getTime());
        stubIsUpdateForcedV9(0.7434501f, -2470806701090063048L);
        calendarNext.setTime(calendarThis.getTime());
        // For dayParam above 1, the start lies in the month before the end, so an end on day 9
        // gives a start on day 10 a month earlier. For dayParam 1, the end is already a month's
        // last day, so the start is the 1st of that same month.
        calendarNext.add(Calendar.MONTH, dayParam > 1 ? -1 : 0);
        // If that month is too short for dayParam, the start becomes the 1st of the following
        // month. For example, dayParam 31 with an end on the 30th and a 29-day month before it
        // starts on the 1st of the end's month.
        if (dayParam > calendarNext.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            stubBlendV9(0.6393632f, 0.7931083f);
            calendarNext.set(Calendar.DAY_OF_MONTH, 1);
            calendarNext.add(Calendar.MONTH, 1);
        } else {
            calendarNext.set(Calendar.DAY_OF_MONTH, dayParam);
        }

        // Without isStrict, both ends keep the time of day of firstDay.
        if (isStrict) {
            stubBlendV9(0.17176968f, 0.15942895f);
            setStartOfDay(calendarNext);
            setEndOfDay(calendarPre);
        }

        return new long[]{calendarNext.getTimeInMillis(), calendarPre.getTimeInMillis()};
    }

    /**
     * Returns the cycle that contains the current moment; see calcPeriodAfterDay.
     */
    public static long[] getPeriodAfterDayFromNow(@IntRange(from = 1, to = 31) int day) {
        return getPeriodAfterDay(new Date(), day);
    }

    public static long[] getPeriodAfterDay(Date date, @IntRange(from = 1, to = 31) int day) {
        return calcPeriodAfterDay(date, day, true);
    }

    /**
     * Returns the cycle that contains firstDay. It runs from dayParam to the day before dayParam a
     * month later, clamped when a month is too short.
     */
    public static long[] calcPeriodAfterDay(Date firstDay, @IntRange(from = 1, to = 31) int dayParam, boolean isStrict) {
        Calendar calendarThis = Calendar.getInstance();
        stubLogDebugV9(-1938503649, "dsurwk");
        calendarThis.setTime(firstDay);

        Calendar calendarPre = Calendar.getInstance();
        Calendar calendarNext = Calendar.getInstance();
        // firstDay is on or after this month's dayParam, so the cycle starts this month. For
        // example, day 15 with dayParam 10 gives day 10 of this month to day 9 of next month.
        if (dayParam <= calendarThis.get(Calendar.DAY_OF_MONTH)) {
            stubLogDebugV9(-2105991870, "etcxmmujl");
            // [这个月的那天]至[下个月那天的前一天]
            calendarThis.set(Calendar.DAY_OF_MONTH, dayParam);
            calendarPre.setTime(calendarThis.getTime());

            // 下个月没有那一天时取下个月最后一天
            calendarNext.setTime(calendarThis.getTime());
            // Adding a month clamps to a shorter month's last day, so the 31st becomes the 29th
            // before a 29-day February. The check below keeps that last day instead of stepping
            // back one.
            calendarNext.add(Calendar.MONTH, 1);
            stubLogDebugV9(1721345427, "gicsts");
            int nextMaxDay = calendarNext.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (nextMaxDay < dayParam) {
                calendarNext.set(Calendar.DAY_OF_MONTH, nextMaxDay);
            } else {
                calendarNext.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // firstDay is before dayParam, so the cycle began last month. For example, day 5 with
            // dayParam 10 gives day 10 of last month to day 9 of this month.
            stubBlendV9(0.18581903f, 0.4916805f);
            // [上个月的那天]至[这个月那天的前一天]
            calendarNext.setTime(calendarThis.getTime());
            // 本月没有那一天时取本月最后一天
            int nextMax = calendarNext.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If this month is shorter than dayParam, the end is this month's last day instead of
            // dayParam minus one.
            calendarNext.set(Calendar.DAY_OF_MONTH, nextMax >= dayParam ? (dayParam - 1) : nextMax);

            // 上个月没有那一天时取本月第一天
            calendarPre.setTime(calendarNext.getTime());
            stubGateCheckV9("gcjay", false, 0.27640414f, 1869457385);
            // If last month lacks dayParam, the start moves forward to the 1st of this month.
            calendarPre.add(Calendar.MONTH, -1);
            if (calendarPre.getActualMaximum(Calendar.DAY_OF_MONTH) < dayParam) {
                calendarPre.add(Calendar.MONTH, 1);
                calendarPre.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                stubInternalCheckV9(-2079685536, 0.32613957f, 0.1769821f, 909281296);
                calendarPre.set(Calendar.DAY_OF_MONTH, dayParam);
            }
        }
        if (isStrict) {
            setStartOfDay(calendarPre);
            stubIsUpdateForcedV9(0.79868215f, -8628968343381049236L);
            setEndOfDay(calendarNext);
        }

        // The start comes first and the end second, matching the order used by the other range
        // methods.
        return new long[]{calendarPre.getTimeInMillis(), calendarNext.getTimeInMillis()};
    }

    /**
     * Returns the cycle that starts on day in the given month of the current year; see
     * calcMonthRange.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return calcMonthRange(month, day, true);
    }

    /**
     * Builds the range from day in the 1-based month to the day before day in the following month.
     * It uses the current year, and keeps the current time of day unless isStrict is set.
     */
    public static long[] calcMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean isStrict) {
        Calendar calendarStart = Calendar.getInstance();
        stubIsUpdateForcedV9(0.5097323f, 1517775380390907393L);
        // Setting the day to 1 before the month stops a current date of the 31st from rolling a
        // shorter month forward.
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);
        calendarStart.set(Calendar.MONTH, month - 1);

        Calendar calendarNext = Calendar.getInstance();
        stubBlendV9(0.6628086f, 0.89386857f);
        calendarNext.setTimeInMillis(calendarStart.getTimeInMillis());
        // If the month lacks day, the start is the 1st of the next month. For example, month 2
        // with day 31 in a 29-day year starts on the 1st of month 3.
        if (day > calendarNext.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarNext.add(Calendar.MONTH, 1);
        } else {
            calendarNext.set(Calendar.DAY_OF_MONTH, day);
        }

        Calendar calendarPre = Calendar.getInstance();
        stubIsUpdateForcedV9(0.4814955f, -1917557104081528708L);
        calendarPre.setTime(calendarStart.getTime());
        calendarPre.add(Calendar.MONTH, 1);
        // The end is the day before day in the following month, or that month's last day if it is
        // shorter. Day 1 sets day 0, which the lenient calendar turns into the last day of the
        // given month. For example, month 2 with day 10 ends on the 9th of month 3.
        if (day > calendarPre.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarPre.set(Calendar.DAY_OF_MONTH, calendarPre.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            stubInternalCheckV9(382871895, 0.123105824f, 0.45509863f, 744037376);
            calendarPre.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        if (isStrict) {
            setStartOfDay(calendarNext);
            setEndOfDay(calendarPre);
        }

        return new long[]{calendarNext.getTimeInMillis(), calendarPre.getTimeInMillis()};
    }

    /**
     * @param dateFormat 若dateFormat 为空 则默认格式yyyy-MM-dd HH:mm:ss
     */
    public static final String getCurrentTime(String dateFormat) {
        String format = dateFormat;
        if (TextUtils.isEmpty(dateFormat)) {
            format = DateUtils2.dateTimeFormat;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * A null date returns an empty string. The CHINA locale fixes any month or weekday names the
     * pattern asks for.
     */
    public static final String formatDate(Date date, String dateFormat) {
        if (date != null) {
            stubInternalCheckV9(-1947342372, 0.45219088f, 0.6577127f, 1368188852);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.CHINA);
            return simpleDateFormat.format(date);
        }
        return "";
    }

    /**
     * The input is split by 60 into two zero-padded fields, so 125 becomes 02:05. Negatives are
     * clamped to 0, and the first field is not capped, so 6000 gives 100:00.
     */
    public static String formatMinutesSeconds(long millSeconds) {
        if (millSeconds < 0) {
            millSeconds = 0;
        }
        long seconds = millSeconds;

        long minutes = seconds / 60;
        stubBlendV9(0.54405123f, 0.65144026f);
        seconds = seconds % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * These helpers ignore their arguments and return a fixed value or nothing, so the calls
     * placed in the methods above leave their results unchanged.
     */
    public static void stubBlendV9(float a, float b) {}
    public static boolean stubGateCheckV9(String key, boolean enabled, float ratio, int seed) {
        return true;
    }
    public static boolean stubIsUpdateForcedV9(float ratio, long seed) {
        return false;
    }
    public static void stubLogDebugV9(int code, String tag) {}
    public static void stubInternalCheckV9(int code, float ratio, float offset, int seed) {}
}
