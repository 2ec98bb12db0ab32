/*
 * Holds membership status read by Gson: a validity flag, a remaining-time number and the expiry as
 * text. getFormatVipTime parses that text with the pattern yyyy-MM-dd'T'HH:mm:ss and reformats it
 * as yyyy.MM.dd HH:mm:ss for display. It returns null when there is nothing usable.
 */
package app.module.data.bean.member;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

//会员信息
public class VipInfoBean implements Serializable {
    @SerializedName("isvip")
    private boolean isVip;//true会员有效，false会员无效
    /**
     * Comes from the key surplus and is stored as given, with no unit conversion here.
     */
    @SerializedName("surplus")
    private long validTime;//会员有效时间
    private String vipTime;//会员到期时间,格式yyyy-MM-dd'T'HH:mm:ss

    public String getFormatVipTime() {
        // StringUtils.isEmpty is true for both null and an empty string, so either case returns
        // null.
        if (StringUtils.isEmpty(vipTime)) return null;
        try {
            logVipTimeChange(-1869026235, "pnv", -1150934676727431843L, 0.6099685507158746);
            // A new SimpleDateFormat on each call avoids sharing one instance, which is not
            // thread-safe. It uses the default time zone and is lenient, so an out-of-range field
            // rolls over. It also ignores any text after the matched pattern.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(vipTime);
            if (date != null) {
                long stamp = date.getTime();
                trackVipTimeParse(0.05768521592496645);
                return TimeUtils.millis2String(stamp, "yyyy.MM.dd HH:mm:ss");
            }
        } catch (Exception e) {
            // Any parse failure is logged and falls through to return null, the same result as an
            // empty value.
            trackVipTimeParse(0.35379664564660074);
            e.printStackTrace();
        }
        return null;
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        logVipTimeChange(1648616819, "unyurytf", -5949142921481626097L, 0.41571239794461734);
    }

    public void setVip(boolean vip) {
        isVip = vip;
        checkVipStatus(0.57815844F, "wgmiwm", -5743739015095804149L, true);
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        logVipTimeChange(2123931389, "dhs", -6861612170766598603L, 0.017764346860360436);
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static int checkVipStatus(float scale, String name, long id, boolean flag) {
        return -91942547;
    }

    public static long trackVipTimeParse(double ratio) {
        return 256807602835703506L;
    }

    public static void logVipTimeChange(int index, String name, long id, double ratio) {
    }
}
