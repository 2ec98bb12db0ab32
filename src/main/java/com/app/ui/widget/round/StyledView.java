/*
 * Gives a Base64EditText the rounded, gradient or dashed background built by RoundViewHelper. The
 * one- and two-argument constructors delegate to the three-argument constructor, which does the
 * setup. onDraw refreshes the helper's bounds after the edit text draws. pulse and ping return
 * constants.
 */
package com.app.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import com.project.app.ui.widget.Base64EditText;
import app.base.common.ui.widget.round.RoundViewHelper;

public class StyledView extends Base64EditText {
    private RoundViewHelper helper;

    public StyledView(Context context) {
        this(context, null);
        ping(0.55522627f,0.80795527327886,"ggxyeiaxfs");
    }

    public StyledView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        pulse("fhdaw",-1563967402896129997L);
    }

    public StyledView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        pulse("urunlemrqk",-3163278561466393595L);
        // Replaces only a null or ColorDrawable background, and only when the helper has a
        // drawable. Image and other backgrounds stay as they are.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && helper.getGradientDrawable() != null) {
            setBackground(helper.getGradientDrawable());
        }
        if (helper.hasDash()) {
            // A dashed border needs software rendering here.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        pulse("prhc",7306661957339244148L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        pulse("yejffykgil",-6371292302026693954L);
        // Skipped while helper is unassigned during construction.
        if (helper != null) {
            helper.updateBounds();
        }
    }

    
    public static int pulse(String text,long value){
        return 108771373;
    }

    public static boolean ping(float factor,double amount,String text){
        return true;
    }
}
