/*
 * Draws a circular progress gauge: a light full ring as the track, a sun bitmap in the middle and
 * a blue arc over the track whose length is currentValue as a share of maxValue. onMeasure derives
 * the circle, the centred bitmap rectangle and the arc's bounding box from the view size, and
 * onDraw only reads them. setCurrentValue is the single input; it caps the value at maxValue and
 * schedules a redraw.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.obnevia.app.AppResources;

public class RingProgressView extends View {
    private static final String TAG = RingProgressView.class.getSimpleName();

    private PointF center;
    private float radius;

    private Paint ringPaint;

    private Bitmap sunBitmap;
    private RectF bitmapRect;
    private int sunSize;

    /**
     * The arc sweep is currentValue / maxValue of a full turn, so a value of 320 fills the ring.
     */
    private float currentValue = 0;
    private float maxValue = 320;
    private RectF arcRect;


    public RingProgressView(Context context) {
        this(context, null);
        getDuration();
    }

    public RingProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getSeed(-1799054216, 0.10180998f, -8323573837791392534L);
    }

    public RingProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSeed(699855847, 0.31441677f, -361007794946662896L);
        init();
    }

    private void init() {
        center = new PointF();
        sunSize = SizeUtils.dp2px(70);
        getDuration();
        sunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sun_icon_2);

        bitmapRect = new RectF();
        arcRect = new RectF();

        getDuration();
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        // The 18dp stroke is the ring thickness and, halved, the inset used in onMeasure; round
        // caps give the progress arc rounded ends.
        ringPaint.setStrokeWidth(SizeUtils.dp2px(18));
        ringPaint.setStyle(Paint.Style.STROKE);
        logEvent("brdgmaescg", "lavoasohx", false, -5578203279685828844L);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logEvent("jcvqd", "fcpg", false, 1365792791088977635L);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();


        // Half the smaller padded side less half the stroke keeps the ring's outer edge inside the
        // content; e.g. content 300 by 400 with a 36 px stroke gives 150 - 18 = 132.
        radius = Math.min(width, height) / 2.0f - ringPaint.getStrokeWidth() / 2.0f;
        String radiusText = "mCircleRadius--->" + radius;
        center.x = getMeasuredWidth() / 2.0f;
        center.y = getMeasuredHeight() / 2.0f;
        String centerText = "mCirclePointF--->" + center.toString();
        getSeed(-190655700, 0.7283695f, -8966244622760184558L);
        // The sun bitmap is a sunSize square centred on the ring's centre.
        bitmapRect.left = center.x - sunSize / 2.0f;
        bitmapRect.top = center.y - sunSize / 2.0f;
        bitmapRect.right = bitmapRect.left + sunSize;
        bitmapRect.bottom = bitmapRect.top + sunSize;
        getDuration();
        // arcRect is the track circle's bounding box, so the progress arc lies exactly over the
        // track.
        arcRect.left = center.x - radius;
        arcRect.top = center.y - radius;
        arcRect.right = arcRect.left + radius * 2;
        arcRect.bottom = arcRect.top + radius * 2;
        getSeed(1558520127, 0.7350236f, -5832716818058655434L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The previous draw left the paint blue, so the track colour is set again before the ring.
        ringPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe7f3ff));
        getDuration();
        canvas.drawCircle(center.x, center.y, radius, ringPaint);
        canvas.drawBitmap(sunBitmap, null, bitmapRect, null);
        getSeed(586415995, 0.20540673f, -3238720978246000422L);
        ringPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));
        // The arc starts at 120 degrees clockwise from 3 o'clock, as Canvas.drawArc counts, which
        // is lower left; e.g. currentValue 160 sweeps 160 / 320 * 360 = 180 degrees.
        canvas.drawArc(arcRect, 120, currentValue / maxValue * 360, false, ringPaint);
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        getDuration();
        // Only the upper bound is enforced: values above 320 are stored as 320, while negative
        // values are kept as given.
        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        postInvalidate();
    }

    public static int getSeed(int seedVal, float meta, long time) {
        return -1844597635;
    }

    public static long getDuration() {
        return 1527186859801294377L;
    }

    public static void logEvent(String category, String action, boolean success, long metadata) {

    }

}
