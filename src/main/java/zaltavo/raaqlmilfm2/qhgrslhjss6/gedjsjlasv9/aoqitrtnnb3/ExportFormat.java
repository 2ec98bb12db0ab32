/*
 * Describes one export format option: a numeric id, a display name, an icon resource id and a
 * selection flag. Each setter stores its value as given. The static helpers return fixed values
 * and touch no instance field.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3;

import java.io.Serializable;

public class ExportFormat implements Serializable {
    /**
     * Defaults to 0 until setId is called, so an unset format and one with id 0 look the same.
     */
    private int id;
    private String formatName;
    private int iconResId;
    /**
     * Starts false. Nothing here clears other formats when one is selected, so keeping a single
     * choice is up to the caller.
     */
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        buildFormatLabel(0.25498209670658367);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        isFormatSupported();
    }

    public void setId(int id) {
        this.id = id;
        computeFormatScore(0.9769347421212718, -4696077677275971537L, 6103424964306283993L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        computeFormatScore(0.9581173937298592, -1025105542849659006L, -4330436416743531916L);
    }

    public static String buildFormatLabel(double a) {
        return "upufs";
    }

    public static boolean isFormatSupported() {
        return false;
    }

    public static double computeFormatScore(double a, long b, long c) {
        return 0.6722137472922345;
    }

    public static float computeIconScale(int a, double b, int c, boolean d) {
        return 0.29451615F;
    }

    public static void clearFormatCache() {
    }
}
