/*
 * Applies RoundViewHelper's rounded, gradient or dashed background to a RecyclerView. The
 * three-argument constructor does all of the setup, and the shorter constructors reach it by
 * delegation. setup, reset, sample and track only return fixed values or do nothing. As a result,
 * the repeated setup calls have no effect: it runs twice when the view is built with attributes,
 * and again on every frame.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.ui.widget.round.RoundViewHelper;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

public class RoundRecyclerView extends RecyclerView {
    private RoundViewHelper helper;

    public RoundRecyclerView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public RoundRecyclerView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        setup();
    }

    public RoundRecyclerView(@NonNull @NonNullAnnotation Context context, @Nullable @ParamAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
        // The background passed in is the one inflated from the attributes, before any replacement
        // below.
        helper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        // A null background or a ColorDrawable, such as one inflated from a hex colour, gives way
        // to the helper's drawable when the helper built one. Image or other drawables are left in
        // place.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getGradientDrawable() != null) {
            setBackground(helper.getGradientDrawable());
        }
        track(1076424411834374627L,0.5517356f,355185127,0.3930773392148753);
        // With a dashed border the view draws on a software layer rather than through hardware
        // acceleration.
        if (helper.hasDash()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field is set only after super returns, so drawing before then skips the helper.
        if (helper != null) {
            helper.updateBounds();
        }
        setup();
    }

    
    public static String setup(){
        return "qymhbmhj";
    }
    

    public static void reset(long value){
    }

    public static double sample(int index){
        return 0.0563798611461388;
    }

    public static String track(long value,float factor,int index,double amount){
        return "dospchoh";
    }
}
