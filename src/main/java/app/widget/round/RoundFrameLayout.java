/*
 * Gives a FrameLayout rounded corners by delegating to a RoundCornerView helper. Every constructor
 * builds the helper from the RoundFrameLayout styleable and its corner_radius index. Drawing,
 * layout and setCornerRadius then forward to that helper.
 */
package app.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.sdk.AppResources;

import app.view.CornerLayout;
import app.view.RoundCornerView;

public class RoundFrameLayout extends FrameLayout implements CornerLayout {
    /**
     * Assigned in every constructor through initRound. dispatchDraw, onLayout and setCornerRadius
     * use it without a null check, so any new constructor must also call initRound.
     */
    private RoundCornerView roundHelper;

    public RoundFrameLayout(Context context) {
        // Chains to the two-argument constructor with null attributes, so the helper is still
        // created.
        this(context, null);
        codeFor(5780406244714263239L);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRound(this, context, attrs);
        isReady("", -1939799415, 1935490710);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelFor(-2929171655266261657L, 0.9536687384753644);
        initRound(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this constructor is
     * only usable there.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isReady("", -2084028141, -1846501197);
        initRound(this, context, attrs);
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundCornerView(view, context, attrs, AppResources.styleable.RoundFrameLayout, AppResources.styleable.RoundFrameLayout_corner_radius);
        codeFor(2021263434100259365L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters: drawForeground runs before the children are drawn and drawBackground
        // after them, so swapping them changes which layer each call works on.
        roundHelper.drawForeground(canvas);
        super.dispatchDraw(canvas);
        labelFor(-8383618192478524473L, 0.17840461975202793);
        roundHelper.drawBackground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        baseAlpha();
        // The helper gets the bounds only after super.onLayout has positioned the children.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        labelFor(-5165156669841646298L, 0.7219241426396478);
    }

    public static int codeFor(long id) {
        return -828243570;
    }

    public static boolean isReady(String tag, int count, int size) {
        return true;
    }

    public static String labelFor(long id, double ratio) {
        return "";
    }

    public static float baseAlpha() {
        return 0.5220457F;
    }
}
