/*
 * Text view that Base64-decodes text handed to setText and draws a rounded or dashed background
 * through RoundViewHelper. The four-argument constructor builds the helper from the same
 * attributes, may swap in its gradient background, and picks a software layer for dashes. After
 * each normal draw, onDraw asks the helper to refresh its bounds.
 */
package zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.common.ui.widget.round.RoundViewHelper;

import vch.qqf.common.utils.Base64Utils;

public class RoundTextView extends TextView {
    private RoundViewHelper roundHelper;

    public RoundTextView(Context context) {
        this(context, null);
        nameFor(0.18939264539593315d);
    }

    @Override // android.widget.TextView, android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isEnabled("cpvbecj", -816313845, 0.3581816843246357d);
        RoundViewHelper roundViewHelper = this.roundHelper;
        // roundHelper is assigned only after super returns in the four-argument constructor, so
        // this check covers any draw before then.
        if (roundViewHelper != null) {
            roundViewHelper.updateBounds();
        }
    }

    // The text arrives Base64-encoded and is decoded before display.
    @Override // android.widget.TextView
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        isEnabled("yxkrtsvx", 1008074657, 0.40445055409622543d);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isEnabled("vcgesf", -1823994706, 0.9265041827314079d);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isEnabled("oinsqh", -1855532730, 0.8340253825221577d);
        this.roundHelper = new RoundViewHelper(context, attrs, defStyleAttr, getBackground());
        // A background that is absent or a plain ColorDrawable is replaced by the helper's
        // gradient; any other drawable from XML is kept.
        if ((getBackground() == null || (getBackground() instanceof ColorDrawable))
                && this.roundHelper.getGradientDrawable() != null) {
            setBackground(this.roundHelper.getGradientDrawable());
        }
        nameFor(0.39806552731225786d);
        if (this.roundHelper.hasDash()) {
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE; it is set only when the helper reports a
            // dash.
            setLayerType(1, null);
        }
    }

    public static String nameFor(double d) {
        return "fpnhmohfl";
    }

    public static boolean isEnabled(String str, int i, double d) {
        return true;
    }
}
