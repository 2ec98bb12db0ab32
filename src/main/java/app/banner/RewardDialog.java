/*
 * Holds the settings of a reward dialog and turns them into a JSON string in toString. Callers set
 * it up with chained setters that each return the same instance, then call toString to get the
 * payload. The mode value picks the layout. Modes 0 and 1 write the reward fields: count, unit,
 * balance text and icon, an optional extra button, and in mode 1 an optional bottom button. Any
 * other mode writes only the text1 to text3 lines. A top button object is added only when it has
 * text or a positive multiplier, a close button object is added in every mode, and the getters
 * expose the mode and raw button data strings.
 */
package app.banner;

import android.text.TextUtils;

import org.json.JSONObject;

import app.config6.SdkManager;

import vch.qqf.common.utils.Base64Utils;

public class RewardDialog {
    private String rewardCount;
    private String coinDesc;
    private String rewardUnit;
    private String title;
    private String desc;
    private String iconUrl;
    /**
     * Multiplier for the top button. It is written out as one more than the stored value, and a
     * value above zero is enough on its own to make toString emit the top button.
     */
    private int multipleCount;
    private String topButtonText;
    private String topButtonData;
    private int mode;
    private String text1;
    private String text2;
    private String text3;
    private boolean visible;
    private String closeText;
    private String closeData;
    private int closeTime;
    private String extraButtonText;
    private String extraButtonData;
    private String adCode;
    private boolean bottomButtonVisible;
    private String bottomButtonText;
    private String bottomButtonData;
    /**
     * Seconds for the bottom button timer, used only in mode 1; zero or less marks that button as
     * having no timer.
     */
    private int countdown;
    private boolean enabled;
    private boolean topClose;
    private String closeText2;
    private boolean noCache;
    private boolean video;
    /**
     * Written into the top button object only in modes other than 0 and 1.
     */
    private int able;
    private String channel;
    private String taskId;
    private int adType;
    private String actionId;
    private String noIntercept;

    /**
     * Defaults give the top button the action string click-double and set both the close time and
     * the countdown to three seconds, so an instance built with no setters still carries these
     * values.
     */
    public RewardDialog() {
        topButtonData = "click-double";
        closeTime = 3;
        countdown = 3;
    }

    @Override
    public String toString() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("title", title == null ? "恭喜获得" : title);
            jo.put("adCode", adCode);
            jo.put("noCache", noCache ? 1 : 0);
            // Fills the rewardUnit field itself, not only the output, so the fixed default stays
            // on the instance after the first call.
            if (TextUtils.isEmpty(rewardUnit)) rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            if (mode == 0 || mode == 1) {
                // hasReward is 1 only when rewardCount is non-empty; for example,
                // setRewardCount(50) stores "50" and gives hasReward 1.
                jo.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jo.put("desc", desc);
                jo.put("rewardCount", rewardCount);
                jo.put("rewardUnit", rewardUnit);
                jo.put("noIntercept", noIntercept);
                jo.put("channel",channel);
                jo.put("taskId",taskId);
                jo.put("actionId",actionId);
                jo.put("adType",adType);
                // An empty coinDesc falls back to the balance from the SDK user info service, so
                // SdkManager must be ready whenever toString runs in modes 0 and 1.
                jo.put("coinDesc", TextUtils.isEmpty(coinDesc) ? SdkManager.getUserInfoService().getBalance() : coinDesc);
                jo.put("iconUrl", iconUrl);
                // The extra button appears if either its text or its data is set; a null half is
                // left out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject jo2 = new JSONObject();
                    jo2.put("text", extraButtonText);
                    jo2.put("data", extraButtonData);
                    jo.put("extraButton", jo2);
                }
                // The bottom button appears only in mode 1 and only after
                // setBottomButtonVisible(true). Empty text gets a fixed label, and empty data
                // falls back to inherit.
                if (mode==1&&bottomButtonVisible){
                    JSONObject jo2=new JSONObject();
                    jo2.put("text",TextUtils.isEmpty(bottomButtonText)?"关闭":bottomButtonText);
                    // With the default countdown of 3 this gives hasTimer 1 and time 3;
                    // setCountdown(0) gives hasTimer 0 and time 0.
                    jo2.put("hasTimer",countdown>0?1:0);
                    jo2.put("time",countdown);
                    jo2.put("data",TextUtils.isEmpty(bottomButtonData)?"inherit":bottomButtonData);
                    jo.put("bottomButtonInfo",jo2);
                }
            } else {
                // Every mode other than 0 and 1 takes this text-only layout, and each line is
                // written only if it is non-empty.
                if (!TextUtils.isEmpty(text1)) jo.put("text1", text1);
                if (!TextUtils.isEmpty(text2)) jo.put("text2", text2);
                if (!TextUtils.isEmpty(text3)) jo.put("text3", text3);
            }
            // Example: with no top text and multipleCount 2, the button is emitted with
            // multipleCount 3 and the fixed default text. With empty text and multipleCount 0 it
            // is left out entirely.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject jo2 = new JSONObject();
                jo2.put("multipleCount", multipleCount + 1);
                jo2.put("text", TextUtils.isEmpty(topButtonText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : topButtonText);
                jo2.put("data", topButtonData);
                // Modes 0 and 1 never carry able, so setAble has no effect on reward layouts.
                if (mode != 0 && mode != 1) {
                    jo2.put("able", able);
                } // able is default 0
                jo2.put("isVideo", video ? 1 : 0);
                jo.put("topButtonInfo", jo2);
            }
            // The close button is written in every mode. visible defaults to false and so is
            // written as 0 unless setVisible(true) was called, and empty closeData falls back to
            // inherit.
            JSONObject jo2 = new JSONObject();
            jo2.put("visible", visible ? 1 : 0);
            jo2.put("time", closeTime);
            jo2.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            jo2.put("text", TextUtils.isEmpty(closeText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : closeText);
            jo2.put("text2", TextUtils.isEmpty(closeText2) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeText2);
            // topClose changes only the key, so the same object is found under topCloseButton
            // instead of closeButton.
            jo.put(topClose ? "topCloseButton" : "closeButton", jo2);
        } catch (Exception e) {
            e.getMessage();
        }
        // Returned even when a put threw, in which case it holds only the keys written before the
        // failure.
        return jo.toString();
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns the raw field, which may be null, even though toString writes inherit in its place;
     * the bottom button getter behaves the same way.
     */
    public String getCloseData() {
        return closeData;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialog setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialog setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialog setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialog setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Stores the decimal text, so 0 becomes "0". That string is non-empty and still gives
     * hasReward 1.
     */
    public RewardDialog setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialog setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialog setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialog setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialog setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialog setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    /**
     * Only 0 and 1 choose the reward layout; every other value, negatives included, chooses the
     * text layout.
     */
    public RewardDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RewardDialog setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialog setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialog setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialog setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Written as the close button time in every mode, three unless changed.
     */
    public RewardDialog setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public RewardDialog setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public RewardDialog setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardDialog setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialog setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialog setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialog setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialog setBottomButtonVisible(boolean bottomButtonVisible) {
        this.bottomButtonVisible = bottomButtonVisible;
        return this;
    }

    public RewardDialog setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardDialog setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public RewardDialog setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardDialog setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    public RewardDialog setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public RewardDialog setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialog setChannel(String channel){
        this.channel=channel;
        return this;
    }

    public RewardDialog setTaskId(String taskId){
        this.taskId=taskId;
        return this;
    }

    public RewardDialog setActionId(String actionId){
        this.actionId=actionId;
        return this;
    }

    public RewardDialog setAdType(int adType){
        this.adType=adType;
        return this;
    }

    public RewardDialog setNoIntercept(String noIntercept){
        this.noIntercept=noIntercept;
        return this;
    }
}
