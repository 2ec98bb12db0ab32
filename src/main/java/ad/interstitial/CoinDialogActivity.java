/*
 * Shows a short-lived reward dialog built from an AdDetailInfo passed in the intent, then closes
 * itself on a timer. onCreate reads the intent, binds views, fills the text, icon and spinning
 * ring, and starts a CountdownTimer whose expiry calls closeDialog. If the intent gives no reward
 * info, the dialog closes at once. onDestroy stops the ring animation and clears the timer
 * callback so a late expiry cannot act on a destroyed activity.
 */
package ad.interstitial;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ads.R;
import app.sdk.ad.core.data.model.AdDetailInfo;

import app.ads.api.AdSdk;

import app.ads3.CountdownTimer;

import app.crypto.StringDecryptor;

import app.device2.AdNetworkHelper;
import app.device2.ImageLoader;

public class CoinDialogActivity extends AppCompatActivity {
    private ImageView circleView;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;

    private AdDetailInfo rewardInfo;
    private CountdownTimer countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in applies to this activity's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntent();
        if (rewardInfo != null) {
            bindViews();
            populateContent();
            // The display time comes from the ad config in seconds; for example, 5 gives 5000 ms,
            // and 0 or less falls back to 3 s.
            int delay = rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;
            countdownTimer = new CountdownTimer();
            countdownTimer.start(this::onCountdownFinished, delay * 1000L);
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
            // A missing extra or a failed cast leaves rewardInfo null, which onCreate treats as
            // nothing to show.
            rewardInfo = (AdDetailInfo) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        if (AdNetworkHelper.shouldShowTip()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            videoTipText.setVisibility(View.INVISIBLE);
        }
        // This placeholder is overwritten by bindCoinText, which populateContent calls right
        // after.
        coinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void populateContent() {
        bindCoinText();

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        // A linear, infinitely repeated animation turns the ring once every 3.5 seconds.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);

        // The total line prefers the account's own description, then the coin count from the SDK
        // settings' user info, and is hidden when neither is available.
        if (rewardInfo.accountInfo != null) {
            if (!AdNetworkHelper.isEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                if (AdSdk.getSettings() != null && AdSdk.getSettings().getUserInfo() != null) {
                    totalCoinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getSettings().getUserInfo().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        }else{
            totalCoinText.setVisibility(View.GONE);
        }

        if (rewardInfo.icon != null && !AdNetworkHelper.isEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoader.load(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds preDesc + number + unit and resizes parts of it; for example, "Get ", 50 and " coins"
     * give "Get 50 coins", with the digits at indices 4 and 5 at 1.4 times the text size and
     * indices 0 to 3 at 0.8 times.
     */
    private void bindCoinText() {
        String descName = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(descName);
        for (int index = 0; index < descName.length(); index++) {
            char c = descName.charAt(index);
            if (c >= '0' && c <= '9') {
                // getTextSize is in pixels, and this AbsoluteSizeSpan constructor also takes
                // pixels, so the scale holds on any screen density.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                builder.setSpan(span, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        if (!AdNetworkHelper.isEmpty(rewardInfo.textInfo.preDesc)) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f));
            builder.setSpan(span, 0, rewardInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(builder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (this.countdownTimer != null) {
            // Clears the timer's callback so onCountdownFinished cannot run after the activity is
            // destroyed.
            this.countdownTimer.setCallback(null);
            this.countdownTimer = null;
        }
    }

    private void closeDialog() {
        finish();
        // Called after finish so the fade animation applies to the exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
