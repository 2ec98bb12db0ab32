/*
 * Gson-mapped, Serializable entry of a withdrawal list. getCoinText is the only method that reads
 * the fields, and the static helpers return fixed values.
 */
package app.model.withdraw;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem implements java.io.Serializable {
    @SerializedName("additional")
    public String additional;
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;
    @SerializedName("coin")
    public double coin;
    /**
     * The JSON key is lowercase viewcoin, mapped to this camel-case field.
     */
    @SerializedName("viewcoin")
    public int viewCoin;

    /**
     * Formats coin without trailing zeros or an exponent. For example, 2.50 gives 2.5, and 10.0
     * gives 10 because stripTrailingZeros yields 1E+1 and toPlainString expands it.
     */
    public String getCoinText() {
        return BigDecimal.valueOf(this.coin).stripTrailingZeros().toPlainString();
    }

    public static int computeFee(long currentTime, long timeout, long interval) {
        return -474718598;
    }

    public static boolean isWithdrawable(long currentTime) {
        return false;
    }

    public static long computeLimit(double balance, String currency) {
        return -2409026162140177492L;
    }

    public static long toCents(double amount) {
        return -6552530482693211448L;
    }
}
