/*
 * Reads the corner radius from the view's styled attributes, rebuilds a rounded-rectangle path
 * whenever the size or radius changes, and clips the canvas to that path between drawForeground
 * and drawBackground.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips the view's drawing to a rounded rectangle of the radius read from its attributes.
 */
public class CornerDelegateBase implements CornerDelegate {
    protected final View view;
    protected float radius;
    private final RectF bounds = new RectF();
    private final Path path = new Path();

    public CornerDelegateBase(View view, Context context, AttributeSet attrs, int[] attrStyle, int radiusIndex) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, attrStyle);
        // A missing attribute gives radius 0, that is, square corners.
        radius = a.getDimension(radiusIndex, 0);
        a.recycle();
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
        // Uses local coordinates: a view laid out from (10, 20) to (110, 70) gets a 100 by 50
        // rectangle at the origin.
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // The save must be balanced by the restore in drawBackground, or the canvas keeps the
        // clip.
        canvas.save();
        canvas.clipPath(path);
    }

    @Override
    public void drawBackground(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
