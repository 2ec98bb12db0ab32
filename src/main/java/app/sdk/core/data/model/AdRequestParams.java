/*
 * Describes one ad request: ad code, accepted width and height, user, task and action ids, video
 * orientation, reward name and amount, interaction type, two splash flags and a channel. Values
 * are gathered on the nested Builder through chained calls and copied into a new instance by
 * build(). After that, only param, errChannel and the other-splash flag have setters. The helper
 * calls in the builder, the setters and the static block return constants that are discarded, so
 * they do not affect any field.
 */
package app.sdk.core.data.model;

public class AdRequestParams {

    // 广告位置ID
    private String adCode;
    // 广告位置宽度
    private int adWidth;
    // 广告位置高度
    private int adHeight;
    // 用户ID
    private String userId;
    // task ID
    private String taskId;
    // 行为 ID
    private String actionId;
    // 视频方向
    private int orientation;
    // 奖励视频的配置项
    private String rewardName;
    private int rewardAmount;
    // 交互类型
    private int interactionType;
    // 不互斥的干涉开屏参数
    private boolean isOtherSplash;
    // 开屏摇一摇互动按钮参数
    private boolean splashShakeBtn;
    // 广告位置的渠道
    private String channel;

    /**
     * Not covered by the Builder, so build() leaves it at 0; callers set it afterwards with
     * setParam.
     */
    private int param;

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * VERTICAL is never assigned in this class and keeps the int default 0, while the static block
     * sets HORIZONTAL to 1, so a request built without orientation() has orientation 0 and matches
     * VERTICAL.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        fixedParamsDefault();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    public  String getChannel() {
        return channel;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public  int getRewardAmount() {
        return rewardAmount;
    }

    public  String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public  String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }
    /**
     * Also outside the Builder: null after build() until setErrChannel is called.
     */
    private String errChannel;



    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        emptyParamsText(-62941237289961130L);
    }

    public String getErrChannel() {
        return errChannel;
    }

    /**
     * Replaces the value copied from Builder.isOtherSplash; it is read back through
     * isOtherSplash().
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    // The helpers below return fixed values and ignore their arguments.
    public static String emptyParamsText(long number) {
        return "";
    }

    public static float fixedParamsRatio() {
        return 0.52901626F;
    }

    public static double fixedParamsValue(int number) {
        return 0.7454812268372841;
    }

    public static double fixedParamsDefault() {
        return 0.6919568481394893;
    }

    public static double fixedParamsMix(double first, boolean flag, double second, int number) {
        return 0.720462713561175;
    }

    /**
     * Holds the same fields as the outer class except param and errChannel. Each method stores its
     * argument and returns this so calls can be chained; fields never set keep 0, false or null.
     */
    public static class Builder {

        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String taskId;
        private String actionId;
        private int orientation;
        private String rewardName;
        private int rewardAmount;
        private int interactionType;
        private boolean isOtherSplash;
        private boolean splashShakeBtn;
        private String channel;

        public Builder() {
            fixedBuilderRatio(0.282009426064345, "", 2167483250952049412L);
        }

        public Builder channel(String channel) {
            this.channel = channel;
            fixedBuilderValue(0.5140107145577276, 0.6607316F);
            return this;
        }
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            fixedBuilderCode(0.9707406143248959, 0.8220191243215293, false);
            return this;
        }


        /**
         * Width and height are set together, with no check on sign or zero, so the numbers passed
         * here reach getAdWidth and getAdHeight unchanged.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            fixedBuilderValue(0.557900432443289, 0.4005822F);
            this.adHeight = adHeight;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            fixedBuilderCode(0.6493526097766128, 0.8529863651410418, false);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            fixedBuilderValue(0.6181953117243733, 0.17860335F);
            return this;
        }

        public  Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            fixedBuilderDefault();
            return this;

        }

        public  Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            fixedBuilderRatio(0.5991774712153819, "", 6332886993120652469L);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            fixedBuilderCode(0.6636362680053667, 0.14265065778479635, true);
            return this;
        }
        public  Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }


        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            fixedBuilderDefault();
            return  this;
        }
        /**
         * Creates a fresh AdRequestParams on each call and copies every builder field into it by
         * direct field access, which works because Builder is nested in the same class. The
         * builder can be reused, and later changes to it do not reach instances already built.
         * Example: new Builder().adCode("a").adViewAcceptedSize(640, 360).build() gives adWidth
         * 640, adHeight 360, orientation 0 and userId null.
         */
        public AdRequestParams build() {
            AdRequestParams adRequestParams = new AdRequestParams();
            fixedBuilderDefault();
            adRequestParams.adCode = this.adCode;
            adRequestParams.adWidth = this.adWidth;
            adRequestParams.adHeight = this.adHeight;
            adRequestParams.userId = this.userId;
            fixedBuilderCode(0.2481411678697456, 0.16956973009449927, true);
            adRequestParams.actionId = this.actionId;
            adRequestParams.taskId = this.taskId;
            adRequestParams.channel = this.channel;
            adRequestParams.orientation = this.orientation;
            fixedBuilderDefault();
            adRequestParams.interactionType = this.interactionType;
            adRequestParams.isOtherSplash = this.isOtherSplash;
            adRequestParams.rewardName = this.rewardName;
            adRequestParams.rewardAmount = this.rewardAmount;
            fixedBuilderRatio(0.8576467080117727, "", 3386198112833807370L);
            adRequestParams.splashShakeBtn = this.splashShakeBtn;
            return adRequestParams;
        }

        // The helpers below return fixed values and ignore their arguments.
        public static int fixedBuilderCode(double first, double second, boolean flag) {
            return 1359138543;
        }

        public static int fixedBuilderDefault() {
            return -1213316628;
        }

        public static float fixedBuilderRatio(double value, String text, long number) {
            return 0.41898948F;
        }

        public static double fixedBuilderValue(double value, float ratio) {
            return 0.9292451036180146;
        }
    }


}
