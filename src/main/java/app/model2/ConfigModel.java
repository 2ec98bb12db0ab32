/*
 * Plain fields filled from the server's settings, plus helpers that read them as flags. The
 * check-in countdown is measured on the elapsed-realtime clock, so it keeps counting through sleep
 * and ignores changes to the wall clock.
 */
package app.model2;

import android.os.SystemClock;

import java.util.List;

/**
 * Check-in and newcomer-reward settings from the server, with the check-in countdown that runs
 * from when they arrived.
 */
public class ConfigModel {
    public boolean activate;
    public int adParam;
    public boolean autoCheckin;
    public boolean autoEjectWindow;
    public boolean autoGetVideo;
    public int checkVideoType;
    public boolean checkinCloseAd;
    public List<Integer> checkinCoinList;
    /** Seconds until the next check-in, counted from {@link #startCountdown()}. */
    public long checkinCountdown;
    public boolean checkinEnabled;
    public int checkinFromGeneral;
    public int checkinKeepDays;
    public boolean checkinOpen;
    public int checkinRemain;
    public int checkinTimes;
    public boolean displayRpButton;
    public boolean doubleCheckin;
    public String extraInfo;
    public int firstReward;
    /** Newcomer reward: 1 ready to claim, 2 claimed and waiting for its video. */
    public int firstStatus;
    public boolean npCloseButton;
    public int npCountdown;
    public boolean npShowSplash;
    public int npVideoType;
    public int rewardAdId;
    public int rewardAmount;
    public int rewardType;
    public boolean unShowAfterNp;
    public boolean videoEnabled;
    /**
     * Marked transient, so serializers that honour the modifier leave it out, and a restored copy
     * acts as if startCountdown was never called.
     */
    private transient long countdownStart;

    public void startCountdown() {
        countdownStart = SystemClock.elapsedRealtime();
    }

    public long getRemainingCountdown() {
        // A start of 0 means startCountdown was never called, so no time counts as passed. For
        // example, a countdown of 60 started 25.7 s ago gives passed = 25 in whole seconds,
        // leaving 35.
        long passed = countdownStart == 0 ? 0 : (SystemClock.elapsedRealtime() - countdownStart) / 1000L;
        // Clamped at 0 so an overdue countdown reads as zero rather than negative.
        return Math.max(0, checkinCountdown - passed);
    }

    public boolean isCheckinAvailable() {
        // All three must hold; when no countdown value was set, the remaining time is 0 and counts
        // as run out.
        return checkinOpen && checkinRemain > 0 && getRemainingCountdown() <= 0;
    }

    public boolean isFirstRewardAvailable() {
        return firstStatus == 1;
    }

    public boolean isFirstRewardPending() {
        return firstStatus == 2;
    }

    /** 3 and -1 mean no video with the newcomer reward. */
    public boolean isNpTypeUnset() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    /** The newcomer countdown in seconds; 8 when unset. */
    public int getNpCountdownOrDefault() {
        return npCountdown > 0 ? npCountdown : 8;
    }

    /** -1 means no video at check-in. */
    public boolean isVideoTypeUnset() {
        return checkVideoType == -1;
    }

    /** 2 is the full-screen video at check-in. */
    public boolean isVideoTypeTwo() {
        return checkVideoType == 2;
    }
}
