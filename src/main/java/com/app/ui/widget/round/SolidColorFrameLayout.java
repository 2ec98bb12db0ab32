/*
 * A LifecycleLinearLayout with a RoundViewHelper background whose fill colour can change after
 * creation. Every other constructor reaches the four-argument constructor, which builds the helper
 * and installs its drawable. setSolidColor later updates the helper and installs the drawable
 * again. tag, pad and scale return fixed values and change nothing.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.project.app.ui.widget.LifecycleLinearLayout;
import app.base.common.ui.widget.round.RoundViewHelper;

public class SolidColorFrameLayout extends LifecycleLinearLayout {
    private RoundViewHelper helper;

    public SolidColorFrameLayout(Context context) {
        this(context, null);
        tag(true);
    }

    public SolidColorFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tag(false);
    }

    public SolidColorFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        pad(0.24727899f,true);
    }

    public SolidColorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        pad(0.28764498f,true);
        // Only a null background or a ColorDrawable is replaced, and only when the helper produced
        // a drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getGradientDrawable() != null) {
            setBackground(helper.getGradientDrawable());
        }
        if (helper.hasDash()) {
            // A dashed outline puts the view on a software layer instead of hardware drawing.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        tag(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tag(false);
        // Guards against drawing before the constructor has assigned helper.
        if (helper != null) {
            helper.updateBounds();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // The colour goes to the helper first and its drawable is installed afterwards. Unlike the
        // constructor, this replaces the current background whatever its type, and
        // setBackground(null) clears it if the helper has no drawable.
        helper.setSolidColor(color);
        pad(0.5913508f,false);
        setBackground(helper.getGradientDrawable());
    }

    
    public static String tag(boolean flag){
        return "olpnyb";
    }

    public static double pad(float factor,boolean flag){
        return 0.45977647801209387;
    }

    public static double scale(boolean flag,double amount,boolean other){
        return 0.5012913936718825;
    }
}
