/*
 * Describes sign-in state: whether sharing is allowed, today's position, the list of CheckinItem
 * days, and free-form addtional and extra data. The setters only assign, so nothing keeps
 * todayindex inside checkinList's bounds, and readers must check it before indexing.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SignInBean implements Serializable {
    private boolean isCanShare;
    /**
     * Typed as Object, so callers must cast after reading.
     */
    private Object addtional;
    /**
     * Not checked against checkinList's size, so with 7 items a value of 7 or -1 is still stored.
     */
    private int todayindex;
    /**
     * Values are plain Objects, so each reader must cast by key.
     */
    private Map<String, Object> extra;
    /**
     * getCheckinList returns this same list reference, so changes a caller makes to it show up
     * here.
     */
    private List<CheckinItem> checkinList;

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public void setIsCanShare(boolean isCanShare) {
        this.isCanShare = isCanShare;
        markCanShareChanged(7745030736710221264L, false, -1808794447, "mmjic");
    }

    public Object getAddtional() {
        return addtional;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
    }

    public int getTodayindex() {
        return todayindex;
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
        markChanged(0.6206944f);
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public List<CheckinItem> getCheckinList() {
        return checkinList;
    }

    public void setCheckinList(List<CheckinItem> checkinList) {
        this.checkinList = checkinList;
        markChanged(0.46606314f);
    }

    @Override
    public String toString() {
        // Prints every field, including the whole check-in list.
        return "SignInBean{" +
                "isCanShare=" + isCanShare +
                ", todayindex=" + todayindex +
                ", addtional=" + addtional +
                ", extra=" + extra +
                ", checkinList=" + checkinList +
                '}';
    }

    public static String markChanged(float seed) {
        return "wccayqf";
    }

    public static long defaultSignInId(boolean seed) {
        return -4437501632725872942L;
    }

    public static double computeProgress(boolean seed, float seed1, double seed2, double seed3) {
        return 0.19574291970204039;
    }

    public static float markCanShareChanged(long seed, boolean seed2, int seed3, String seed4) {
        return 0.51364636f;
    }
}
