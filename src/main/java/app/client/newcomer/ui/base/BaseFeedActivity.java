/*
 * Reads the reward count from the launching intent, fills the title, then counts down from three
 * on the inherited handler, refreshing the countdown text once a second. Subclasses supply the
 * title and countdown text and react when the count runs out. onDestroy drops pending ticks so
 * none runs on a destroyed page.
 */
package app.client.newcomer.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.newscan.clearvision.R;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;

/**
 * Base of the newcomer reward result pages: shows the reward with its title and runs a short
 * countdown before the page may be closed.
 */
public abstract class BaseFeedActivity extends ToolbarBaseActivity {
    private static final int COUNTDOWN_SECONDS = 3;

    public int rewardCount;
    /**
     * Seconds still to show. tick decrements it, and onCountdownFinished sets it to -1 once the
     * count has run out.
     */
    public int remainingSeconds;
    public View actionButton;

    public String getTag() {
        return getClass().getSimpleName();
    }

    public String getPageTag() {
        return getTag();
    }

    public String getTitleText() {
        return null;
    }

    public String getCountdownText() {
        return String.valueOf(remainingSeconds);
    }

    /** The countdown ended: the page may be closed now. */
    public void onCountdownFinished() {
        remainingSeconds = -1;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String count = getIntent().getStringExtra("count");
        try {
            // The extra may carry a decimal and the cast truncates it, so "12.7" gives 12, while a
            // missing or unparsable value gives 0.
            rewardCount = count == null ? 0 : (int) Float.parseFloat(count);
        } catch (NumberFormatException e) {
            rewardCount = 0;
        }
        actionButton = findViewById(R.id.btn_action);
        TextView title = findViewById(R.id.tv_title);
        if (title != null && getTitleText() != null) {
            title.setText(getTitleText());
        }
        remainingSeconds = COUNTDOWN_SECONDS;
        tick();
    }

    private void tick() {
        TextView countdown = findViewById(R.id.tv_countdown);
        // Starting from 3, the page shows 3, 2 and 1 a second apart, and finishes one second after
        // showing 1.
        if (remainingSeconds > 0) {
            if (countdown != null) {
                countdown.setText(getCountdownText());
            }
            remainingSeconds--;
            handler.postDelayed(this::tick, 1000L);
        } else {
            onCountdownFinished();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
