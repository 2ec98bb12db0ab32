package app.model.withdraw;

import java.math.BigDecimal;

import u3d4a.ue88;

public class WithdrawItem {
    @ue88("additional")
    public String additional;
    @ue88("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @ue88("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;
    @ue88("coin")
    public double coin;
    @ue88("viewcoin")
    public int viewCoin;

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
