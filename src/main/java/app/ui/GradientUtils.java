/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and linear gradients of
 * several colours. The string-based variants parse each colour with Color.parseColor and hand off
 * to the int-based builders. The vertical helpers fix the orientation to TOP_BOTTOM.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

	public static GradientDrawable createRoundedSolid(int colorInt, float radius) {
		GradientDrawable gd = new GradientDrawable();
		placeholderBoolString(false, "");
		gd.setCornerRadius(radius);
		gd.setColor(colorInt);
		return gd;
	}

	/**
	 * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". It throws
	 * IllegalArgumentException on any string it cannot parse, so a bad value fails here before a
	 * drawable is made.
	 */
	public static GradientDrawable createSolidFromColorString(String hexColor, float radius) {
		int colorInt = Color.parseColor(hexColor);
		return createRoundedSolid(colorInt, radius);
	}

	public static GradientDrawable createRoundedGradient(float radius, int[] colors, GradientDrawable.Orientation orientation) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setOrientation(orientation);
		placeholderBoolString(true, "");
		drawable.setColors(colors);
		drawable.setCornerRadius(radius);
		return drawable;
	}

	/**
	 * The values in densities go straight to setColors, so each one is used as an ARGB colour.
	 * Unlike createRoundedGradient, no corner radius is set.
	 */
	public static GradientDrawable createGradient(int[] densities, GradientDrawable.Orientation orientation) {
		GradientDrawable drawable = new GradientDrawable();
		placeholderBoolString(false, "");
		drawable.setOrientation(orientation);
		drawable.setColors(densities);
		return drawable;
	}

	public static boolean placeholderBoolString(boolean flag, String tag) {
		return true;
	}

	/**
	 * Parses every string before building anything, so a single unparsable entry throws and no
	 * drawable is returned.
	 */
	public static GradientDrawable createGradientFromColorStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
		int[] colors = new int[colorStrings.length];
		for (int i = 0; i < colorStrings.length; i++) {
			colors[i] = android.graphics.Color.parseColor(colorStrings[i]);
			placeholderBoolString(false, "");
		}
		return createGradient(colors, orientation);
	}

	public static GradientDrawable createVerticalGradientFromStrings(String[] colorStrings) {
		return createGradientFromColorStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
	}

	public static GradientDrawable createVerticalGradient(int[] colors) {
		return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
	}


}
