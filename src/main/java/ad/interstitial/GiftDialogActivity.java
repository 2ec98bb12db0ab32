/*
 * Shows a gift dialog from an AdSimpleInfo passed in the intent, with a title, a tip, an optional
 * icon and a spinning ring, and closes it when a CountdownTimer expires. If the intent has no gift
 * info, it closes at once. Teardown in onDestroy stops the animation and detaches the timer
 * callback.
 */
package ad.interstitial;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import app.sdk.ad.core.data.model.AdSimpleInfo;

import app.ads3.CountdownTimer;

import app.crypto.StringDecryptor;

import app.device2.AdNetworkHelper;
import app.device2.ImageLoader;

public class GiftDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView giftIcon;
    private TextView titleText;
    private TextView tipText;

    private AdSimpleInfo giftInfo;
    private CountdownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        this.readIntent();
        if (giftInfo != null) {
            bindViews();
            populateContent();
            // Seconds from the ad config, so 4 gives 4000 ms; a value of 0 or less falls back to 3
            // s.
            int delay = giftInfo.adConfig.time > 0 ? giftInfo.adConfig.time : 3;
            timer = new CountdownTimer();
            timer.start(this::onCountdownFinished, delay * 1000L);
        } else {
            closeDialog();
        }
    }

    private void onCountdownFinished ()
    {
        this.closeDialog();
    }
    @Override
    public void onBackPressed() {
        // 忽略返回键
    }

    private void readIntent() {
        try {
            // A missing extra or a failed cast leaves giftInfo null, and onCreate then closes the
            // dialog.
            giftInfo = (AdSimpleInfo) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftIcon = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        if (AdNetworkHelper.shouldShowTip()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        // populateContent replaces this text with giftInfo.text1 right after.
        titleText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    }

    private void populateContent() {
        titleText.setText(giftInfo.text1);
        tipText.setText(giftInfo.text2);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        // One full turn every 3.5 seconds, repeated with no end until onDestroy clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);

        // The icon is loaded only when a non-empty URL is present; a failed load is printed and
        // the dialog stays open.
        if (giftInfo.icon != null && !AdNetworkHelper.isEmpty(giftInfo.icon.iconUrl)) {
            try {
                ImageLoader.load(this, giftIcon, giftInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }

        if (this.timer != null) {
            // Detaches the expiry callback so a timer that fires late cannot close an activity
            // that is already destroyed.
            this.timer.setCallback(null);
            this.timer = null;
        }

    }
}
