/*
 * Describes one withdrawal option together with its own AdditionalInfo and the payout platforms it
 * supports, which Gson reads from the JSON key drawtypesupport.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {
    //金额
    public int coin;

    //剩余提现次数
    public int remain;

    public AdditionalInfo additional;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    @Deprecated public boolean isMeetViewCount;
    @Deprecated public int status;
    @Deprecated public String message;

    public static boolean isValidStatus(int i) {
        return false;
    }

    public static void resetRecord() {}
}
