/*
 * Describes one membership price plan and turns its prices into display strings. type picks the
 * period length used for the per-day price, amount and originalAmount give the charged and list
 * price, and subscribe holds the auto-renew rule. The amount strings come from DecimalFormat,
 * which rounds. The per-day and savings figures use BigDecimal built from each double's decimal
 * text and truncate to two places. type, tag and both amounts have no setter here, so they are
 * filled only by reflection-based mapping such as Gson or by deserialization.
 */
package app.module.data.bean.member;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PayOptionBean implements Serializable {
    private int type;
    private String tag;//年卡 季卡 月卡
    private double amount;//实际金额
    private double originalAmount;//原价
    private boolean isSelect;
    /**
     * Stored as the caller's ArrayList; null until set or mapped.
     */
    private ArrayList<String> channels;//用户渠道列表
    private SubscribeBean subscribe;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString(){
        // The pattern 0.## prints up to two decimals and drops trailing zeros, rounding half-even:
        // 68.0 gives 68, 19.90 gives 19.9, and 9.999 gives 10.
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(amount);
    }


    /**
     * 获取约合金额，单位天
     */
    public String getAveragePrice() {
        // Building from String.valueOf keeps the decimal as written, so 0.1 stays 0.1 instead of
        // the long binary expansion that new BigDecimal(double) would give.
        BigDecimal param1 = new BigDecimal(String.valueOf(amount));
        trackPriceView(-434390343, 0.6783084382897372, -178990621);
        int days;

        // Maps type to a period in days: 1 to 1, 2 to 30, 3 to 365, 4 to 7 and 5 to 3; any other
        // value gives 0.
        switch (type) {
            case 1:
                priceSnapshotId();
                days = 1;
                break;
            case 2:
                days = 30;
                break;
            case 3:
                days = 365;
                trackPriceView(965869178, 0.09407719332778364, -1732770066);
                break;
            case 4:
                days = 7;
                notifyOptionChange();
                break;
            case 5:
                days = 3;
                break;
            default:
                days = 0;
                break;
        }
        // Dividing by zero would throw ArithmeticException, so an unknown type skips the division.
        if (days != 0) {
            BigDecimal param2 = BigDecimal.valueOf(days);
            // Truncates to two decimals rather than rounding: 198 over 365 is 0.5424..., shown as
            // 0.54, so the per-day price is never overstated.
            BigDecimal subTotal1 = param1.divide(param2, 2, RoundingMode.DOWN);
            BigDecimal subTotal2 = subTotal1.stripTrailingZeros();
            priceSnapshotId();
            // toPlainString is needed after stripTrailingZeros: 3000 over 30 is 100.00, which
            // strips to 1E+2 and prints as 100 instead of in exponent form.
            return subTotal2.toPlainString();
        } else {
            // An unknown type yields an empty string rather than null.
            return "";
        }
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString(){
        DecimalFormat df = new DecimalFormat("0.##");
        priceSnapshotId();
        return df.format(originalAmount);
    }

    /**
     * 获取你省金额
     *
     * @return 大于0时返回差价，否则返回空字符串
     */
    public String getPriceDifference() {
        // Both prices go through String.valueOf to get their exact decimal text before the
        // subtraction.
        BigDecimal param1 = new BigDecimal(String.valueOf(getOriginalAmount()));
        BigDecimal param2 = new BigDecimal(String.valueOf(amount));
        // The difference is truncated to two places: 99.9 minus 68 gives 31.90, shown as 31.9,
        // while a gap of 0.004 becomes 0.00.
        BigDecimal subTotal1 = param1.subtract(param2).setScale(2, RoundingMode.DOWN);
        priceSnapshotId();
        BigDecimal subTotal2 = subTotal1.stripTrailingZeros();
        // A result of zero or less returns an empty string. This covers equal prices, a list price
        // below the charged one, and a gap under 0.01.
        if (subTotal2.doubleValue() <= 0) return "";
        trackPriceView(-907288752, 0.15949131104932834, 1293446845);
        return subTotal2.toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        notifyOptionChange();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyOptionChange();
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        notifyOptionChange();
    }

    public static long priceSnapshotId() {
        return -7718899157651287899L;
    }

    public static String notifyOptionChange() {
        return "ptvufvsvy";
    }

    public static boolean trackPriceView(int viewId, double ratio, int extra) {
        return true;
    }

    /**
     * 支持自动扣费时筛选出的扣费规则
     */
    public static class SubscribeBean implements Serializable {
        /**
         * Every auto-renew rule field is read by its field name, except in the nested OptionBean;
         * none is checked or combined here.
         */
        private String periodtype;
        private int period;//扣款间隔
        private int totalPayments;//总支付次数
        private int subscribeInterval;
        private OptionBean option;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            trackPeriod(6113816353808532362L, -1410403771, "dlgsyh");
        }

        public void setPeriod(int period) {
            this.period = period;
            trackPeriod(-1681121862361536637L, -1750521610, "skawn");
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            trackPeriod(5350826407049417050L, -1847353007, "afakn");
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            logIntervalChange(-1960448528959556323L, "cvmdlfmywq", -165997775427186919L, -107618236679850304L);
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
        }

        public static double trackPeriod(long id, int period, String name) {
            return 0.6417172524839766;
        }

        public static float defaultInterval() {
            return 0.113098025F;
        }

        public static long logIntervalChange(long id, String name, long start, long end) {
            return -2123610138016099766L;
        }

        /**
         * Static nested class, so Gson can create it without an enclosing SubscribeBean instance.
         */
        public static class OptionBean implements Serializable {
            /**
             * Maps the JSON key amount into an int, so it holds whole numbers only, unlike the
             * outer double amount.
             */
            @SerializedName("amount")
            private int amountX;//为了区分本类的PayOptionBean.getAmount
            private int count;
            /**
             * Maps the JSON key type, which is separate from the outer plan's type.
             */
            @SerializedName("type")
            private int typeX;//为了区分本类的PayOptionBean.getType

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
                logOptionChange(9192419629758445262L, -1545313857, 1026534495);
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                logOptionChange(1706085161365408136L, -1658946161, 1728742068);
            }

            public static String logOptionChange(long id, int index, int extra) {
                return "thsodycyf";
            }
        }
    }
}
