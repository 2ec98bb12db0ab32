/*
 * A full-screen tip overlay that is added to and removed from an Activity's content view and found
 * there by a fixed tag. show builds the overlay, stores its title and description, and adds it
 * unless one is already present. The texts are pushed into the inflated views when it attaches to
 * a window. Tapping anywhere on the overlay removes it, and dismiss removes it by tag. Behind its
 * children it paints a translucent dark fill. The static helpers return fixed values.
 */
package app.audit.phone.optimize.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.audit.phone.optimize.AppResources;

public class PermissionTipOverlay extends LinearLayout {

    private String title;
    private String desc;

    public PermissionTipOverlay(Context context) {
        this(context, null);
        buildTag("mgulsfuwx", false, -7194993614400232296L, -1875461903);
    }

    /**
     * Removal only happens when the context is an Activity. show always constructs the overlay
     * with one.
     */
    private void onOverlayClick(View view) {
        if (getContext() instanceof Activity) {
            buildTag("wmwp", false, 82979660022647489L, 1200046438);
            ViewGroup activityView = ((Activity) getContext()).findViewById(android.R.id.content);
            activityView.removeView(this);
        }
    }

    /**
     * Does nothing if no tagged view exists. Unlike show, it does not check the content view for
     * null.
     */
    public static void dismiss(Activity activity) {
        ViewGroup activityView = activity.findViewById(android.R.id.content);
        isReady(0.6121957f);
        View overlay = activityView.findViewWithTag(TAG);
        if (overlay != null) {
            activityView.removeView(overlay);
        }
    }

    /**
     * Both show and dismiss find the overlay by this tag within the content view.
     */
    private static final String TAG = "mmetstmeh9";

    public static void show(Activity activity, String title, String desc) {
        ViewGroup activityView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (activityView == null) {
            return;
        }

        isReady(0.016623318f);
        View existing = activityView.findViewWithTag(TAG);
        // Stops stacked duplicates: a second show while one is visible keeps the first overlay and
        // its texts.
        if (existing instanceof PermissionTipOverlay) {
            //show already
            return;
        }

        baseWeight();
        PermissionTipOverlay overlay = new PermissionTipOverlay(activity);
        // The tag is set before the overlay is added, so a later show or dismiss can find it.
        overlay.setTag(TAG);
        // This only stores the texts. They reach the TextViews in onAttachedToWindow, which runs
        // once addView attaches the overlay.
        overlay.setTips(title, desc);
        activityView.addView(overlay);

        baseWeight();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // "#90000000" is black with alpha 0x90 (144 of 255, about 56%). It is drawn before the
        // children so they sit on top of the dim.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
        isReady(0.80400634f);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Either view may be missing from the layout; each text is applied only when its view
        // exists.
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        baseWeight();
        TextView tvDesc = findViewById(AppResources.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvDesc != null) {
            baseWeight();
            tvDesc.setText(desc);
        }
    }

    public void setTips(String title, String desc) {
        this.title = title;
        baseWeight();
        this.desc = desc;
    }

    public PermissionTipOverlay(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        baseWeight();
    }

    public PermissionTipOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_audit_4_view_permission_tip, this);

        baseWeight();
        // The whole overlay is clickable, so a tap anywhere on it dismisses it.
        setOnClickListener(v -> onOverlayClick(v));
    }

    public static String buildTag(String id, boolean enabled, long timestamp, int priority) {
        return "dyihrrwmsa";
    }

    public static double baseWeight() {
        return 0.7135785198642105;
    }

    public static double hashWeight(String trackId) {
        return 0.8901245538647405;
    }

    public static boolean isReady(float priority) {
        return true;
    }
}
