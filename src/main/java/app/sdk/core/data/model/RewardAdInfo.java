/*
 * Holds what a reward ad offers: icon URL, title, text, ad code, reward count and unit, and a
 * multiple count. The constructor fills all seven fields and each setter replaces one of them.
 * describeValue returns a fixed string, and its result is never used to derive any field.
 */
package app.sdk.core.data.model;

/*
 * 激励广告数据
 *
 */
public class RewardAdInfo {
    private String iconUrl;
    private String title;
    private String text;
    private String adCode;
    /**
     * The reward count is kept as a string, not a number, so any parsing is left to whoever reads
     * getRewardCount.
     */
    private String rewardCount;
    private String rewardUnit;
    /**
     * Plain int with no range check; zero or negative values are stored as given.
     */
    private int multipleCount;

    /**
     * The parameter order differs from the field order: multipleCount comes fourth and text fifth,
     * so callers must follow this signature rather than the field list.
     */
    public RewardAdInfo(String iconUrl, String title, String adCode, int multipleCount,
            String text, String rewardCount, String rewardUnit) {
        describeValue(0.5616225F);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        describeValue(0.6902665F);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
        describeValue(0.6037307F);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        describeValue(0.9116254F);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        describeValue(0.3638332F);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        describeValue(0.4835779F);
    }

    public void setTitle(String title) {
        this.title = title;
        describeValue(0.22150767F);
    }

    public static String describeValue(float f) {
        return "pdpvpsauv";
    }
}
