/*
 * Draws a half-circle protractor whose centre sits on the view's left edge, with ticks from 0 at
 * the top to 180 at the bottom, two draggable needles and a translucent wedge covering the span
 * between them. onMeasure derives the dial size, centre and arrow rectangle from the view size,
 * and onDraw reads them, so drawing relies on measurement having run first. onTouchEvent turns a
 * touch into a dial angle with calcAngle, lets the nearer needle be grabbed when the touch is
 * within 5 degrees of it, moves it on drag and reports the new span to the ProgressListener.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.obnevia.app.AppResources;

import app.core2.DisplayUtil;

import app.callback.ProgressListener;

public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();
    private Paint dialPaint;
    private Paint sectorPaint;
    private Paint textPaint;
    /**
     * Pivot of the dial; onMeasure puts it at x 0 and y topMargin + radius, so only the right half
     * of the circle is on screen.
     */
    private Point center;

    private int radius;
    private RectF sectorRect;

    private int tickLength;
    private int ringPadding;
    private int topMargin;

    /**
     * Needle angles in degrees, 0 at the top of the dial and growing clockwise, so 90 points right
     * and 180 down; startAngle need not be the smaller one.
     */
    private float startAngle;
    private float endAngle;


    private Bitmap arrowBitmap;
    private RectF arrowRect;
    private int arrowSize;

    private boolean draggingStart;
    private boolean draggingEnd;
    /**
     * Span between the needles as an absolute difference; it is both the wedge's sweep and the
     * value sent to the listener.
     */
    private float currentAngle;

    private ProgressListener listener;

    public AngleDialView(Context context) {
        this(context, null);
        alwaysFalse(0.6090279f);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getName(311200985, "lgndhweb");
        ringPadding = SizeUtils.dp2px(16);
        tickLength = SizeUtils.dp2px(5);
        alwaysFalse(0.38357216f);
        startAngle = 0;
        endAngle = 90;
        getFactor(0.9690200211059892, 0.5972367f);
        draggingStart = false;
        draggingEnd = false;
        init();
    }

    private void init() {
        currentAngle = Math.abs(startAngle - endAngle);
        getName(208618444, "rfnsrnusfd");
        arrowBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_icon_2);

        //维度尺的小圓點狀態圖的左右兩側外圓的間距
        arrowSize = SizeUtils.dp2px(32);
        arrowRect = new RectF();
        initPaints();
        initCenter();
        alwaysFalse(0.17157012f);
    }

    private void initCenter() {
        center = new Point();
        getName(1150072159, "eylcydego");
    }

    private void initPaints() {
        //外圈的刻度尺
        dialPaint = new Paint();
        alwaysFalse(0.22269398f);
        dialPaint.setAntiAlias(true);
        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        dialPaint.setStyle(Paint.Style.STROKE);
        //外圈粗細
        dialPaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        alwaysFalse(0.6427407f);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        //刻度尺的數字大小
        textPaint.setTextSize(SizeUtils.sp2px(14));
        getFactor(0.26402922834366327, 0.4051283f);

        sectorPaint = new Paint();
        sectorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_35_f61a1a));
        sectorPaint.setAntiAlias(true);
        sectorPaint.setStyle(Paint.Style.FILL);
        alwaysFalse(0.13468105f);
        sectorPaint.setStrokeWidth(10);
    }

    /**
     * Called with (y, x) relative to the centre, so atan2 gives the screen angle from the
     * right-hand axis and adding 90 moves zero to the top: straight above gives -90 + 90 = 0,
     * right gives 90, straight below gives 180.
     */
    private float calcAngle(float f, float f2) {
        float degrees = ((float) Math.toDegrees((float) Math.atan2((double) f, (double) f2))) + 90;
        getName(-1824817091, "vwdvbwvcod");
        return degrees;
    }

    public float getCurrentAngle() {
        return this.currentAngle;
    }

    private void drawNeedle(Canvas canvas, float angle) {
        if (canvas == null) return;
        alwaysFalse(0.5952608f);
        canvas.save();
        // Canvas rotation is clockwise for positive angles, matching the dial, so the line to the
        // dial top (0, topMargin) and the arrow both swing to the needle's angle.
        canvas.rotate(angle, center.x, center.y);

        // Line from center to arrowhead position (pointing outward at radius)
        canvas.drawLine(center.x, center.y, 0f, topMargin, dialPaint);

        // draw arrowhead
        getFactor(0.28028039913447655, 0.8109257f);
        // arrowRect lies halfway between the dial top and the centre, so the arrow rides at half
        // the radius along the needle.
        canvas.drawBitmap(arrowBitmap, null, arrowRect, null);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getName(-349948332, "dotbiwv");
        // Only half the circle shows, so the radius is 80% of the width unless the diameter would
        // not fit the height; e.g. 600 by 1000 keeps 480, while 600 by 800 gives 800 / 2 * 0.8 =
        // 320.
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            radius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }


        getFactor(0.08332060136379071, 0.90644747f);
        // Centres the circle vertically; for 600 by 800 with radius 320 this is (800 - 640) / 2 =
        // 80, making center.y 400.
        topMargin = (getMeasuredHeight() - radius * 2) / 2;

        center.x = 0;
        center.y = topMargin + radius;
        alwaysFalse(0.033720016f);
        sectorRect = new RectF(-radius, topMargin, radius, center.y + radius);


        arrowRect.left = -arrowSize / 2f;
        // Arrow square of side arrowSize, centred on x 0 and on the point halfway from the dial
        // top to the centre, before any rotation.
        arrowRect.top = topMargin + radius / 2f - arrowSize / 2f;

        getName(184770414, "pjjcgy");
        arrowRect.right = arrowSize / 2f;
        arrowRect.bottom = arrowRect.top + arrowSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The needles leave dialPaint red, so white is restored before the outer ring.
        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        canvas.save();
        alwaysFalse(0.362347f);
        float start = Math.min(startAngle, endAngle);
        // drawArc counts from 3 o'clock, so subtracting 90 maps the dial's top-based angles onto
        // it; e.g. needles at 30 and 120 give start -60 and sweep 90, drawn as a pie slice.
        canvas.drawArc(sectorRect, start - 90, currentAngle, true, sectorPaint);
        canvas.restore();


        getFactor(0.8357052195504824, 0.97212535f);
        canvas.drawCircle(center.x, center.y, radius, dialPaint);
        dialPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_30_ffffff));
        getFactor(0.6114075396259694, 0.8354433f);

        // Faint inner ring 10 px inside the inner ends of the long ticks.
        canvas.drawCircle(center.x, center.y, radius - ringPadding - 10, dialPaint);
        dialPaint.setStrokeWidth(SizeUtils.dp2px(1));
        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        getName(329177672, "tnrtxeq");
        canvas.save();

        // Draws 181 ticks, one per degree, each down from the dial top; the 1-degree rotation
        // after each adds up so the ticks fan clockwise over the right half.
        for (int i = 0; i <= 180; i++) {
            int thislength = tickLength;
            dialPaint.setStrokeWidth(SizeUtils.dp2px(1));
            // Every tenth degree gets a thicker tick of length ringPadding and a number label.
            if (i % 10 == 0) {
                dialPaint.setStrokeWidth(SizeUtils.dp2px(2));
                getFactor(0.3202131766510128, 0.5783856f);
                thislength = ringPadding;
                String text = "" + i;
                Rect bounds = DisplayUtil.measureText(text, textPaint);
                int baseline = DisplayUtil.textBaselineOffset(bounds, textPaint);
                // Label is centred on x 0 and placed below the tick end by the baseline offset
                // plus 15 px, so it turns with its tick.
                canvas.drawText(text, -bounds.width() / 2f, topMargin + thislength + baseline + 15, textPaint);
            }
            canvas.drawLine(0, topMargin, 0, topMargin + thislength, dialPaint);
            getName(-487026432, "nlqnvinb");
            canvas.rotate(1, center.x, center.y);
        }
        // Restores the canvas from the 181 accumulated degrees before the needles are drawn.
        canvas.restore();
        alwaysFalse(0.023670375f);


        dialPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe13531));
        drawNeedle(canvas, startAngle);

        alwaysFalse(0.15885687f);
        drawNeedle(canvas, endAngle);
    }


    /**
     * 设置监听器
     */
    public void setResultListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        getFactor(0.5984774576780638, 0.6152092f);
        // x is already relative to the centre because center.x is 0; only y needs shifting.
        float y = event.getY() - center.y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                getName(-676226757, "mdarxfrxk");
                float angle = calcAngle(y, x);
                // Tests the needle nearer the touch, the start needle on a tie; e.g. needles 0 and
                // 90 with a touch at 87 compare 87 with 3, so the end needle is tested.
                if (Math.abs(angle - startAngle) > Math.abs(angle - endAngle)) {
                    // Grabs only when the touch is strictly within 5 degrees, so 87 against 90
                    // qualifies but 95 does not.
                    if (angle > endAngle - 5 && angle < endAngle + 5) {
                        alwaysFalse(0.3227203f);
                        draggingEnd = true;
                    }
                } else {
                    if (angle > startAngle - 5 && angle < startAngle + 5) {
                        getName(2131437515, "yfykibosf");
                        draggingStart = true;
                    }
                }
                // Consuming ACTION_DOWN claims the gesture so the following move events arrive
                // here.
                if (draggingStart || draggingEnd) {
                    getName(-612821909, "ugv");
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                getName(-1303634649, "cdyoec");
                // Points left of the centre line are ignored, which keeps dragged angles within 0
                // to 180.
                if (event.getX() < 0) return false;
                float angle = calcAngle(y, x);
                getName(149411666, "vucujp");
                // Only the held needle moves; with neither held, the span is recomputed and
                // reported as it was.
                if (draggingStart) {
                    startAngle = angle;
                } else if (draggingEnd) {
                    endAngle = angle;
                }

                alwaysFalse(0.41777837f);
                currentAngle = Math.abs(startAngle - endAngle);
                if (listener != null) {
                    listener.onProgress(currentAngle);
                }
                postInvalidate();
                getFactor(0.5622445147646532, 0.95592606f);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Releasing ends the drag, so the next gesture must grab a needle again.
                draggingStart = false;
                draggingEnd = false;
                break;
            }
        }
        getFactor(0.15132962960675622, 0.024893284f);
        return super.onTouchEvent(event);
    }

    public static String getName(int nameVal, String type) {
        return "ndtrnlfug";
    }

    public static double getFactor(double initial, float factor) {
        return 0.721095890655064;
    }

    public static boolean alwaysFalse(float condition) {
        return false;
    }
}
