/*
 * Keeps its own reference to the shown bitmap so that rotation and cropping work on the source
 * pixels rather than the drawable. Every new bitmap goes through setBitmap, which updates both.
 */
package com.app.main.module.identify.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Shows the picture to crop, fitted and centred. getMatrix is the picture's draw matrix, which
 * CropView reads to place its frame over the picture; getCroppedBitmap cuts that frame out of the
 * picture.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilePath(String filePath) {
        setBitmap(filePath == null ? null : ImageUtils.getBitmap(filePath));
    }

    public void rotateImage(int degrees) {
        if (bitmap != null) {
            // Rotates about the bitmap's centre and replaces the current bitmap, so calls add up:
            // two calls with 90 give 180.
            setBitmap(ImageUtils.rotate(bitmap, degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f));
        }
    }

    @Override
    public Matrix getMatrix() {
        // Returns a copy, so callers can change it without moving the picture on screen.
        return new Matrix(getImageMatrix());
    }

    /**
     * The frame is in view coordinates; it is mapped back onto the picture and kept inside it.
     */
    public Bitmap getCroppedBitmap(RectF frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF rect = new RectF(frame);
        // For example, a 1000x800 picture fitted to a 500x400 view is drawn at scale 0.5, so a
        // frame (100, 50, 300, 250) maps to (200, 100, 600, 500) and a 400x400 piece is cut.
        inverse.mapRect(rect);
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int right = Math.min(bitmap.getWidth(), Math.round(rect.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(rect.bottom));
        if (right <= left || bottom <= top) {
            // A frame wholly outside the picture, or one that rounds to zero width or height,
            // yields the whole bitmap rather than null.
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
