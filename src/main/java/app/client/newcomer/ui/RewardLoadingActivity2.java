/*
 * Shows a loading screen whose text comes from an intent extra, spins a background image one full
 * turn, and closes itself when that turn ends. initPage fills the text first, then builds the
 * rotation and attaches a listener whose end callback calls finish, so the screen lives for
 * exactly one animation cycle. The remaining overrides report a fixed layout, false from
 * canHandleBack, toolbar type 0 and a custom transition.
 */
package app.client.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import pub.newcomer.main.AppResources;

import app.config.StringDecoder;

public class RewardLoadingActivity2 extends ToolbarBaseActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        getSeedLong(false, -8720399185801965243L, 0.2538297711156695, -3273544656033026701L);
        // A missing intent skips the text update, so the TextView keeps whatever the layout gives
        // it.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) this.findViewById(AppResources.id.tv_content)).setText(content);
        }

        // 设置动画
        this.getDelayMillis();
        // Both pivots are 0.5 relative to the view itself, so the image turns about its own centre
        // from 0 to 360 degrees.
        this.rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the two-second turn plays once and onAnimationEnd fires once.
        this.rotateAnimation.setDuration(2000);
        this.rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The qualified this is needed because a bare this here would be the listener, not
                // the activity.
                RewardLoadingActivity2.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static void noteEvent(String name, boolean flag, long stamp, int count) {}

            public static String describeValues(double first, double second, float ratio, boolean flag) {
                return "";
            }

            public static int getFlags(int mask, String first, String second, String third) {
                return -1753017704;
            }

            public static boolean isEnabled() {
                return false;
            }
        });
        this.getScaleFactor(0.11423768853624872, 0.4574049796340284, 0.7582154F, true);
        // The listener is attached before the animation starts, so the end callback that finishes
        // the screen is in place for the first and only run.
        this.findViewById(AppResources.id.iv_anim_bg).startAnimation(this.rotateAnimation);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }
    public int getToolbarType() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static long getDelayMillis() {
        return 2623782523157787676L;
    }

    public static long getSeedLong(boolean v, long salt, double base, long multiplier) {
        return -4535118749614649068L;
    }

    public static double getScaleFactor(double baseScale, double zoomFactor, float inverse, boolean useTruncation) {
        return 0.1926093726966196;
    }
}
