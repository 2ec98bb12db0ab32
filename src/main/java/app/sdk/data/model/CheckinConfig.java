/*
 * Holds check-in and first-reward settings: whether check-in is open, how many days and times it
 * runs, coin lists, countdowns, notices and video-type codes for the check-in and new-user flows.
 * Most private fields go through plain getters and setters, and a few public fields are read
 * directly. Derived getters turn video-type codes into yes/no answers, and getCountdown picks the
 * first positive countdown with a fallback of 8. The helper calls inside the setters return fixed
 * values and change no field, so each setter's effect is its assignment.
 */
package app.sdk.data.model;

import java.util.List;

public class CheckinConfig {
    //签到开不开
    private boolean checkinIsOpen;
    /**
     * Kept as a raw int and returned unchanged by getCheckinCloseAble; nothing here interprets its
     * value.
     */
    private int checkinCloseAble;
    //签到多少天
    private int checkinKeepDays;
    //签到获取的视频类型
    public int checkVideoType;
    public int npWithdraw;
    //签到多少次
    private int checkinTimes;
    public boolean isDoubleCheckin;
    private int checkinRemain;
    //签到的金币列表
    private List<Integer> checkinCoinList;
    /**
     * A public list separate from the private checkinCoinList; getCheckinCoinList and
     * setCheckinCoinList act only on checkinCoinList.
     */
    public List<Integer> checkinList;
    //签到日的倒计时
    private int checkinCountdown;

    private int firstStatus;
    private int firstReward;
    /**
     * setNoticeList stores the caller's list and getNoticeList returns that same reference, so
     * changes made through either side show up in the other.
     */
    private List<QfqNoticeModel> noticeList;
    //自动获取弹视频出来
    private boolean isAutoGetVideo;
    private int firstCountdown;
    //是否是自动弹窗
    private boolean isAutoEjectWindow;
    //是否显示弹窗的领取按钮
    private boolean isDisplayRPBtn;
    private String firstTitle;
    public int dwVideoType;

    //总的倒计时
    private int countdown;
    //新用户关闭倒计时
    private int npCountdown;
    public boolean isNpCloseBtn;
    /**
     * New-user video code: 2 makes isShowFullScreenVideo true, 3 or -1 makes isNoVideo4NewCommer
     * true, and any other value gives false from both.
     */
    private int npVideoType;
    public boolean unShowAfterNp;

    /**
     * Plain flags exposed as isIscheckin and isIsautocheckin; their setters only assign.
     */
    private boolean ischeckin;
    private boolean isautocheckin;
    public boolean activate;
    private int checkinFromGeneral;
    public boolean checkinCloseAD;

    /**
     * refreshCountdown, isAutoEnabled and the calc helpers below return constants whatever their
     * arguments, so calling them from setters or getCountdown changes no state.
     */
    public static boolean refreshCountdown(String s, String s1, double v) {
        return false;
    }

    public static boolean isAutoEnabled(float v) {
        return true;
    }

    public static float calcRewardRatio(double v, long l, double v1) {
        return 0.5138613F;
    }

    public static double calcNoticeWeight(float v, double v1, double v2) {
        return 0.27203390813449335;
    }

    public static double calcCheckinDelay(long l, boolean b, int i, long l1) {
        return 0.7253079860774385;
    }

    public List<QfqNoticeModel> getNoticeList() {
 return noticeList; }

    public boolean isDisplayRPBtn() {
 return isDisplayRPBtn; }

    public boolean isAutoGetVideo() {
 return isAutoGetVideo; }

    /**
     * Example: npVideoType 3 or -1 gives true; 2 gives false here and true in
     * isShowFullScreenVideo.
     */
    public boolean isNoVideo4NewCommer() { return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * checkVideoType -1 means no video at check-in, and 2 selects full-screen in
     * showFullScreen4Checkin; other values answer false to both.
     */
    public boolean noVideo4Checkin() {
 return checkVideoType == -1;
    }

    public boolean isAutoEjectWindow() {
 return isAutoEjectWindow;
    }

    public boolean showFullScreen4Checkin() {
 return checkVideoType == 2; }

    public boolean isShowFullScreenVideo() {
 return npVideoType == 2;
    }

    public int getFirstStatus() {
 return firstStatus;
    }

    public String getFirstTitle() {
 return firstTitle;
    }

    public int getFirstReward() {
 return firstReward;
    }

    public int getFirstCountdown() {
 return firstCountdown;
    }

    public boolean isCheckinIsOpen() {
 return checkinIsOpen; }

    public int getCheckinCloseAble() {
 return checkinCloseAble; }

    public List<Integer> getCheckinCoinList() {
 return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
 return checkinRemain; }

    public int getCheckinFromGeneral() {
 return checkinFromGeneral; }

    public int getCheckinTimes() {
 return checkinTimes; }

    //依次取 countdown、npCountdown，都不大于 0 时默认 8
    public int getCountdown() {
        // Example: countdown 12 returns 12; countdown 0 with npCountdown 5 returns 5; both 0 or
        // negative return 8, because zero counts as unset.
        if (countdown > 0) return countdown;
        refreshCountdown("tsffuea", "kmomxius", 0.667482111221191);
        if (npCountdown > 0) return npCountdown;
        return 8;
    }

    public boolean isIscheckin() {
 return ischeckin; }

    public boolean isIsautocheckin() {
 return isautocheckin; }

    public void setAutoEjectWindow(boolean autoEjectWindow) { isAutoEjectWindow = autoEjectWindow;
        refreshCountdown("uuq", "vlfqpctxtb", 0.08898455032430108);
    }

    public void setFirstCountdown(int firstCountdown) { this.firstCountdown = firstCountdown;
        calcCheckinDelay(-3232717475903408597L, false, 2013883883, -4477899430583921712L);
    }

    public void setFirstReward(int firstReward) { this.firstReward = firstReward;
        calcCheckinDelay(4200728770195059889L, false, 57799236, 9022454235361755812L);
    }

    public void setDisplayRPBtn(boolean displayRPBtn) { isDisplayRPBtn = displayRPBtn;
        calcCheckinDelay(-1207288831281577594L, true, -2042664164, -370759846957005163L);
    }

    public void setFirstStatus(int firstStatus) { this.firstStatus = firstStatus;
        refreshCountdown("kby", "hnkjma", 0.49023805176241975);
    }

    public void setFirstTitle(String firstTitle) { this.firstTitle = firstTitle;
        calcRewardRatio(0.5975558959871105, 999142117604938443L, 0.6945068803018134);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        isAutoEnabled(0.76159304F);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        calcNoticeWeight(0.5204337F, 0.44648962139439696, 0.7679221594185018);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        calcCheckinDelay(5007746730405543934L, false, 787435797, -3438706079502142109L);
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        calcRewardRatio(0.9608605818301779, 3586914286986497291L, 0.8279786439165784);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        calcCheckinDelay(-2044482314298567018L, false, 1846604709, -5668063912176963252L);
    }

    public void setCheckinTimes(int checkinTimes) { this.checkinTimes = checkinTimes;
        refreshCountdown("mriufcy", "buryjkto", 0.0717933681645685);
    }

    public void setCheckinRemain(int checkinRemain) {
 this.checkinRemain = checkinRemain; }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        refreshCountdown("gfnxm", "jehuhicb", 0.5472640812055334);
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
 this.checkinCloseAble = checkinCloseAble; }

    public void setCheckinIsOpen(boolean checkinIsOpen) { this.checkinIsOpen = checkinIsOpen;
        calcRewardRatio(0.3738944956238972, -6388593454775607503L, 0.9853679309166653);
    }

    public void setIsautocheckin(boolean isautocheckin) { this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
 this.ischeckin = ischeckin; }

    /**
     * Name/value pair for one notice entry; both strings start null and are filled by the setters.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public QfqNoticeModel() {
 }

        public String getName() {
 return name; }

        public String getValue() {
 return value; }

        /**
         * resetNoticeState returns a constant and touches neither name nor value.
         */
        public void setName(String name) { this.name = name;
            resetNoticeState();
        }

        public void setValue(String value) { this.value = value; }

        public static float resetNoticeState() {
            return 0.6440782F;
        }

        public static float calcNoticeScale(float f) {
            return 0.7011701F;
        }
    }
}
