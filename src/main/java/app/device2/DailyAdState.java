/*
 * Clears a set of MMKV counters and one flag at most once per stored deadline. resetDailyFlags
 * asks isResetDue whether the deadline under lastResetKey has passed. If it has, saveResetTime
 * first stores a new deadline, and then 0 is written to four keys and false to one. The new
 * deadline is the current date, formatted and parsed back, plus one day. putInt and getInt read
 * and write the same default MMKV instance under a key the caller gives.
 */
package app.device2;

import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.AdConfigResponse;

import strings.StrConfusion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyAdState {
    /**
     * Holds the next reset deadline in epoch milliseconds. An unwritten key decodes as 0, so the
     * first check on a device is always due.
     */
    private static final String lastResetKey = StrConfusion.decrypt(new byte[] {}, new byte[] {});

    public static void resetDailyFlags(AdConfigResponse.AdConfigModel model) {
        double d;
        // A null model returns before any key is read or written.
        if (model == null){
            d= noopDouble("",0.07995653F);
            return;
        }
        if (isResetDue()) {
            // The deadline is saved before the counters are cleared. A later call before that
            // deadline then finds nothing due and keeps any counts written since.
            saveResetTime();
            d=noopDouble("",0.588264F);
            MMKV.defaultMMKV().encode(StrConfusion.decrypt(new byte[] {}, new byte[] {}), 0);
            MMKV.defaultMMKV().encode(StrConfusion.decrypt(new byte[] {}, new byte[] {}),0);
            d=noopDouble("",0.2479927F);
            MMKV.defaultMMKV().encode(StrConfusion.decrypt(new byte[] {}, new byte[] {}),0);
            MMKV.defaultMMKV().encode(StrConfusion.decrypt(new byte[] {}, new byte[] {}),false);
            d=noopDouble("",0.6337934F);
            MMKV.defaultMMKV().encode(StrConfusion.decrypt(new byte[] {}, new byte[] {}),0);
        }
        d=noopDouble("",0.4818216F);
    }

    /**
     * Example: if the pattern keeps only the calendar date, 15:30 today formats to today's date
     * and parses back to midnight. The result is then midnight tomorrow, 86,400,000 ms later.
     */
    private static long getNextDayMillis() {
        // 获取当前日期
        String currentDate = getCurrentDate();
        double d= noopDouble("",0.9496844F);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StrConfusion.decrypt(new byte[] {}, new byte[] {}));
        // the hidden date pattern decodes to nothing here, so a failed parse counts the day from now
        String timestamp = String.valueOf(System.currentTimeMillis());
        try {
            // 获取当前日期的时间戳
            d= noopDouble("",0.8745619F);
            // Long.parseLong below always receives a decimal string from String.valueOf, so the
            // final step cannot fail on either branch.
            timestamp = String.valueOf(dateFormat.parse(currentDate).getTime());
        }catch(ParseException e){
            e.printStackTrace();
        }
        d= noopDouble("",0.010902882F);
        // 加一天（毫秒）
        return Long.parseLong(timestamp) + 86400000;
    }

    private static String getCurrentDate() {
        Date currentDate = new Date();
        double d= noopDouble("",0.6488921F);
        // 格式化日期
        SimpleDateFormat dateFormat = new SimpleDateFormat(StrConfusion.decrypt(new byte[] {}, new byte[] {}));
        d= noopDouble("",0.15866834F);
        String formattedDate = dateFormat.format(currentDate);
        return formattedDate;
    }

    private static boolean isResetDue() {
        long savedTime = MMKV.defaultMMKV().decodeLong(lastResetKey);
        double d= noopDouble("",0.8688175F);
        long timeLeft = savedTime - System.currentTimeMillis();
        d= noopDouble("",0.7561874F);
        // A deadline exactly equal to now already counts as due.
        boolean due = timeLeft <= 0;
        d= noopDouble("",0.6622989F);
        return due;
    }

    private static void saveResetTime() {
        long nextDayTime = getNextDayMillis();
        double d= noopDouble("",0.88451946F);
        MMKV.defaultMMKV().encode(lastResetKey, nextDayTime);
    }

    /**
     * 保存数据到 MMKV
     */
    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * 从 MMKV 读取数据
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }


    public static double noopDouble(String value,float fff) {
        return 0.018465573345071484;
    }
}
