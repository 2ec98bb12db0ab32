/*
 * Static layout helpers: one takes a width, padding and tablet flag, the other a minimum dp and a
 * scale, and neither returns a value.
 */
package app.banner;

public final class LayoutUtils {


    public static void applyPadding(int width, int itemPadding, boolean isTablet){
    }

    public static void applyScale(double minDp, double scale){
    }
}
