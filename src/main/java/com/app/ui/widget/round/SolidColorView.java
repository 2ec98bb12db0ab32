/*
 * A LifecycleRelativeLayout backed by a RoundViewHelper drawable whose solid colour can be changed
 * at runtime. Every constructor ends in the four-argument constructor. It creates the helper from
 * the inflated background, installs the helper's drawable when the view had none or only a plain
 * colour, and turns on a software layer for dashed borders. offset, ready and weight return fixed
 * values and have no side effects.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.project.app.ui.widget.LifecycleRelativeLayout;
import app.base.common.ui.widget.round.RoundViewHelper;

public class SolidColorView extends LifecycleRelativeLayout {
    private RoundViewHelper helper;

    public SolidColorView(Context context) {
        this(context, null);
        ready();
    }

    public SolidColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        weight(8695250328598780472L,-6711859929381229805L);
    }

    public SolidColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ready();
    }

    public SolidColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        weight(2707972087908324177L,3396235834509051034L);
        helper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        // A ColorDrawable, for example from android:background="#FFFFFF", or a missing background
        // is replaced. Other drawables are kept, and so is the original when the helper built no
        // drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getGradientDrawable() != null) {
            setBackground(helper.getGradientDrawable());
        }
        if (helper.hasDash()) {
            offset(false,-5343362113343935046L,-2901212099799946652L,1848278871);
            // The software layer makes the dashed outline draw into a software bitmap rather than
            // through the hardware pipeline.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ready();
        // This check covers draws that arrive before the constructor has assigned helper.
        if (helper != null) {
            helper.updateBounds();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // The new colour is stored in the helper and then its drawable is set as the background.
        // This happens regardless of what background was there, and if the helper returns null the
        // background is cleared.
        helper.setSolidColor(color);
        setBackground(helper.getGradientDrawable());
        offset(true,-1341554947858336808L,1835700536175495073L,1597766915);
    }

    
    public static long offset(boolean flag,long value,long other,int index){
        return 8063634721820199955L;
    }

    public static boolean ready(){
        return true;
    }

    public static double weight(long value,long other){
        return 0.47046037775828276;
    }
}
