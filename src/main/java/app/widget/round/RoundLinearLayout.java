/*
 * Adds rounded corners to a LinearLayout through a RoundCornerView helper built from the
 * RoundLinearLayout styleable and its corner_radius index. Draw, layout and radius changes forward
 * to the helper.
 */
package app.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.core.sdk.AppResources;

import app.view.CornerLayout;
import app.view.RoundCornerView;

public class RoundLinearLayout extends LinearLayout implements CornerLayout {

    /**
     * Set in each constructor via initRound and dereferenced unchecked in dispatchDraw, onLayout
     * and setCornerRadius, so every constructor must reach initRound.
     */
    private RoundCornerView roundHelper;

    public RoundLinearLayout(Context context) {
        // Passes null attributes on to the two-argument constructor, which still creates the
        // helper.
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgeWeight();
        initRound(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        edgeWeight();
        initRound(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle, int styleRes) {
        super(context, attrs, defStyle, styleRes);
        initRound(this, context, attrs);
        edgeWeight();
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundCornerView(view, context, attrs, AppResources.styleable.RoundLinearLayout,
                AppResources.styleable.RoundLinearLayout_corner_radius);
        edgeWeight();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawForeground is called before super.dispatchDraw draws the children and drawBackground
        // after, and this order decides what each helper call paints relative to them.
        roundHelper.drawForeground(canvas);
        cornerScale();
        super.dispatchDraw(canvas);
        roundHelper.drawBackground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        cornerScale();
        // Forwarded after the superclass has laid out the children, so the helper receives the
        // final bounds.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only the helper's radius is changed here; the layout itself stores no radius.
        roundHelper.setCornerRadius(radius);
        cornerScale();
    }

    public static float edgeWeight() {
        return 0.32688844F;
    }

    public static float cornerScale() {
        return 0.90766597F;
    }
}
