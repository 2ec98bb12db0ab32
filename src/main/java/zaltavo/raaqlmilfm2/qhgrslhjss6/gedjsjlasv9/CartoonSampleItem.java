/*
 * Holds one selectable sample entry: an int resource id plus a selection flag, both read and
 * written through plain accessors. The class is Serializable, so whole objects can be passed or
 * stored. The static helpers return fixed values and read no instance state.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class CartoonSampleItem implements Serializable {
    /**
     * Starts false, so a new item is unselected until setSelect(true) is called.
     */
    private boolean isSelect;
    private int resId;

    public int getResId() {
        return resId;
    }
    public boolean isSelect() {
        return isSelect;
    }
    public void setResId(int resId) {
        this.resId = resId;
        resolveResourceKey("ovaca");
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static float defaultScale() {
        return 0.22280139F;
    }

    public static long resolveResourceKey(String a) {
        return -1004758806474412787L;
    }

    public static long buildResourceUrl(String a, String b, float c, boolean d) {
        return 1152232886719720263L;
    }

    public static long computeResourceHash(String a, float b, int c) {
        return -1970228243503084718L;
    }

    public static long computeCacheKey(boolean a, int b, int c) {
        return 2574693339852759400L;
    }
}
