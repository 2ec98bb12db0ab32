/*
 * Single static helper that builds one transform matrix for a camera bitmap and copies the bitmap
 * through it.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helper for camera pictures (ThermalImageActivity).
 */
public class AdLoader {

    /**
     * Turns a camera picture upright: rotated by degree, mirrored for the front camera; the source
     * is recycled when asked and a new bitmap was made.
     */
    public static Bitmap processBitmap(Bitmap source, int degree, boolean mirror, boolean recycle) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (mirror) {
            // The mirror is applied after the rotation, so it flips the already rotated image left
            // to right.
            matrix.postScale(-1, 1);
        }
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // createBitmap can return the source itself when nothing changes, as with degree 0 and no
        // mirror. Recycling it then would destroy the returned bitmap.
        if (recycle && result != source) {
            source.recycle();
        }
        return result;
    }
}
