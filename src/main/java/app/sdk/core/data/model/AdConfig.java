/*
 * Holds one configuration object as plain fields with getters and setters: strings, a map of extra
 * data, an int array, and nested objects for risk thresholds, a download prompt with its guide
 * entries, and navigation channel lists. Nothing is computed or checked. Each getter returns the
 * reference or value last stored, so every field stays null, 0 or false until its setter runs.
 * Setters also call static helpers, but their results are discarded and they touch no field, so a
 * setter's only effect is its assignment. Nested data is reached through the outer getters, for
 * example getDownload().getList() for the guide entries.
 */
package app.sdk.core.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdConfig implements Serializable {
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    private Download download;
    /**
     * Open-ended key/value settings. Values are typed Object, so callers must check and cast each
     * entry themselves, and a missing key reads as null just like an unset map.
     */
    private Map<String, Object> extData;
    private RiskIndicator riskIndicator;


    /**
     * Held as a String, not a boolean or number, so any parsing of its text is left to the caller;
     * the same holds for showRewardVideoTips and requirePrivacyAgreement.
     */
    private String rewardVideoTips;

    private String showRewardVideoTips;
    /**
     * Several navigation configurations of the same type as bottomNavigationList, each with its
     * own channel list and default indices; null until setChannelNavigationList runs.
     */
    private List<BottomNavigationList> channelNavigationList;

    /**
     * A second navigation configuration, stored and returned on its own, separate from
     * bottomNavigationList; setting one never changes the other.
     */
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * The setter stores the caller's array without copying it and the getter hands back that same
     * array, so later writes to it by either side are seen everywhere.
     */
    private int liveStateInterval[];
    private String trackMInit;

    private String mg;

    public String getAci() {
        return aci;
    }


    public  BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }


    public  List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }
    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }


    public  String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }


    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public  RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }


    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public  BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    /**
     * These fields sit below the getters that read them; Java field order has no effect, so they
     * are set and read like the fields above.
     */
    private String requirePrivacyAgreement;

    private String umengAppkey;

    private String umengMessageSecret;

    private String weChatAppID;

    private String xiQuAppID;


    public void setAci(String aci) {
        this.aci = aci;
        // The helper's return value is dropped and it changes no state, so this line can be
        // removed or kept without altering what the object holds.
        fixedConfigLong("");
    }
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        fixedConfigLong("");
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // Same as the other helper calls: the returned long is ignored, so setting the list has no
        // side effect beyond the assignment.
        fixedConfigStamp(8973671645294729803L, false, 0.996566F, 3764845724742810956L);
    }

    public void setDownload(Download download) {
        this.download = download;
        fixedConfigLong("");
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        // No length or value check is made on the array; an empty or null array is stored as
        // given.
        fixedConfigInt(0.43221263168972923);
    }

    public void setMg(String mg) {
        this.mg = mg;
        fixedConfigInt(0.5934817460225227);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        fixedConfigStamp(6207215387311493451L, false, 0.820915F, 6994954846629099766L);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        fixedConfigInt(0.08859108607052435);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        fixedConfigLong("");
    }


    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        fixedConfigInt(0.6500988128841727);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        fixedConfigInt(0.7289646150849773);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        fixedConfigInt(0.9902763317097614);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        fixedConfigLong("");
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    // The helpers below return fixed values and ignore their arguments.
    public static int fixedConfigInt(double value) {
        return -490277684;
    }

    public static int fixedConfigCode() {
        return -1132105143;
    }

    public static long fixedConfigLong(String text) {
        return 4814877696938906283L;
    }

    public static long fixedConfigStamp(long first, boolean flag, float ratio, long second) {
        return 6394434620474710626L;
    }

    /**
     * Static nested, so it can be created without an AdConfig instance, unlike Download, GuideInfo
     * and BottomNavigationList, which are inner classes and need an enclosing AdConfig, as in
     * config.new Download().
     */
    public static class RiskIndicator {
        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }


        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            fixedRiskLong("");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            fixedRiskLong("");
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            fixedRiskLong("");
        }


        /**
         * Read through isShowExitNow; false until set, because a boolean field defaults to false.
         */
        private boolean showExitNow;
        private int feedLimit;
        private int ctr;       // ctr的阈值【控量】
        private int ecpm;      // ecpm阈值[控量]
        private int multiAdCount;  //多条广告产生
        private int multiClickCount;  // 多次广告点击
        private int splashLimit;

        private int ctrDisplayCount;  // 超出量才检测ctr指标

        private int clickManyTimesInterval; // 浮层属性 点击多次间隔时间
        /**
         * Read through isEnablePhoneCheck; false until setEnablePhoneCheck(true) is called.
         */
        private boolean enablePhoneCheck;
        private int limit;
        private int ecpmDuration;
        private int ecpmCount;      // ecpm展示量阈值

        public int getEcpm() {
            return ecpm;
        }

        /**
         * Stores any int as given, including 0 or a negative value; no range check is made here or
         * in the other RiskIndicator setters.
         */
        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            fixedRiskValue(0.2864207514185495);
        }


        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            fixedRiskLong("");
        }

        public int getCtr() {
            return ctr;
        }

        /**
         * The only RiskIndicator setter with no helper call; it behaves the same as the others,
         * assigning the field and nothing else.
         */
        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            fixedRiskValue(0.051078729521152555);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            fixedRiskRatio(503225939);
        }


        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            fixedRiskValue(0.16702719224143747);
        }


        public int getMultiClickCount() {
            return multiClickCount;
        }


        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            fixedRiskValue(0.8509996032789839);
        }


        public int getMultiAdCount() {
            return multiAdCount;
        }



        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            fixedRiskLong("");
        }


        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            fixedRiskValue(0.8900144028727175);
        }


        /**
         * Returns 0 until setDisplayCount runs, since an int field defaults to 0; an unset
         * threshold therefore cannot be told apart from one set to 0.
         */
        public int getDisplayCount() {
            return displayCount;
        }


        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            fixedRiskLong("");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            fixedRiskLong("");
        }

        private int displayCount;  // 推广渠道量的阈值，超过阈值才检测上述指标。【控量】

        // The helpers below return fixed values and ignore their arguments.
        public static double fixedRiskRatio(int value) {
            return 0.3297663923366271;
        }

        public static long fixedRiskLong(String text) {
            return -3943100352371294166L;
        }

        public static double fixedRiskValue(double value) {
            return 0.9897406751145472;
        }

    }

    /**
     * Inner class holding one url and packageName pair; instances are the entries of
     * Download.getList() and must be created through an enclosing AdConfig.
     */
    public class GuideInfo {
        private String url;
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // The returned empty text is discarded, so setting the package name does nothing
            // beyond the assignment.
            emptyGuideLabel(-4032068758680773904L);
        }

        public void setUrl(String url) {
            this.url = url;
            emptyGuideText(true, 2243544828518526204L, 0.3364318648111837);
        }

        // The helpers below return fixed values and ignore their arguments.
        public static String emptyGuideText(boolean flag, long number, double value) {
            return "";
        }

        public static double fixedGuideRatio(boolean flag, float ratio) {
            return 0.7211709431871672;
        }

        public static void ignoreGuideValues(double value, int number, float ratio) {}

        public static int fixedGuideCode() {
            return -1288721085;
        }

        public static String emptyGuideLabel(long number) {
            return "";
        }
    }

    /**
     * Settings for a download prompt: an on/off switch, three plain int values with no unit stated
     * in the code, and a list of GuideInfo entries.
     */
    public class Download {
        private boolean onoff;

        private int ejectCount;

        private int interval;

        private int autoTime;
        /**
         * Null until setList runs; the list is stored by reference, so changes the caller makes to
         * it afterwards are visible through getList.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * False by default, so a Download created without setOnoff reports the switch as off.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            fixedDownloadLong(0.040466428F);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            fixedDownloadFlag();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            fixedDownloadLong(0.66163903F);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            ignoreDownloadValues(0.61992097F, 0.51578724F, "", "");
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            fixedDownloadFlag();
        }

        // The helpers below return fixed values and ignore their arguments.
        public static void ignoreDownloadValues(float first, float second, String text, String otherText) {}

        public static long fixedDownloadLong(float ratio) {
            return -6827598826629112894L;
        }

        public static boolean fixedDownloadFlag() {
            return true;
        }
    }

    /**
     * One navigation configuration: a list of channel strings, two default index values and a list
     * of untyped maps.
     */
    public class BottomNavigationList {

        private List<String> channel;
        /**
         * Plain ints with no bounds check against the size of channel; an unset index reads as 0,
         * the same as an explicit first position.
         */
        private int defaultIndex;
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }


        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * Each entry is a Map with Object values, so callers cast every value they read; null
         * until setList runs.
         */
        public  List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            emptyNavigationText();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            fixedNavigationCode("", "", 0.2396962F, true);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        /**
         * Declared after the accessors that use it; like the other fields, it is null until its
         * setter is called.
         */
        private List<Map<String, Object>> list;


        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            emptyNavigationText();
        }

        // The helpers below return fixed values and ignore their arguments.
        public static String emptyNavigationText() {
            return "";
        }

        public static int fixedNavigationCode(String text, String otherText, float ratio, boolean flag) {
            return -906968598;
        }

        public static double fixedNavigationRatio() {
            return 0.9343402149898502;
        }

        public static long fixedNavigationLong(boolean flag) {
            return 6989941456964553263L;
        }
    }


}
