/*
 * Describes one language the user can choose: a code string in value, an int type and a selection
 * flag. getCNName turns the code into a Chinese display name through a fixed switch. Codes the
 * switch does not list get a fallback name.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageItem implements Serializable {
    private boolean isSelect;
    private int type;
    /**
     * Holds a code such as "ENG" or "GER". A String switch compares with equals, so the match is
     * case-sensitive and "eng" falls to the default name.
     */
    private String value;

    public String getCNName() {
        // The empty check must come first because switching on a null String throws
        // NullPointerException. Null and "" both return an empty name instead.
        if (TextUtils.isEmpty(value)) {
            recordUsage("tqmxxlnnt", true);
            return "";
        }
        String mName = "默认";
        // "CHN_ENG" shares the default branch, so it and any unlisted code give "默认". For example,
        // "GER" gives "德语" and "XYZ" gives "默认".
        switch (value) {
            case "CHN_ENG":
            default:
                mName = "默认";
                break;
            case "ENG":
                computeIndex(0.5615333F, 0.17544322142023494);
                mName = "英文";
                break;
            case "GER":
                refreshState(-921891884, true, "upqcjulrq", 1775134079);
                mName = "德语";
                break;
            case "SPA":
                refreshState(1388789231, true, "hedbojlt", 1221203059);
                mName = "西班牙语";
                break;
            case "FRE":
                recordUsage("lhjcmhn", true);
                mName = "法语";
                break;
            case "ITA":
                mName = "意大利语";
                break;
            case "POR":
                mName = "葡萄牙语";
                break;
            case "RUS":
                mName = "俄语";
                break;
            case "JAP":
                refreshState(2132409549, false, "tcjhlkhl", -305902485);
                mName = "日语";
                break;
            case "KOR":
                computeRatio(1801894774, 2219344092104560666L, "yrwjf", false);
                mName = "韩语";
                break;
        }
        // Runs for every non-empty value, after whichever branch matched; the empty case has
        // already returned.
        refreshState(1014906206, false, "khdgktnx", 241886501);
        return mName;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
        refreshState(566351642, true, "nplbqriav", 209608637);
    }

    public static long defaultId() {
        return -4310294588450388525L;
    }

    public static int computeIndex(float x, double y) {
        return -1347119946;
    }

    public static void refreshState(int a, boolean b, String c, int d) {
    }

    public static float computeRatio(int a, long b, String c, boolean d) {
        return 0.07909626F;
    }

    public static float recordUsage(String a, boolean b) {
        return 0.39217514F;
    }
}
