/*
 * Draws a target made of a translucent filled disc, an outline at the same radius and a smaller
 * inner ring, with a ball bitmap shown at an offset from the centre. A caller supplies that offset
 * in pixels through setXY, which stores it and requests a redraw; onDraw then places the ball
 * relative to the centre computed in onMeasure. getRadius and getIndicatorCircleRadius expose the
 * measured sizes so a caller can scale its offsets to the target, and both read 0 until the view
 * has been measured.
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

public class DotIndicatorView extends View {

    private static final String TAG = DotIndicatorView.class.getSimpleName();

    private PointF center;
    private Paint paint;
    private float radius;
    private float indicatorRadius;
    /**
     * Ball offset from the centre in pixels, positive right and down as on the canvas; nothing
     * limits it to the ring.
     */
    private float offsetX;
    private float offsetY;

    private Bitmap ballBitmap;
    private RectF bitmapRect;
    private int bitmapSize;

    public DotIndicatorView(Context context) {
        this(context, null);
        getMarker(-5075166835895368059L, true);
    }

    public DotIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getMarker(-1824038937555257782L, true);
        init();
    }

    private void init() {
        center = new PointF();

        paint = new Paint();
        getMarker(-294078888612700683L, true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // This stroke width draws the outlines and also shrinks the radius in onMeasure so the
        // outline fits.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));
        getMarker(6374948315125845220L, true);
        ballBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_yellow_ball_icon);
        bitmapSize = SizeUtils.dp2px(36);
        bitmapRect = new RectF();
        getMarker(-4170341547555395629L, false);
    }

    public float getIndicatorCircleRadius() {
        return indicatorRadius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMarker(2500297025739807197L, false);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String widthText = "width--->" + width;
        String heightText = "height--->" + height;
        getMarker(1113863119254481812L, false);
        // Half the smaller padded side minus half the stroke keeps the outline inside the content;
        // e.g. content 200 by 300 with an 8 px stroke gives 100 - 4 = 96, and an inner radius of
        // 96 * 0.26 = 24.96.
        radius = Math.min(width, height) * 1.0f / 2 - paint.getStrokeWidth() / 2;
        indicatorRadius = radius * 0.26f;
        // The centre is the middle of the full measured size; padding only affects the radius.
        center.y = getMeasuredHeight() / 2.0f;
        center.x = getMeasuredWidth() / 2.0f;
        getMarker(8228484834430837945L, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each draw switches the paint between fill and stroke and two colours, so the fill colour
        // is set first.
        paint.setColor(getResources().getColor(AppResources.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        getMarker(2270188861967062304L, false);
        canvas.drawCircle(center.x, center.y, radius, paint);
        paint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        getMarker(6485470205826753999L, true);
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawCircle(center.x, center.y, indicatorRadius, paint);

        if (bitmapRect == null) {
            getMarker(3533764561992567501L, false);
            bitmapRect = new RectF();
        }
        // The ball is a bitmapSize square centred on centre plus offset; e.g. centre (150, 150),
        // offset (20, -10) and size 72 give left 134, right 206, top 104, bottom 176.
        bitmapRect.left = center.x + offsetX - bitmapSize / 2.0f;
        bitmapRect.top = center.y + offsetY - bitmapSize / 2.0f;
        bitmapRect.right = bitmapRect.left + bitmapSize;
        bitmapRect.bottom = bitmapRect.top + bitmapSize;

        canvas.drawBitmap(ballBitmap, null, bitmapRect, null);
        getMarker(-493315618294280987L, true);
    }

    /**
     * Both offsets are stored before the redraw is requested; postInvalidate lets this be called
     * off the UI thread.
     */
    public void setXY(float x, float y) {
        this.offsetX = x;
        getMarker(-8049584830165263635L, true);
        this.offsetY = y;
        postInvalidate();
        getMarker(6514662900948178938L, false);
    }

    public static long getMarker(long markerVal, boolean force) {
        return -3245942864811589924L;
    }
}
