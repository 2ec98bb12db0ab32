/*
 * Gives a LocalizedScrollView the rounded, gradient or dashed background that RoundViewHelper
 * builds from the layout attributes. The three-argument constructor does all of the setup, and the
 * shorter constructors delegate to it. After the normal scroll view drawing, onDraw asks the
 * helper to refresh its bounds. trace, check and probe return fixed values and change no state.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.app.ui.widget.LocalizedScrollView;
import app.base.common.ui.widget.round.RoundViewHelper;

public class BackgroundCardView extends LocalizedScrollView {
    private RoundViewHelper helper;

    public BackgroundCardView(@NonNull Context context) {
        this(context, null);
        probe();
    }

    public BackgroundCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("tjnsh",397950830985424194L,1103634798,0.9511177230806254);
    }

    public BackgroundCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper receives the background as it was inflated, before the replacement below.
        helper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        check("yiktjgwtr",0.3931032954218515);
        // Only a missing background or a plain colour is swapped for the helper's drawable. For
        // example, android:background="#FF0000" inflates as a ColorDrawable and is replaced. Any
        // other drawable is kept, and nothing changes when the helper built no drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getGradientDrawable() != null) {
            setBackground(helper.getGradientDrawable());
        }
        if (helper.hasDash()) {
            // Dashed strokes switch the view to a software layer, so it is rendered into a
            // software bitmap instead of through the hardware pipeline.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        probe();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace("pfgxhv",7551264507883169986L,-993544727,0.4886569597119884);
        // helper is assigned only after the superclass constructor returns, so this check covers
        // any draw that happens before then.
        if (helper != null) {
            helper.updateBounds();
        }
    }

    
    public static double trace(String text,long value,int index,double amount){
        return 0.5607980356990517;
    }

    public static boolean check(String text,double amount){
        return true;
    }

    
    public static double probe(){
        return 0.3555336135433248;
    }
}
