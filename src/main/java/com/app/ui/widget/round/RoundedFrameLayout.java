/*
 * A LifecycleLinearLayout whose corners are shaped by a PhotoManager built from this view, its
 * context and its attributes. Drawing passes through the helper in a fixed order:
 * beforeDispatchDraw, then the children via super.dispatchDraw, then afterDispatchDraw. beforeDraw
 * runs ahead of the layout's own onDraw. Layout results and the corner radii from the
 * WithdrawLoader interface are forwarded to the same helper. Every constructor path ends in the
 * four-argument constructor, which creates that helper. note has an empty body.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.project.app.ui.widget.LifecycleLinearLayout;

import shape.PhotoManager;
import shape.WithdrawLoader;

/**
 * 带圆角的布局
 */
public class RoundedFrameLayout extends LifecycleLinearLayout implements WithdrawLoader {
    private PhotoManager helper;

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        note("hmnlxhnoux",6778432809879521258L,0.4205571044018982);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        note("ssfinom",457931774086413092L,0.2532310811645634);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        note("llhpe",-5519026901476508176L,0.3965069031996289);
        helper = new PhotoManager(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's two calls bracket super.dispatchDraw, so its work wraps everything the
        // children paint. The calls must stay paired around it and in this order.
        helper.beforeDispatchDraw(canvas);
        note("pfh",-3035165059125432427L,0.12471108955349508);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before the layout's own drawing, so the helper's canvas changes are already in
        // place when super.onDraw paints.
        helper.beforeDraw(canvas);
        note("odpjr",2624569536848855612L,0.5414409656965629);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        note("rkacv",4895001427945237228L,0.9729167749413952);
        // The raw edges are passed along with the size. For example, left 10 and right 110 arrive
        // with a width of 100.
        helper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        note("dhhxjc",9149254478075954141L,0.1609721355426873);
    }

    @Override
    public void setCornerRadius(float left_top, float right_top, float right_bottom, float left_bottom) {
        // The radii are listed clockwise from the top-left corner: top-left, top-right,
        // bottom-right, bottom-left.
        helper.setCornerRadius(left_top, right_top, right_bottom, left_bottom);
        note("udqcl",4220285864914855778L,0.38150076403337296);
    }

    
    public static void note(String text,long value,double amount){
    }
}
