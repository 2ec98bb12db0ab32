/*
 * Draws a mark whose look follows the status field. While Loading, onDraw asks for another frame
 * each time it runs, so a gray arc keeps turning. showSuccess and showFailure switch the status
 * and animate markProgress from 0 to 1 over 300 ms, and each step redraws the tick or cross traced
 * up to that fraction of its length. setStatus only redraws, so the mark shows at whatever
 * markProgress last reached, which is 0 before any animation.
 */
package app.main.core.ad.popup.status;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress mark: a turning arc while loading, then a drawn tick on success or a cross on
 * failure.
 */
public class StatusProgressBar extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Status status = Status.Loading;
    /**
     * Fraction of the tick or cross drawn, from 0 to 1, set only by the animator in animateMark.
     */
    private float markProgress;

    public StatusProgressBar(Context context) {
        this(context, null);
    }

    public StatusProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        status = Status.LoadSuccess;
        animateMark();
    }

    public void showFailure() {
        status = Status.LoadFail;
        animateMark();
    }

    private void animateMark() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(a -> {
            markProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a twelfth of the smaller side, and the oval is inset by one stroke so the
        // thick line stays inside the view; for a 120 px view the stroke is 10 and the oval runs
        // from 10 to 110.
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, size - stroke, size - stroke);
        if (status == Status.Loading) {
            paint.setColor(Color.GRAY);
            // The start angle moves one degree every 3 ms of uptime and wraps at 360, so the
            // 270-degree arc turns once about every 1.08 s.
            canvas.drawArc(oval, (SystemClock.uptimeMillis() / 3) % 360, 270, false, paint);
            postInvalidateOnAnimation();
            return;
        }
        paint.setColor(status == Status.LoadSuccess ? Color.rgb(0x2e, 0xb8, 0x5c) : Color.rgb(0xe5, 0x39, 0x35));
        canvas.drawOval(oval, paint);
        Path mark = new Path();
        if (status == Status.LoadSuccess) {
            mark.moveTo(size * 0.28f, size * 0.52f);
            mark.lineTo(size * 0.44f, size * 0.68f);
            mark.lineTo(size * 0.72f, size * 0.36f);
        } else {
            mark.moveTo(size * 0.34f, size * 0.34f);
            mark.lineTo(size * 0.66f, size * 0.66f);
            mark.moveTo(size * 0.66f, size * 0.34f);
            mark.lineTo(size * 0.34f, size * 0.66f);
        }
        Path shown = new Path();
        PathMeasure measure = new PathMeasure(mark, false);
        // The cross has a second contour from its second moveTo, so each contour is trimmed to the
        // same fraction in turn; the tick is a single contour.
        do {
            measure.getSegment(0, measure.getLength() * markProgress, shown, true);
        } while (measure.nextContour());
        canvas.drawPath(shown, paint);
    }
}
