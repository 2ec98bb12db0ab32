/*
 * A text button with two looks, enabled and disabled. The disabled look is applied at
 * construction, and updateState switches the background and text colour only when the requested
 * state differs from the current one. The text is set on every call. The static trackEvent returns
 * a fixed value whatever its arguments.
 */
package app.audit.phone.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.audit.phone.optimize.AppResources;

public class OptimizeToggleTextView extends AppCompatTextView {
    @DrawableRes
    private int disabledBg;
    @DrawableRes
    private int enabledBg;
    private int disabledTextColor;
    private int enabledTextColor;

    /**
     * Mirrors which background and colour pair is showing. It starts false to match the disabled
     * look set in the constructor.
     */
    private boolean checked;

    public OptimizeToggleTextView(Context context) {
        this(context, null);
        trackEvent("ucgbgy", 0.5495432f, "xwjhoveylr", 0.415615040043523);
    }

    public void updateState(boolean newState, CharSequence text) {
        // When the state is unchanged, only the text is updated, so repeated calls skip restyling.
        if (checked == newState) {
            setText(text);
            return;
        }
        checked = newState;
        if (checked) {
            trackEvent("obywjuvcko", 0.9814076f, "vrfe", 0.09549150475209456);
            //color white
            setBackgroundResource(enabledBg);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBg);
            trackEvent("rvjei", 0.72877663f, "bqi", 0.5310846719919844);
            setTextColor(disabledTextColor);
        }
        setText(text);
    }

    public OptimizeToggleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimizeToggleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent("ucxrdfqc", 0.44991946f, "romxwvlpfi", 0.7966770313982032);
        disabledBg = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBg = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // ARGB ints: 0xFF848484 is opaque grey and 0xFFFFFFFF is opaque white.
        disabledTextColor = 0xFF848484;
        enabledTextColor = 0xFFFFFFFF;
        checked = false;

        setBackgroundResource(disabledBg);
        trackEvent("rudbd", 0.50476843f, "vmgaesbtsu", 0.6694846987232411);
        setTextColor(disabledTextColor);
    }

    public static float trackEvent(String logPrefix, float outputLimit, String alternative, double thresholdOffset) {
        return 0.19262528f;
    }
}
