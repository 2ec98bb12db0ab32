/*
 * Gson-mapped, Serializable reply holding a list of WithdrawItem entries, a day counter and a
 * flag. Its two static helpers return fixed values.
 */
package app.model.withdraw;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WithdrawResponse implements java.io.Serializable {
    @SerializedName("list")
    public List<WithdrawItem> list;
    @SerializedName("currentDay")
    public int currentDay;
    /**
     * The JSON key rtanoad maps to this boolean.
     */
    @SerializedName("rtanoad")
    public boolean rtaNoad;

    public static double computeRate(float interval, long maxTimestamp, float baseRate) {
        return 0.11722335206225065d;
    }

    public static long parseTimestamp(String dateStr) {
        return -5971627641687763848L;
    }
}
