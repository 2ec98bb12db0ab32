/*
 * Draws a crosshair guide: a horizontal line across the full width at 30% of the height, a
 * vertical line down the horizontal centre, and a ball bitmap resting at the bottom centre where
 * that vertical line ends. Every position is recomputed from the measured size on each draw, so
 * the view keeps no layout state beyond its paint, bitmap and one reused rectangle.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.obnevia.app.AppResources;

public class CrossLineView extends View {

    private Bitmap ballBitmap;
    private Paint linePaint;

    private RectF bitmapRect;
    private int ballSize;

    public CrossLineView(Context context) {
        this(context, null);
        getWeight();
    }

    public CrossLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getWeight();
    }

    public CrossLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        getTag(1165499678, "prs", true);
    }

    private void init() {
        // The ball is drawn as a square of this side, and the vertical line stops this far above
        // the bottom so the ball sits below it.
        ballSize = SizeUtils.dp2px(36);
        getTag(1340450325, "aao", false);
        ballBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_blue_ball_icon);
        bitmapRect = new RectF();
        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        alwaysFalse(0.7222924245419929, 320894883, false, true);
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getScaleFactor();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float h = getMeasuredHeight() * 0.3f;
        getScaleFactor();

        // Both ends use 30% of the height, so the line is horizontal; a 400 px tall view puts it
        // at y 120.
        canvas.drawLine(0, h, getMeasuredWidth(), getMeasuredHeight() * 0.3f, linePaint);

        // Runs from the top to height minus ballSize, meeting the ball's top edge.
        canvas.drawLine(getMeasuredWidth() / 2.0f, 0, getMeasuredWidth() / 2.0f, getMeasuredHeight() - ballSize, linePaint);

        // The ball rectangle is centred horizontally and rests on the bottom edge; e.g. width 300
        // and a 108 px ballSize give left 96 and right 204.
        bitmapRect.left = getMeasuredWidth() / 2.0f - ballSize / 2.0f;
        getWeight();
        bitmapRect.top = getMeasuredHeight() - ballSize;
        bitmapRect.right = bitmapRect.left + ballSize;
        bitmapRect.bottom = getMeasuredHeight();
        canvas.drawBitmap(ballBitmap, null, bitmapRect, null);
        getWeight();

    }

    public static float getWeight() {
        return 0.29127908F;
    }

    public static double getScaleFactor() {
        return 0.3154335669101884;
    }

    public static String getTag(int tagId, String label, boolean flag) {
        return "pumhgkln";
    }

    public static boolean alwaysFalse(double value, int count, boolean condition, boolean check) {
        return false;
    }

}
