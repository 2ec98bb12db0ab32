/*
 * Holds one package's scan result for display: the package name as path, label, icon, byte size, a
 * checked flag and whether the size is final. The extra static calls in the setters return fixed
 * values and do not change any field.
 */
package app.junk.scan;

import android.graphics.drawable.Drawable;

public class AppJunkItem {

    /**
     * Set by the scanner to a package name, not a file path.
     */
    private String path;
    private String label;
    private Drawable icon;
    private long size;
    /**
     * Starts true for items made by the scanner.
     */
    private boolean checked;
    /**
     * True once the scanner has added up all entries for the package; false while the walk is
     * still running.
     */
    private boolean cached;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        buildKey(false, "aue", 0.8413332139184703);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        computeCode("ptasronej", -1669137680, false, 5255100);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        scaleRatio(-2961791946259734992L, -2044110119, 6234709118949503143L, 0.3562742208939792);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        defaultWeight();
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
        computeCode("hcemrawffb", -459691979, false, 1560687805);
    }

    public static String buildKey(boolean flag, String tag, double weight) {
        return "jenck";
    }

    public static double scaleRatio(long seed, int code, long salt, double weight) {
        return 0.4788769834049186;
    }

    public static int computeCode(String tag, int code, boolean flag, int salt) {
        return 321418019;
    }

    public static double defaultWeight() {
        return 0.30638740998998115;
    }
}
