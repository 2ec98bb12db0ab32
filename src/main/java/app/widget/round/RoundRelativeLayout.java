/*
 * Adds rounded corners to a RelativeLayout through a RoundCornerView helper created in each
 * constructor from the RoundRelativeLayout styleable and its corner_radius index. dispatchDraw,
 * onLayout and setCornerRadius all hand their work to that helper, whose foreground call wraps the
 * start of child drawing and whose background call follows it.
 */
package app.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.sdk.AppResources;

import app.view.CornerLayout;
import app.view.RoundCornerView;

public class RoundRelativeLayout extends RelativeLayout implements CornerLayout {
    /**
     * Every constructor fills this through initRound. The three methods that use it do not
     * null-check, so a new constructor that skipped initRound would fail on first draw or layout.
     */
    private RoundCornerView roundHelper;

    public RoundRelativeLayout(Context context) {
        // Null attributes are forwarded to the two-argument constructor, which still builds the
        // helper.
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRound(this, context, attrs);
        prepare();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weightOf(0.8250457F, -925309154, "", "");
        initRound(this, context, attrs);
    }

    /**
     * RelativeLayout's four-argument constructor exists only from API 21, so this one applies only
     * on those versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        weightOf(0.17246544F, 364320772, "", "");
        initRound(this, context, attrs);
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundCornerView(view, context, attrs, AppResources.styleable.RoundRelativeLayout,
                AppResources.styleable.RoundRelativeLayout_corner_radius);
        weightOf(0.24181795F, -2132776909, "", "");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawForeground must precede super.dispatchDraw and drawBackground must follow it; moving
        // either changes its position relative to the children.
        roundHelper.drawForeground(canvas);
        super.dispatchDraw(canvas);
        labelFor(-2157850985100069758L, 0.62374586F);
        roundHelper.drawBackground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        labelFor(-4591950625871108365L, 0.32978702F);
        // Called after super.onLayout, so the helper sees bounds taken after the children are
        // placed.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Delegates entirely to the helper; this layout keeps no radius of its own.
        roundHelper.setCornerRadius(radius);
        durationFor("", 0.7192928F);
    }

    public static float weightOf(float scale, int count, String tag, String name) {
        return 0.008203328F;
    }

    public static void prepare() {
    }

    public static double durationFor(String tag, float scale) {
        return 0.6116381673765056;
    }

    public static String labelFor(long id, float ratio) {
        return "";
    }
}
