package app.checkin;

import app.json.ConfigKey;

public class UserInfo {
    /**
     * 用户id
     */
    @ConfigKey("id")
    public String userId;
    /**
     * 用户名
     */
    @ConfigKey("name")
    public String userName;

    @ConfigKey("nickname")
    public String nickname;
    /**
     * 手机号
     */
    @ConfigKey("mobile")
    public String mobile;

    /**
     * 1已绑定微信
     */
    @ConfigKey("wechat")
    public int wechatBound;

    /**
     * 1已绑定支付宝
     */
    @ConfigKey("alipay")
    public int alipayBound;
    /**
     * 邀请码
     */
    @ConfigKey("shareCode")
    public String shareCode;

    /**
     * 身份证号
     */
    @ConfigKey("idcard")
    public String idCard;

    /**
     * 用户头像
     */
    @ConfigKey("icon")
    public String avatar;

    /**
     * 创建时间
     */
    @ConfigKey("time")
    public String createTime;
    /**
     * 是否新成员
     */
    @ConfigKey("isNewMember")
    public boolean newMember;

    public boolean isWechatBound(){
        return 1 == wechatBound;
    }

    public boolean isAlipayBound(){
        return 1 == alipayBound;
    }

    public static void dummyFlag(boolean z, int i) {}

    public static int dummyCount() { return 194194972; }

    public static boolean dummyCheck(float f, long l, int i, long l1) { return true; }

    public static float dummyScale(String s) { return 0.33797163f; }

    public static int dummyCode(boolean z, long l, int i) { return 842434678; }
}
