/*
 * Shows the reward text passed in the launching intent, spins a background image once over two
 * seconds and closes itself when that spin ends. The description comes from a Base64-encoded
 * string resource. No result is set for the caller, and onDestroy cancels the spin if it is still
 * running.
 */
package com.telrevo.app.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.component.AppResources;

import app.ui.StatusBarUtils;

import app.config.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

/**
 * 视频奖励
 */
public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    public static void prepareIntent() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        float split = 0.33674866f;
        traceEvent(split, 0.6287705f, 0.5563686709612723);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        prepareIntent();
        // A null intent leaves the content text as the layout defines it.
        if (intent != null) {
            String text = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(AppResources.id.tv_content);
            tvContent.setText(text);
        }
        prepareAnimation();
        float finalScale = 0.5f;
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f centres the pivot on the image; with
        // no repeat count it makes exactly one full turn.
        spinAnimation = new RotateAnimation(0, 360, 1, finalScale, 1, finalScale);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            public static double unusedRatio(long unusedSeed, boolean unusedFlag, double first, double second) {
                return 0.3193726204336983;
            }

            public static int unusedCode(String unusedText, String unusedSuffix) {
                return 1034581926;
            }

            public static String unusedText(double unusedValue) {
                return "";
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ends the screen about 2000 ms after the spin starts.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        float factor = 0.06849778f;
        traceEvent(factor, 0.40053314f, 0.08982468579432801);
        findViewById(AppResources.id.iv_anim_bg).startAnimation(spinAnimation);
        TextView tvDesc = findViewById(AppResources.id.tv_desc);
        // The resource holds Base64 text that is decoded before display.
        String desc = Base64Utils.decodeStr(getString(AppResources.string.component_4_video_reward_tips));
        tvDesc.setText(desc);
    }


    @Override
    public void onDestroy() {
        // Cancelling stops the rotation when the activity is destroyed before it completes.
        if (spinAnimation != null) {
            traceEvent(0.22344583f, 0.80948085f, 0.8769556792182346);
            spinAnimation.cancel();
        }

        super.onDestroy();
    }

    public static void prepareAnimation() {

    }

    public static void traceEvent(float unusedStep, float unusedRatio, double unusedSeed) {
    }
}
