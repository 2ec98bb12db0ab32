/*
 * Holds one user's profile as Gson deserializes it, with each field filled from the JSON key named
 * in its @SerializedName. It adds checks that turn the raw id and binding flags into booleans; a
 * key missing from the JSON leaves its String field null and its int field 0.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    /**
     * 用户id
     */
    @SerializedName("id")
    public String userId;
    /**
     * 用户名
     */
    @SerializedName("name")
    public String userName;

    @SerializedName("nickname")
    public String nickname;
    /**
     * 手机号
     */
    @SerializedName("mobile")
    public String mobile;

    /**
     * 1已绑定微信
     */
    @SerializedName("wechat")
    public int wechatBound;

    /**
     * 1已绑定支付宝
     */
    @SerializedName("alipay")
    public int alipayBound;
    /**
     * 邀请码
     */
    @SerializedName("shareCode")
    public String shareCode;

    /**
     * 身份证号
     */
    @SerializedName("idcard")
    public String idCard;

    /**
     * 用户头像
     */
    @SerializedName("icon")
    public String avatar;

    /**
     * 创建时间
     */
    @SerializedName("time")
    public String createTime;
    /**
     * 是否新成员
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    /**
     * A user counts as valid only when the id key was present with a non-empty value, so a
     * response without an id makes this return false.
     */
    public boolean isValid() {
        return userId != null && !userId.isEmpty();
    }

    /**
     * Only the exact value 1 means bound, so 0, 2 or a missing key (the int defaults to 0) all
     * return false; isAlipayBound below follows the same rule.
     */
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
