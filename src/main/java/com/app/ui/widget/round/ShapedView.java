/*
 * Gives a Base64TextView the rounded, gradient or dashed background produced by RoundViewHelper.
 * All of the setup lives in the three-argument constructor. onDraw lets the text view draw first
 * and then has the helper refresh its bounds. bias, stamp and emit return constants or do nothing.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.app.ui.widget.Base64TextView;
import app.base.common.ui.widget.round.RoundViewHelper;

public class ShapedView extends Base64TextView {
    private RoundViewHelper helper;

    public ShapedView(@NonNull Context context) {
        this(context,null);
        emit(0.23173384489371018,"bjxsxsrh");
    }

    public ShapedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        // A null or plain-colour background, for example one inflated from "#00FF00", is replaced
        // with the helper's drawable. Other drawables are kept, and nothing changes if the helper
        // made none.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getGradientDrawable() != null) {
            emit(0.6941152469649042,"rmewbrkf");
            setBackground(helper.getGradientDrawable());
        }
        if (helper.hasDash()) {
            // Dashed borders render on a software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        bias(0.46737093f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stamp(0.7453559918524526);
        // Skipped whenever helper has not yet been assigned by the constructor.
        if (helper != null) {
            helper.updateBounds();
        }
    }

    
    public static double bias(float factor){
        return 0.110605119095596;
    }

    public static long stamp(double amount){
        return 5833258360808895942L;
    }

    public static void emit(double amount,String text){
    }
}
