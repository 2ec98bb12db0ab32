/*
 * Gson-mapped flags that say whether three daily-withdraw feeds are ignored. Each field reads the
 * JSON key named in its SerializedName, and a missing key leaves the field false.
 */
package app.config9;

import com.google.gson.annotations.SerializedName;

public class WithdrawFeedConfig {
	@SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreNewFeed;

    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreAlipayFeed;

    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreSuccessFeed;

    public static void clearRetries(int requests) {
        
    }

    public static void applyDelay(double feedback) {
        
    }

    public static double computeBackoff(int requests, String source) {
        return 0.457485830881158;
    }

    /**
     * Returns one fixed number whatever the state; the other static helpers likewise ignore their
     * arguments.
     */
    public static int getMaxRetries() {
        return 379226373;
    }

    public static long estimateCost(int attempt, String reason, double delay) {
        return -4159750060454658606L;
    }
}
