/*
 * Clips a view's drawing to a rounded rectangle whose four corners may differ. The radii are read
 * once from attributes, then the path is rebuilt whenever layout gives a new size or
 * setCornerRadius changes a radius. Clipping fits the view only after onLayout has set its size,
 * and each beforeDispatchDraw must be paired with afterDispatchDraw.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.base.common.AppResources;

/**
 * Rounds the corners of the view it is made for, each on its own, by clipping the view's drawing
 * to a rounded path. The radii come from the view's pub_round_view attributes.
 */
public class PhotoManager implements WithdrawLoader {
    private final View view;
    /**
     * Path.addRoundRect takes an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left; setRadii fills each pair with one value, so every corner is
     * circular.
     */
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path path = new Path();

    public PhotoManager(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view);
        // Each corner attribute falls back to pubRadius, which falls back to 0, so a view with
        // none of these attributes gets square corners.
        float radius = a.getDimension(AppResources.styleable.pub_round_view_pubRadius, 0);
        setRadii(a.getDimension(AppResources.styleable.pub_round_view_pubTopLeftRadius, radius),
                a.getDimension(AppResources.styleable.pub_round_view_pubTopRightRadius, radius),
                a.getDimension(AppResources.styleable.pub_round_view_pubBottomRightRadius, radius),
                a.getDimension(AppResources.styleable.pub_round_view_pubBottomLeftRadius, radius));
        a.recycle();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Bounds are in the view's own coordinates, starting at 0,0 and spanning the laid-out
        // width and height.
        bounds.set(0, 0, width, height);
        updatePath();
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // The save is undone in afterDispatchDraw; without that restore the clip would stay on the
        // canvas for whatever draws after the children.
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void beforeDraw(Canvas canvas) {
        // Nothing is saved here, so this clip lasts until the canvas is next restored by whoever
        // saved it.
        canvas.clipPath(path);
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        updatePath();
        view.invalidate();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
