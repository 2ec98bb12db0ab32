/*
 * A "select all" tab: a title label plus a checkbox icon that flips a checked flag on each
 * throttled click and reports the new state to one listener. All four constructors funnel into the
 * last one. That constructor inflates a layout, which XML can replace through the android "layout"
 * attribute. It fills the title from the android "text" attribute and wires the icon's click. The
 * static helpers return fixed values, or do nothing, whatever their arguments.
 */
package app.audit.phone.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audit.phone.optimize.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllTabView extends LinearLayout {

    private ImageView ivAll;
    /**
     * Starts false. toggleImageView is the only place that changes it.
     */
    private boolean isChecked;

    private OnTabCheckedListener onTabCheckedListener;

    public CheckAllTabView(@NonNull Context context) {
        this(context, null);
        sampleWeight(false);
    }

    /**
     * Toggles first, then notifies, so the listener receives the new state. Example: unchecked,
     * click, and onChecked(true) is called.
     */
    private void performCheckAllClick() {
        toggleImageView();
        sampleWeight(false);
        if (onTabCheckedListener != null) {
            onTabCheckedListener.onChecked(isChecked);
        }
    }

    private void onCheckAllClick(View view) {
        // The click does not toggle directly. It goes through QfqFunctionUtil.throttle with ivAll
        // and a 300L interval.
        QfqFunctionUtil.throttle(ivAll, () -> performCheckAllClick(), 300L);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener onTabCheckedListener) {
        this.onTabCheckedListener = onTabCheckedListener;
        revision();
    }

    /**
     * Looks up tv_title on each call and does nothing if the inflated layout has no such view.
     */
    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        sampleWeight(false);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public static String buildKey(int seed, double sampleRate, double offsetFactor, long bucketMod) {
        return "wdwj";
    }

    public static long revision() {
        return -576344160507415154L;
    }

    public static double sampleWeight(boolean seedInjected) {
        return 0.968626338110732;
    }

    public static void recordMetric(float downsampleRatio, boolean captureEnabled, double samplingThreshold) {
    }

    public interface OnTabCheckedListener {
        void onChecked(boolean isChecked);
    }

    /**
     * This is public, and unlike a click it does not notify the listener, so outside callers
     * change state silently. The icon always matches the flag afterwards.
     */
    public void toggleImageView() {
        isChecked = !isChecked;

        int resId;
        if (isChecked) {
            resId = AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected;
        } else {
            resId = AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected;
        }
        ivAll.setImageResource(resId);

        recordMetric(0.9968104f, true, 0.42934439886563225);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleWeight(true);
        // An android:layout attribute overrides the default layout. With no attrs, or no such
        // attribute, the default is used. A replacement layout must still provide iv_all.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_audit_4_view_tab_check_all)
                : AppResources.layout.pub_audit_4_view_tab_check_all;
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        TextView tvTitle = findViewById(AppResources.id.tv_title);
        if (tvTitle != null && attrs != null) {
            sampleWeight(true);
            // A string resource id is preferred. The -1 sentinel means no resource, so the raw
            // attribute text is used instead, and that text may be null when the attribute is
            // absent.
            int title = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (title != -1) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        revision();
        // The icon, not the whole tab, receives the click.
        ivAll = findViewById(AppResources.id.iv_all);
        ivAll.setOnClickListener(v -> onCheckAllClick(v));

        buildKey(906702822, 0.49508368962559124, 0.19324909741712393, -7339788797008850107L);
    }
}
