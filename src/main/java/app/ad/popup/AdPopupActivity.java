/*
 * Shows one ad in a popup and keeps its close button locked behind a short countdown. onCreate
 * reads the ad code and a background flag from the launching intent, sizes the ad for the current
 * orientation, fetches ad data and picks a source value; any missing piece finishes the activity
 * before views are set up. The ad is then shown in a container through a channel object whose
 * listener records clicks and shows and restarts the countdown once the ad appears. The close
 * layout stays disabled until a timer ends, and its click handler uses the source, click and
 * close-request flags to choose between finishing at once or taking an extra step first.
 */
package app.ad.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.core.AppResources;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

import app.ads.api.ChannelHandler;

import app.crypto.StringDecryptor;

import app.device2.DisplayUtils;
import app.ads.api.AdSdk;
import app.device2.AdNetworkHelper;
import app.device2.AdManager2;

/**
 * Activity for displaying a popup ad with countdown timer
 * Handles the close button and its countdown
 */
public class AdPopupActivity extends AppCompatActivity {

    // View components
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countdownText;

    // Ad-related objects
    private ChannelHandler adObject;
    private AdInfo adInfo;
    private AdRequestParams adConfig;

    // State flags
    private boolean transparentBackground;
    /**
     * Set on the first close tap for a non-default source, so the next tap finishes instead of
     * calling handleClose again.
     */
    private boolean closeRequested;
    private boolean adShown;
    private boolean adClicked;
    private String adCode;
    /**
     * Stays 0, matching AD_SOURCE_DEFAULT, unless the ad info carries a channel; with 0 a single
     * close tap finishes the activity.
     */
    private int adSource;
    private int adWidth;
    private int orientation;

    /**
     * Holds the latest timer so resetCountdown can cancel it before starting another, keeping two
     * timers from driving the same views.
     */
    private CountDownTimer countDownTimer;

    // Video orientation constants
    private static final int VIDEO_ORIENTATION_VERTICAL = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    private static final int VIDEO_ORIENTATION_HORIZONTAL = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;

    // Ad source types
    private static final int AD_SOURCE_DEFAULT = 0;

    // Time constants (milliseconds)
    private static final long COUNTDOWN_INTERVAL_MS = 1000;
    /**
     * With 3, createCountdownTimer runs for (3 + 1) * 1000 = 4000 ms.
     */
    private static final int COUNTDOWN_TEXT_STARTUP = 3;
    /**
     * Used only when the start count passed to createCountdownTimer is zero or less.
     */
    private static final long DEFAULT_STARTUP_DELAY_MS = 4000;

    // Animation resources
    private static final int ANIM_FADE_IN = AppResources.anim.qfq_alpha_in;
    private static final int ANIM_FADE_OUT = AppResources.anim.qfq_alpha_out;

    public AdPopupActivity() {
        adShown = false;
        adClicked = false;
        orientation = VIDEO_ORIENTATION_VERTICAL;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Portrait takes the full screen width minus 76 dp; landscape takes half the width minus 47
     * dp. If dpToPx(76) gives 228, a 1080 px wide portrait screen yields 852 px.
     */
    private void computeAdWidth() {
        if (isPortrait()) {
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76f);
            orientation = VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47f);
            orientation = VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * Each early return follows finish(), so onCreate must check isFinishing before touching
     * views.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        adCode = bundle.getString(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        transparentBackground = getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), false);

        if (AdNetworkHelper.isEmpty(this.adCode)) {
            finish();
            return;
        }

        // Must run before the config is built, because the config reads adWidth and orientation.
        computeAdWidth();

        // Build popup ad config
        this.adConfig = new AdRequestParams.Builder()
                .adCode(this.adCode)
                .adViewAcceptedSize(this.adWidth, 0)
                .orientation(this.orientation)
                .build();

        this.adInfo = AdManager2.getAd(this.adConfig.getAdCode(), 0);

        if (this.adInfo == null || AdNetworkHelper.isEmpty(this.adInfo.getAdId())) {
            finish();
            return;
        }

        // adSource is assigned only when the channel is non-empty; otherwise it keeps its default
        // of 0.
        if (!AdNetworkHelper.isEmpty(this.adInfo.getChannel())) {
            this.adSource = AdManager2.pickOriginalityStyle(this.adCode, this.adInfo.getChannel());
        }
    }

    private void applyAdWidth() {
        ViewGroup.LayoutParams layoutParams = this.adContainer.getLayoutParams();
        layoutParams.width = this.adWidth;
        this.adContainer.setLayoutParams(layoutParams);
    }

    private void initViews() {
        this.rootLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_root_rl);
        this.adContainer = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_container);
        this.closeLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled so taps do nothing until a countdown finishes and enables it.
        this.closeLayout.setEnabled(false);
        this.closeIcon = (ImageView) findViewById(AppResources.id.qfq_pop_ad_close_iv);
        this.countdownText = (TextView) findViewById(AppResources.id.qfq_pop_ad_count_tv);

        this.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default source: finish. Otherwise: finish if the ad was clicked; on the first
                // unclicked tap mark the request and call handleClose; on a later tap finish with
                // the fade transition.
                if (adSource == AD_SOURCE_DEFAULT) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else if (!closeRequested) {
                        closeRequested = true;
                        handleClose();
                    } else {
                        finish();
                        overridePendingTransition(ANIM_FADE_IN, ANIM_FADE_OUT);
                    }
                }
            }
        });

        // Runs after the views are found because it styles rootLayout and closeLayout.
        applyTransparentBackground(this.transparentBackground);
    }

    private void applyTransparentBackground(boolean transparent) {
        if (transparent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{},new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * The width is applied after showAd; if showAd finishes the activity, the width is still set
     * on the container.
     */
    private void loadAd() {
        showAd(this.adContainer);
        applyAdWidth();
    }

    /**
     * The close layout starts hidden; it becomes visible in onFinish or when resetCountdown or
     * onError runs.
     */
    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdownTimer(COUNTDOWN_TEXT_STARTUP).start();
    }

    /**
     * Called from onAdShow: the running timer is cancelled and a fresh full countdown starts, with
     * the close layout visible but disabled until it ends.
     */
    public void resetCountdown() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdownTimer(COUNTDOWN_TEXT_STARTUP).start();
    }

    public void showAd(RelativeLayout containerLayout) {
        adObject = AdSdk.getManager().createChannel(adConfig, this);
        if (adObject == null) {
            finish();
            return;
        }

        // Clicks feed the close logic; a successful show restarts the countdown.
        adObject.show(containerLayout, new ChannelHandler.RewardAdListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                resetCountdown();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On error the close layout is shown, but it stays disabled until the current
                // timer enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        startCountdown();
    }

    /**
     * Without a shown ad there is nothing to stay for, so the activity ends at once.
     */
    private void handleClose() {
        if (!adShown) {
            finish();
            return;
        }

        int[] location = new int[2];
        try {
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Every call disables the close layout, so a restart locks the button again even if it was
     * already enabled.
     */
    private CountDownTimer createCountdownTimer(final int startTextCount) {
        closeLayout.setEnabled(false);

        long countdownMs = DEFAULT_STARTUP_DELAY_MS;
        if (startTextCount > 0) {
            countdownMs = ((long) (startTextCount + 1)) * COUNTDOWN_INTERVAL_MS;
        }

        countDownTimer = new CountDownTimer(countdownMs, COUNTDOWN_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The long is cast to int and then divided, so 2500 ms shows 2; once a tick falls
                // below 1000 ms it reads 0 and the icon shows and the layout is enabled before
                // onFinish.
                int secondsRemaining = (int) millisUntilFinished / 1000;

                if (secondsRemaining > 0) {
                    countdownText.setText("" + secondsRemaining);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the final-tick changes and also makes the layout visible, so the button
                // is usable even if no tick reached zero.
                countdownText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade-in transition for the activity's opening.
        overridePendingTransition(ANIM_FADE_IN, ANIM_FADE_OUT);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_pop_ad);
        isPortrait();
        readIntentExtras();
        // readIntentExtras may already have called finish; stopping here avoids setting up views
        // and loading an ad for a closing activity.
        if (isFinishing()) {
            return;
        }
        initViews();
        loadAd();
    }
}
