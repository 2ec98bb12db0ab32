/*
 * Drives the shared part of a check-in page's life. onCreate raises the static block flag.
 * initPage loads the scheduler's current config, collects the day views and calls the subclass
 * hooks in a fixed order. requestCheckin posts to the share service and routes the answer to
 * onCheckinResponse. onDestroy cancels the timers, lowers the flag and tells the scheduler the
 * page closed. The empty hooks are there for subclasses to fill.
 */
package app.client.core.dialog.ad;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.newscan.clearvision.R;

import org.json.JSONObject;

import java.util.Locale;

import app.client.core.task.TaskScheduler;
import app.config6.NetworkService;
import app.config6.SdkManager;
import app.model2.ConfigModel;
import app.util9.HttpRequestBuilder;
import app.util9.ToastHelper;
import vch.qqf.common.QfqStatistics;
import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;

/**
 * Base of the daily check-in pages: binds the week's days from the scheduler's config, sends the
 * check-in and hands its answer to the page. While one is open, {@link #blocked} keeps the
 * scheduler from opening another.
 */
public abstract class AdSwitch extends ToolbarBaseActivity {
    private static final String CHECKIN_PATH = "checkin/sign";

    /**
     * Static, so it is shared by every subclass and read without an instance.
     */
    public static boolean blocked;

    public ConfigModel config;
    /**
     * Empty until initPage finds the days container, so refreshInfo binds nothing on layouts
     * without one.
     */
    public View[] dayViews = new View[0];
    public boolean paused;
    public CountDownTimer countdownTimer;
    /** Auto check-in countdown of the v1 page. */
    public Runnable countdownRunnable;
    public int countdownSeconds;
    public boolean pendingCheckin;
    public boolean skipCountdown;
    /** Auto check-in countdown of the other page. */
    public Runnable pendingTick;
    public int countdown;
    public boolean scheduled;
    public boolean tickStopped;

    /** The check-in server's answer: the result page or a retry follows. */
    public abstract void onCheckinResponse(boolean success, JSONObject data);

    public int getLayoutId() {
        // 0 unless a subclass overrides it.
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    public void initViews() {
    }

    public void bindViews() {
    }

    public void onReady() {
    }

    public void startAd() {
    }

    public void bindDayView(int day, int coin) {
    }

    public void updateDayItem(int day, int coin) {
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        config = TaskScheduler.getInstance().getCurrentConfig();
        // Without a config nothing can be bound, so the page closes before touching any view.
        if (config == null) {
            finish();
            return;
        }
        ViewGroup days = findViewById(R.id.ll_days);
        if (days != null) {
            dayViews = new View[days.getChildCount()];
            for (int i = 0; i < dayViews.length; i++) {
                dayViews[i] = days.getChildAt(i);
            }
        }
        // Order matters: the views exist before binding, the days are bound before onReady, and
        // startAd runs last.
        initViews();
        bindViews();
        refreshInfo();
        onReady();
        startAd();
    }

    /** Binds every day of the week with its coins. */
    public void refreshInfo() {
        for (int day = 1; day <= dayViews.length; day++) {
            // Days are 1-based and the list is 0-based: with [10, 20, 30] and seven day views,
            // days 1 to 3 get 10, 20 and 30, and days 4 to 7 get 0.
            int coin = config.checkinCoinList != null && config.checkinCoinList.size() >= day
                    ? config.checkinCoinList.get(day - 1) : 0;
            bindDayView(day, coin);
            updateDayItem(day, coin);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the scheduler sees it while the page is still being built.
        blocked = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so the scheduler's close hook sees the page as gone.
        blocked = false;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        TaskScheduler.getInstance().onCheckinClosed();
        super.onDestroy();
    }

    /** Reports the step of the check-in flow, with the coins involved. */
    public void claimWithCode(int amount, String code) {
        // The stats event is named after the page class and carries the step code and the amount.
        QfqStatistics.create(getClassName2()).params("step", code).params("amount", amount).send();
    }

    /** Sends the check-in; the answer goes to {@link #onCheckinResponse}. */
    public void requestCheckin() {
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getBaseUrl(), CHECKIN_PATH)
                .execute(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // An answer that arrives after the page has finished is dropped.
                        if (!isFinishedOrDestroyed()) {
                            // A null body becomes an empty object, so onCheckinResponse never gets
                            // null.
                            onCheckinResponse(true, data == null ? new JSONObject() : data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject err) {
                        if (!isFinishedOrDestroyed()) {
                            onCheckinResponse(false, err == null ? new JSONObject() : err);
                        }
                    }
                });
    }

    public void finishCheckin() {
        // Sends the check-in directly, with no message shown.
        requestCheckin();
    }

    /** After the check-in's ad: the check-in is sent. */
    public void updateResult(boolean doubled, boolean fullScreen, String message) {
        // doubled and fullScreen are not used here; only the message is shown, then the check-in
        // is sent.
        showMessage(0, message);
        requestCheckin();
    }

    public void showResult(boolean doubled, boolean fullScreen, String message) {
        updateResult(doubled, fullScreen, message);
    }

    /** The flow stopped: pending countdowns end and the days show the config as it is. */
    public void resetCheckin() {
        // countdownTimer is not cancelled here, only in onDestroy.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (pendingTick != null) {
            handler.removeCallbacks(pendingTick);
        }
        pendingCheckin = false;
        scheduled = false;
        refreshInfo();
    }

    public void onFlowFailed() {
        resetCheckin();
    }

    public void showMessage(int type, String message) {
        // Empty or null messages show no toast, and type is not used here.
        if (!TextUtils.isEmpty(message)) {
            ToastHelper.showToast(message);
        }
    }

    /** h:mm:ss for a countdown in seconds. */
    public String formatTime(int seconds) {
        // 3725 seconds gives 1:02:05; hours are not wrapped, and Locale.ENGLISH keeps ASCII
        // digits.
        return String.format(Locale.ENGLISH, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public String formatSeconds(int seconds) {
        return formatTime(seconds);
    }
}
