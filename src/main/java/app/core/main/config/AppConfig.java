/*
 * Holds the app's configuration switches, intervals and ad codes as a mutable bean whose fields
 * are read through getters and replaced through setters. The constructor seeds a subset of fields
 * with defaults, and the rest start at Java's defaults of false, 0 or null until a setter runs.
 * Each setter writes exactly one field and checks nothing, so the last call wins and setters may
 * run in any order. The static helpers at the end return fixed values whatever their arguments,
 * and every call site discards the result, so no call to them changes a field.
 */
package app.core.main.config;

import app.config.StringDecoder;

public class AppConfig {

    private boolean isGuide;
    /**
     * Never given a default in the constructor, so it reads 0 until setExpiredAt stores a value.
     */
    private long expiredAt;
    private int pullUpInterval;
    private int pullUpNumber;
    private boolean onSwitch;
    /**
     * userLabelAnchor, floatEntrance, newcomerAdCode, newcomerAllAdCode and calendarDeeplink get
     * no constructor default, so their getters return null until the matching setter runs.
     */
    private String userLabelAnchor;
    private String floatEntrance;
    private boolean showFloatPacket;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean resNotice;
    private boolean supportWriteCalendar;
    private String calendarDeeplink;
    /**
     * Not defaulted in the constructor, so getIntervalUploadBatteryStatus returns 0 until it is
     * set.
     */
    private int intervalUploadBatteryStatus;
    /**
     * Left false even though the constructor gives splash2Time a value of 30, so that time is
     * already in place when setOpenSplash2(true) is called.
     */
    private boolean openSplash2;
    private int splash2Time;
    private boolean openModuleSplash;
    private int speedUpInterval;
    private boolean hasWalkNotice;
    private int maxPacketTimes;
    private boolean isNativeWithdraw;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;


    /**
     * Like intervalUploadBatteryStatus, it has no constructor default, so getTabClickInterval
     * returns 0 until setTabClickInterval runs.
     */
    private int tabClickInterval;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private boolean isSupportAutoSign;
    private boolean carouseEndsShowingAd;
    private String fragmentPackAdCode;
    /**
     * Held as a String rather than a number, so any numeric reading of this interval is done by
     * callers of getOccurrenceOfVideoInterval.
     */
    private String occurrenceOfVideoInterval;
    private int receivePacketTipsInterval;
    private boolean isShowReceivePacketTips;
    private boolean closeMissionCompleted;

    private boolean isRewardVideo;//是否支持激励视频
    private boolean isDoubleNewcomerReward;
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;

    /**
     * Assigns defaults one field at a time. The helper calls interleaved with the assignments
     * ignore their arguments and return constants that are discarded, so they affect no field, and
     * the defaults are exactly the values written here. Flags explicitly set false, such as
     * onSwitch and resNotice, end up with the same value Java would give them anyway.
     */
    public AppConfig() {
        isWeighted(0.4257437F, 1660753116);
        onSwitch = false;
        checkStamp(-7430850039045275689L, "");
        pullUpNumber = 10;//默认10个
        checkStamp(6509256943345248782L, "");
        pullUpInterval = 1800;
        checkStamp(4462611783395546228L, "");
        resNotice = false;//默认 不支持
        splash2Time = 30;
        mixValues(false, -835128170503518512L, 7594616581498919702L, 546155608);
        openModuleSplash = true;//默认开启模块化
        mixValues(false, 1842825816167656161L, 1522738678856373499L, 1649055960);
        speedUpInterval = 240;
        describeRatio(0.9098094116196096, 0.8493175F);
        maxPacketTimes = 3;//默认 3次
        isWeighted(0.4770614F, -562253638);
        // isNativeWithdraw, hideInteractionAfterSigningNew and showFullScreenInstead default to
        // true, while hideInteractionAfterSigning and gdtHideInteractionAfterSigning are not set
        // here and stay false.
        isNativeWithdraw = true;
        describeRatio(0.4820373048176907, 0.6833432F);

        hideInteractionAfterSigningNew = true;
        describeRatio(0.9887974168246675, 0.32916486F);
        showFullScreenInstead = true;
        autoShowWithdrawDialog = true;
        mixValues(true, -4835735293980152660L, 140095248285824406L, -1771896032);
        autoPlayVideoTheNextDay = false;
        mixValues(true, -2720942179912479455L, 305487349231454427L, -206082416);
        // Filled from StringDecoder.decode at construction, as is occurrenceOfVideoInterval below,
        // so these two String fields take the decoder's result instead of the null default the
        // other String fields keep.
        fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        isDirty();
        isSupportAutoSign = true;
        describeRatio(0.4839096010987153, 0.7164362F);
        occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
        isDirty();
        carouseEndsShowingAd = false;
        describeRatio(0.7235699434879966, 0.0045036077F);
        isShowReceivePacketTips = true;
        mixValues(false, -7100139567489769413L, -1206757754212393330L, 944766205);
        // Paired with isShowReceivePacketTips above, but the two are independent fields, so
        // turning the tips off leaves this interval at 120.
        receivePacketTipsInterval = 120;
        describeRatio(0.14698071175786798, 0.4372005F);
        closeMissionCompleted=false;
        mixValues(true, 7324488337995947033L, -6057066310863415346L, -1352859073);
        isRewardVideo=true;
        isWeighted(0.56358373F, 1318492850);
        isDoubleNewcomerReward=true;
        isWeighted(0.6177494F, -1925971022);
        // Defaults to 3; setRewardSplashDelayTime replaces it with any int, including 0 or a
        // negative value, since nothing is checked.
        rewardSplashDelayTime=3;
        isOpenCharacter=false;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Returns the decoder result from construction until setFragmentPackAdCode replaces it,
     * possibly with null.
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    /**
     * A null argument is stored as given, so getCalendarDeeplink then returns null again. The
     * isDirty call after the write returns a constant that is discarded, so the field write is the
     * only effect.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        isDirty();
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        isDirty();
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    /**
     * Sets isDoubleNewcomerReward, whose constructor default is true; the describeRatio call after
     * it returns a value nobody keeps.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        describeRatio(0.6530813042022995, 0.14683694F);
    }

    /**
     * Stores any long, including 0 or a negative value, without comparing it to anything.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        checkStamp(-5912179319320987385L, "");
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    /**
     * Replaces the value decoded at construction; passing null leaves getFragmentPackAdCode
     * returning null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        isDirty();
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        isWeighted(0.038810194F, -593637646);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        mixValues(false, -1660103675842909320L, -400727747643533167L, -1101976605);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * No range check: setMaxPacketTimes(0) replaces the default of 3 with 0, and negative counts
     * are stored the same way.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        isDirty();
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        describeRatio(0.07558314129362187, 0.1500482F);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        isWeighted(0.8192475F, 1948075499);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * Replaces the default of 1800 as given; the trailing isDirty call marks nothing, since that
     * helper reads no field.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        isDirty();
    }

    /**
     * Replaces the default of 10; pullUpNumber and pullUpInterval are separate fields, so changing
     * one leaves the other untouched.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        checkStamp(-5025516633456263944L, "");
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        describeRatio(0.2572280748507606, 0.5425691F);
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        checkStamp(-8907382411181932955L, "");
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        checkStamp(8900895289638715987L, "");
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        isDirty();
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        isDirty();
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        isWeighted(0.17051125F, -1816874977);
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    /**
     * Replaces the default of 240 with any int; the checkStamp result after it is discarded.
     */
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        checkStamp(-791720256401573784L, "");
    }

    /**
     * Changes only the time; openSplash2 keeps its own value, so setting a time does not switch
     * that flag on.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        mixValues(false, -1225664277189199571L, -5720071808265661428L, -113956998);
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        isWeighted(0.16752613F, 188053151);
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        checkStamp(7454229706412258857L, "");
    }

    /**
     * Overwrites the 0 that tabClickInterval holds until this setter first runs.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        isWeighted(0.49493003F, -1541142172);
    }

    // Stub helpers with fixed results
    public static boolean checkStamp(long stamp, String tag) {
        // Returns true for every stamp and tag, so the literal arguments its callers pass never
        // matter.
        return true;
    }

    /**
     * The two longs, the int and the flag passed by the constructor and several setters are
     * evaluated and dropped, since the body is empty.
     */
    public static void mixValues(boolean flag, long first, long second, int extra) {}

    /**
     * Returns an empty string for any ratio and scale, and no caller here keeps it.
     */
    public static String describeRatio(double ratio, float scale) {
        return "";
    }

    /**
     * Reads no field, so its false result does not track whether any setter has run.
     */
    public static boolean isDirty() {
        return false;
    }

    /**
     * Returns false for every weight and index passed.
     */
    public static boolean isWeighted(float weight, int index) {
        return false;
    }
}
