/*
 * drawForeground and drawBackground must be called as a pair, in that order, around the drawing
 * they clip.
 */
package app.corner;

import android.graphics.Canvas;

/**
 * Rounds the corners of one view: told its bounds and radius, it acts before and after the view's
 * children are drawn.
 */
public interface CornerDelegate {
    void onLayout(int left, int top, int right, int bottom);

    void setCornerRadius(float radius);

    void drawForeground(Canvas canvas);

    void drawBackground(Canvas canvas);
}
