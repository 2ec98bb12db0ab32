/*
 * Shared by the test helpers, which extend it. There are two families of waiting. idle and idleFor
 * move only simulated time on the main looper. run, until and waitFor mix simulated steps with
 * real sleeps so network threads and the app server can answer. The screen helpers follow started
 * activities, read toasts, and walk view trees for visible texts, with watchVideo built on texts
 * and click.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.account.ApiClient;
import app.account.SdkInfoProvider;
import app.account.UserStore;
import app.account.WebRouter;
import app.config6.AdService;
import app.config6.NetworkService;
import app.config6.SdkInfo;
import app.config6.SdkManager;
import app.config6.ShareService;
import app.config6.UserInfoService;
import builtin.ads.service.impl.AdServiceImpl;

/**
 * Steps the tests of several packages share (their helpers extend it): the services the Application
 * registers, time on the main looper, following a screen to the one it starts, what a screen shows.
 */
public class Screens {
    protected Screens() {
    }

    /** The services the Application registers (ModuleApplication.registerAllModules), once. */
    public static void services() {
        // ShareService is registered last, so a null answer means registration has not run and all
        // five are registered together.
        if (SdkManager.getShareService() == null) {
            SdkManager manager = SdkManager.getInstance();
            manager.registerService(UserInfoService.class, new UserStore());
            manager.registerService(SdkInfo.class, new SdkInfoProvider());
            manager.registerService(NetworkService.class, new ApiClient());
            manager.registerService(AdService.class, new AdServiceImpl());
            manager.registerService(ShareService.class, new WebRouter());
        }
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper for ms of simulated time, giving the network threads real time too. */
    public static void run(long ms) throws InterruptedException {
        // Each step is 50 ms of simulated time with 5 ms of real sleep. run(5_500), for example,
        // takes 110 steps and sleeps about 550 ms.
        for (long t = 0; t < ms; t += 50) {
            idleFor(50);
            Thread.sleep(5);
        }
    }

    public static boolean until(BooleanSupplier condition, long ms) throws InterruptedException {
        // The condition is checked between 50 ms runs. The final value is returned, not thrown, so
        // the caller decides whether a timeout matters.
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 50) {
            run(50);
        }
        return condition.getAsBoolean();
    }

    /** Watches the reward video the screen shows to its end and closes it, as a user does. */
    public static void watchVideo(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        // texts wraps each shown text in brackets, so this waits, for up to 10 s of simulated
        // time, for a view whose whole text is Close.
        until(() -> texts(decor).contains("[Close]"), 10_000);
        // The extra 5.5 s lets the video run to its end before Close is tapped.
        run(5_500);
        click(decor, "Close");
        run(500);
    }

    /** Runs the main looper while background work (threads, the app server) finishes. */
    public static void waitFor(BooleanSupplier done) {
        // The limit is 20 real seconds. Each round gives 200 ms of simulated time and 20 ms of
        // real time.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleFor(200);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity the screen asked for and returns it. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent means nothing was started, and the message then shows "started null".
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", started " + intent);
        }
        // setup takes the new activity through create, start and resume, and the idle after it
        // runs whatever those posted.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** The text of the latest toast (utilcode's toasts carry it in their view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast made with text has that text recorded by Robolectric; a toast with its own view
        // has none, so the view's message TextView is read instead.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts of the shown views, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone hides its whole subtree, so none of its texts are
        // added.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks the shown view with this text. */
    public static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The text must match whole; a view that merely contains it does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are tried in order, and the first match is clicked.
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
