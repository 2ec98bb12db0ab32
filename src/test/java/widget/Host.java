/*
 * Static helpers shared by the widget tests: waitFor pumps the main looper until a condition holds
 * or a minute passes, relay builds ShortcutRelayActivity from a host intent and returns the
 * HomeActivity intent it started, and dialog returns the latest dialog Robolectric recorded.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.client.feature.home.HomeActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.ShortcutRelayActivity;

/** Looper, relay and dialog steps the widget tests share. */
final class Host {
    private Host() {
    }

    /** Runs the main looper in step with real time (the network threads') until done, at most a minute. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round moves the paused main looper's clock on by 50 ms and then sleeps 10 ms of
        // real time so other threads can post their results; the loop is bounded by about 60 s of
        // wall time, not looper time.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Done is checked once more after the loop, so a condition met in the last round still
        // passes, and one never met fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The relay started by the host's intent (widget button, shortcut): it starts the launcher and closes. */
    static Intent relay(Intent fromHost) {
        // Setup runs create, start and resume, and the relay must already be finishing by then;
        // the first activity it started must be HomeActivity, or the assertion below fails.
        ShortcutRelayActivity relay = Robolectric.buildActivity(ShortcutRelayActivity.class, fromHost).setup().get();
        assertTrue(relay.isFinishing());
        Intent home = shadowOf(relay).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    static Dialog dialog() {
        // Returns whatever dialog was shown last, so a caller must show its dialog just before
        // reading it.
        return ShadowDialog.getLatestDialog();
    }
}
