/*
 * holdClock saves the choreographer's frame delay and paused state the first time it is called,
 * then pauses frames at zero delay. awaitConfigAndLogin calls holdClock itself, then loops until
 * the ad config and login are both there or 60 real seconds pass. It restores both saved values
 * and clears frameDelay, so the next hold saves afresh. StartApp.closeFinished calls holdClock
 * before the screen below a finished privacy page resumes, and awaitConfigAndLogin after it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import adsdk.init.AdSdkManager;
import app.base.core.account.AccountManager;

/**
 * The looper's clock is simulated, the network threads' is not: a splash that ends in simulated time can
 * outrun the server's answers on a slow machine. Once the privacy terms are agreed, the app asks the server
 * for its ad config (with the home tab list) and logs in; this runs what is due on the looper, holding
 * its clock, until both have come (the home screen reads the tab list 200 ms after the splash ends).
 * Robolectric moves the clock on by a frame for each frame a screen asks (the splash's 15 s progress bar
 * asks them all along), so the frames are held too. Yet a frame the window asks for its layout holds back
 * every message posted to the looper until it is drawn (ViewRootImpl.scheduleTraversals puts a sync
 * barrier in the queue), the network answers among them: so while this waits, the clock moves a nanosecond
 * a step with no delay between frames, which draws the frames asked so far and leaves the app's timers,
 * in milliseconds, where they were.
 */
public final class AppNetwork {
    /**
     * Null means the clock is not being held; the field is both the saved value and the flag.
     */
    private static Duration frameDelay;
    private static boolean wasPaused;

    private AppNetwork() {
    }

    /** Holds the clock from here on: frames wait for awaitConfigAndLogin (a start whose screens resume in between). */
    public static void holdClock() {
        // Further calls while held change nothing, so the values saved first are the ones
        // restored.
        if (frameDelay == null) {
            frameDelay = ShadowChoreographer.getFrameDelay();
            wasPaused = ShadowChoreographer.isPaused();
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ZERO);
        }
    }

    public static void awaitConfigAndLogin() {
        holdClock();
        // The limit is real time, not simulated. When it runs out the loop ends quietly and the
        // clock is restored anyway.
        long end = System.currentTimeMillis() + 60_000;
        while ((AdSdkManager.getInstance().getAdConfig() == null || !AccountManager.getInstance().isLoggedIn())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // One nanosecond per step draws the frames already asked for, yet keeps millisecond
            // timers such as the 200 ms tab list read from firing.
            ShadowSystemClock.advanceBy(Duration.ofNanos(1));
            try {
                // This real sleep is what lets the network threads make progress between steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowChoreographer.setFrameDelay(frameDelay);
        ShadowChoreographer.setPaused(wasPaused);
        // Clearing this lets the next holdClock save the current settings again instead of
        // skipping.
        frameDelay = null;
    }
}
