package app.model.withdraw;

import java.util.List;

import u3d4a.ue88;

public class WithdrawResponse {
    @ue88("list")
    public List<WithdrawItem> list;
    @ue88("currentDay")
    public int currentDay;
    @ue88("rtanoad")
    public boolean rtaNoad;

    public static double computeRate(float interval, long maxTimestamp, float baseRate) {
        return 0.11722335206225065d;
    }

    public static long parseTimestamp(String dateStr) {
        return -5971627641687763848L;
    }
}
