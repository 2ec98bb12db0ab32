/*
 * Copies a bitmap's pixels into an array, replaces each pixel with a colour chosen from its luma,
 * and returns a new ARGB_8888 bitmap. The source is left unchanged, and every output pixel is
 * opaque.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The thermal look of ThermalImageActivity: each pixel's brightness mapped onto a false-colour
 * scale from cold (dark blue) through cyan, green and yellow to hot (red).
 */
public class PseudoColorFilter {

    public static Bitmap applyPseudoColor(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Luma uses the 0.299, 0.587 and 0.114 weights and is then divided by 255, so level
            // runs from 0 to 1.
            float level = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            // Red, green and blue peak at levels 0.75, 0.5 and 0.25. For example, level 0.5 gives
            // 128, 255 and 128, a mid green, while level 0 gives 0, 0 and 128, a dark blue.
            pixels[i] = Color.rgb(channel(level - 0.75f), channel(level - 0.5f), channel(level - 0.25f));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** One channel of the scale: full within a quarter of its centre, fading out over the next. */
    private static int channel(float distance) {
        // value is 1 or more within 0.125 of the centre and falls to 0 at 0.375 away. The clamp
        // keeps it between 0 and 1 before it is scaled to 0 to 255.
        float value = 1.5f - 4f * Math.abs(distance);
        return Math.round(255 * Math.max(0f, Math.min(1f, value)));
    }
}
