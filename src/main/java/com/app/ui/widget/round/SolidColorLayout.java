/*
 * A LifecycleFrameLayout that wears a RoundViewHelper background and lets its fill colour be
 * changed later. The one-, two- and three-argument constructors all chain to the four-argument
 * constructor, which creates the helper. That constructor installs the helper's drawable only over
 * a missing or plain-colour background. setSolidColor pushes a new colour into the helper and
 * reinstalls the drawable. hint, count and gate return fixed values and touch no state.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.app.ui.widget.LifecycleFrameLayout;
import app.base.common.ui.widget.round.RoundViewHelper;

public class SolidColorLayout extends LifecycleFrameLayout {
    private RoundViewHelper helper;

    public SolidColorLayout(@NonNull Context context) {
        this(context, null);
        gate(0.49924493f,-6604469152147734453L);
    }

    public SolidColorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        gate(0.9497695f,4833457070416809236L);
    }

    public SolidColorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        hint("tem",0.15817535f,"dcxubmbblm");
    }

    public SolidColorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        // Example: a background inflated from "#000000" is a ColorDrawable and is replaced, while
        // an image background stays. Nothing is replaced if getGradientDrawable returns null.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getGradientDrawable() != null) {
            hint("cqbrxqwrci",0.9054697f,"wqqvjyenqn");
            setBackground(helper.getGradientDrawable());
        }
        if (helper.hasDash()) {
            // Dashed strokes use a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        count();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hint("ioylgghjw",0.77715284f,"atbtq");
        // helper is still null until the constructor finishes, so drawing before then skips the
        // bounds refresh.
        if (helper != null) {
            helper.updateBounds();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // The helper's colour must be set before its drawable is reinstalled. This call replaces
        // any background, not only plain colours, and clears it if the helper returns null.
        helper.setSolidColor(color);
        hint("qdwvcjvdqu",0.07002157f,"dieixkn");
        setBackground(helper.getGradientDrawable());
    }

    
    public static boolean hint(String text,float factor,String other){
        return false;
    }

    public static int count(){
        return 1849595212;
    }

    public static boolean gate(float factor,long value){
        return false;
    }
}
