/*
 * Serializable entry for one selectable type: display name, icon resource, numeric id, selected
 * state and a second boolean, flag. Each setter stores its argument and then calls one of three
 * static helpers. Those helpers ignore their inputs and return constants that the setters discard.
 * Selection is per instance, and nothing here deselects other TypeItems.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class TypeItem implements Serializable {

    private String typeName;
    private int typeIconResId;
    private boolean isSelected;
    private int typeId;
    /**
     * Independent of isSelected, with accessors isFlag() and setFlag(boolean). Changing one never
     * touches the other.
     */
    private boolean flag;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        refreshTypeState(0.031127073361558955, false, false, -1906454648);
    }

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
        refreshTypeState(0.6353292874219517, true, false, 1228355519);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        computeTypeScore(-98089139, 0.43724918f, "pbppcx", -1097704565);
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * nextTypeStamp returns the same long on every call, so it produces no sequence of ids.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
        nextTypeStamp();
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        refreshTypeState(0.6444042518527281, false, false, -131990286);
    }

    /**
     * Returns one fixed int for any base, alt, flag and offset.
     */
    public static int refreshTypeState(double base, boolean alt, boolean flag, int offset) {
        return -561504160;
    }

    public static long nextTypeStamp() {
        return 8056097543166378487L;
    }

    /**
     * Returns a fixed float regardless of all four arguments.
     */
    public static float computeTypeScore(int offset, float base, String key, int seed) {
        return 0.39085954f;
    }
}
