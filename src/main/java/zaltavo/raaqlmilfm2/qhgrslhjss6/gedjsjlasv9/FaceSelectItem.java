package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

/**
 * One selectable face entry: numeric id, cover image resource id, description and selected flag.
 * setId, setDesc and setSelect each call a static helper after storing the value. Those helpers
 * return constants or do nothing, so the stored values are exactly what callers pass. Selection is
 * stored per item, and nothing here clears other items when one is selected.
 */
public class FaceSelectItem implements Serializable {

    private int id;
    private int coverResId;
    private String desc;
    /**
     * Accessors are isSelect() and setSelect(boolean), following the field name minus its "is"
     * prefix.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        scoreFaceId(0.62602985f, 0.8225350469941282, 0.13679241280732413);
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDescChanged(0.54813635f, -1898167580);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        noteSelectChange(0.665344997031347);
    }

    /**
     * Returns a fixed double for any factor, weight and seed.
     */
    public static double scoreFaceId(float factor, double weight, double seed) {
        return 0.6831018149060809;
    }

    public static long hashFaceDesc(String value, double weight, long seed) {
        return 5608103910889668122L;
    }

    /**
     * Empty body.
     */
    public static void noteSelectChange(double weight) {
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isFaceMatch(boolean flag, boolean seed, int threshold) {
        return false;
    }

    /**
     * Returns true regardless of factor and seed. setDesc ignores the result.
     */
    public static boolean markDescChanged(float factor, int seed) {
        return true;
    }
}
