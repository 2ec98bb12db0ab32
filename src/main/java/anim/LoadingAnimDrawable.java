/*
 * Wraps another drawable and rotates it about its own centre on each draw. start records a start
 * time, and while running each draw schedules the next one by invalidating itself.
 */
package anim;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A loading indicator: the given drawable turning round once a second while started.
 */
public class LoadingAnimDrawable extends Drawable implements Animatable {
    private final Drawable drawable;
    private long startTime;
    private boolean running;

    public LoadingAnimDrawable(Resources resources, int drawableId) {
        drawable = resources.getDrawable(drawableId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(getBounds());
        // The angle is elapsed milliseconds modulo 1000, times 0.36, which gives 360 degrees per
        // second. For example, 1250 ms gives 250 times 0.36, which is 90 degrees; when stopped the
        // angle is 0.
        float angle = running ? (SystemClock.uptimeMillis() - startTime) % 1000 * 0.36f : 0;
        // Save and restore keep the rotation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.rotate(angle, getBounds().exactCenterX(), getBounds().exactCenterY());
        drawable.draw(canvas);
        canvas.restore();
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        // Stopping only clears the flag and invalidates nothing. The drawable stays as last drawn
        // until its next redraw, which draws it upright.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
