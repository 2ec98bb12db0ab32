/*
 * Carries one reward ad entry: a title, an ad code, a multiple count, display text, and a reward
 * amount with its unit. The constructor sets all six fields at once, and a getter and setter
 * expose each one. The reward count and unit stay strings, so no number parsing happens here.
 */
package app.sdk.core.data.model;

public class RewardAd {
    private String title;
    private String adCode;
    /**
     * This is the only numeric field, unlike rewardCount, which is a string. Because the
     * constructor takes it as an argument, it is always given an explicit value.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    /**
     * Stores each argument as given, with no null or range checks, so any string field may be
     * null.
     */
    public RewardAd(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        formatLabel(-1311046604703546715L, -752760524);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        formatLabel(-4669711674764131636L, 1487034324);
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logEvent(false, "owd");
    }

    public static void logEvent(boolean enabled, String name) { }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logEvent(false, "lkuxxufvgv");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        recordChange(-984906268, 0.85471565F);
    }

    public void setText(String text) {
        this.text = text;
        formatLabel(-2478048564275101704L, -389278219);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static void recordChange(int count, float ratio) { }
    public static String formatLabel(long key, int index) { return "hwptn"; }
}
