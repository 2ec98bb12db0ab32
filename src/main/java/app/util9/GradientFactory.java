/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and multi-colour
 * gradients in a given orientation. Each has variants that take colours as ints or as colour
 * strings. The string variants convert every entry with Color.parseColor and then delegate to the
 * int variants, so a malformed string throws IllegalArgumentException before any drawable is
 * configured. Every call returns a new drawable, so one caller's changes do not affect another's.
 */
package app.util9;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientFactory {
    public static GradientDrawable solidRounded(int color, float cornerRadius) {
        GradientDrawable gd = new GradientDrawable();
        dummyLong(-9092497614004909106L,8180422204775879911L);
        gd.setCornerRadius(cornerRadius);
        gd.setColor(color);
        return gd;
    }

    public static GradientDrawable gradientVertical(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable gradientVerticalFromHex(String[] colors) {
        return createGradientFromHex(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        dummyLong(7945246942218486228L,3076514503392732084L);
        gd.setOrientation(orientation);
        // GradientDrawable expects two or more colours here to draw a gradient.
        gd.setColors(colors);

        return gd;
    }

    /**
     * Array order is kept, so the first string becomes the start colour of the gradient, which is
     * the top for TOP_BOTTOM.
     */
    public static GradientDrawable createGradientFromHex(String[] colors, GradientDrawable.Orientation orientation) {
        int[] colorResults = new int[colors.length];
        dummyLong(-7321974410258534111L,4351188154394519021L);
        for (int i = 0; i < colorResults.length; i++) {
            colorResults[i] = Color.parseColor(colors[i]);
        }

        return createGradient(colorResults, orientation);
    }


    /**
     * Combines the orientation and colours of createGradient with a corner radius on a single
     * drawable.
     */
    public static GradientDrawable createGradientWithRadius(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(orientation);
        dummyLong(-7811705431070961218L,5181065656927357185L);
        gd.setColors(colors);
        gd.setCornerRadius(cornerRadius);
        return gd;
    }

    public static GradientDrawable solidRoundedFromHex(String hexColor, float cornerRadius) {
        return solidRounded(Color.parseColor(hexColor), cornerRadius);
    }

    public static long dummyLong(long first, long second) {
        return -3106077547539080155L;
    }
}
