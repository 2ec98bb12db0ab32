/*
 * Radio button that shows the Base64-decoded form of any text given to setText(CharSequence,
 * BufferType). The shorter constructors delegate down to the four-argument one, which alone calls
 * the superclass, so each ratio call runs only after the whole chain has finished.
 */
package zaltavo.raaqlmilfm2.ewo7.vujky1.yclckovbl1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

public class DecodingRadioButton extends RadioButton {
    public DecodingRadioButton(Context context) {
        this(context, null);
        ratio(3052136130929601640L, true);
    }

    // The text arrives Base64-encoded and is decoded before display.
    @Override // android.widget.TextView
    public void setText(CharSequence text, TextView.BufferType type) {
        // text.toString() is called without a null check, so the argument must be non-null; the
        // decoded string, not the one passed in, is what TextView stores.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        ratio(2579606723984502746L, false);
    }

    public DecodingRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ratio(-688633476831562796L, true);
    }

    public DecodingRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ratio(-4724585764239435559L, false);
    }

    public DecodingRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float ratio(long j, boolean z) {
        return 0.7419634f;
    }
}
