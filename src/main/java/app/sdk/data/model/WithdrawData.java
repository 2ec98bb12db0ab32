/*
 * Groups a withdrawal screen's data: bind status, additional info and the list of withdrawal
 * options.
 */
package app.sdk.data.model;

import java.util.List;

public class WithdrawData {
    public int wechat;
    public BindInfo bind;
    @Deprecated public int todayVideoTime;
    public AdditionalInfo additional;
    public List<WithdrawInfo> list;

    public static boolean hasMore() {
        return false;
    }
}
