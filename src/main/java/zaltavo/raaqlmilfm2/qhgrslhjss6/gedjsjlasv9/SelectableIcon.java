/*
 * Serializable pair of an icon resource id and a selected flag. Both constructors and both setters
 * call markSelectionChanged, which always returns true. Every caller discards that result.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class SelectableIcon implements Serializable {
    private int iconResId;
    /**
     * Starts false in both constructors, so a new icon is unselected until setSelect(true).
     */
    private boolean isSelect;

    public SelectableIcon()
    {
        markSelectionChanged();
    }

    /**
     * markSelectionChanged runs before iconResId is assigned. Because it reads no fields, the
     * order has no effect on the result.
     */
    public SelectableIcon(int iconResId)
    {
        markSelectionChanged();
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        markSelectionChanged();
    }

    public boolean isSelect() {
         return this.isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
        markSelectionChanged();
    }

    public static boolean markSelectionChanged() {
        return true;
    }
}
